/*
 * Models the reply that lists a device's once-codes. BaseResult carries the status, code_list
 * holds one CodeListBean per code, and each bean nests a ValidTimeBean for its window.
 * CodeListBean and ValidTimeBean both implement Serializable, and a CodeListBean's only non-string
 * field is a ValidTimeBean, so a whole code entry can be written by Java serialization, for
 * example into an Intent extra. Both window bounds stay strings and must be parsed before they are
 * compared with a clock.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.io.Serializable;
import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Once-codes issued on a device.
 */
public class QueryOnceKeyRecResult extends BaseResult {

    /**
     * May be null; callers should check it before iterating.
     */
    private List<CodeListBean> code_list;

    public List<CodeListBean> getCode_list() {
        return code_list;
    }

    public void setCode_list(List<CodeListBean> code_list) {
        this.code_list = code_list;
    }

    /**
     * One once-code.
     */
    public static class CodeListBean implements Serializable {
        private String code;
        private String name;
        private String phone;
        /**
         * This is a Serializable type of its own, so serializing a CodeListBean also serializes
         * its validity window.
         */
        private ValidTimeBean valid_time;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public ValidTimeBean getValid_time() {
            return valid_time;
        }

        public void setValid_time(ValidTimeBean valid_time) {
            this.valid_time = valid_time;
        }

        /**
         * Validity window in epoch seconds as strings; "0" and "0" means no limit.
         */
        public static class ValidTimeBean implements Serializable {
            /**
             * Parse both strings as numbers before comparing them with the current time, and test
             * for the no-limit pair before any such comparison.
             */
            private String begin_time;
            private String end_time;

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }
    }
}
