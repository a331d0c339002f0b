/*
 * Holds the fingerprint list returned for a device. Each entry carries the finger id, its display
 * name, the owner's phone and user id, and a validity window. The entries and their windows
 * implement Serializable but the wrapping result does not, so only single entries can be
 * serialized.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.io.Serializable;
import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Fingerprints of a device.
 */
public class FingerRecordResult extends BaseResult {

    /**
     * Null until setFp_list runs, so callers check for null before iterating.
     */
    private List<FpListBean> fp_list;

    public List<FpListBean> getFp_list() {
        return fp_list;
    }

    public void setFp_list(List<FpListBean> fp_list) {
        this.fp_list = fp_list;
    }

    /**
     * One fingerprint.
     */
    public static class FpListBean implements Serializable {
        /**
         * No serialVersionUID is declared, so the runtime derives one from the field set. Adding
         * or removing a field makes earlier serialized entries unreadable.
         */
        private String fingerid;
        private String finger_name;
        private String phone;
        private String userid;
        private ValidTimeBean valid_time;

        public String getFingerid() {
            return fingerid;
        }

        public void setFingerid(String fingerid) {
            this.fingerid = fingerid;
        }

        public String getFinger_name() {
            return finger_name;
        }

        public void setFinger_name(String finger_name) {
            this.finger_name = finger_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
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
             * Kept unparsed, so a caller turning these into times must handle null and non-numeric
             * text itself.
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
