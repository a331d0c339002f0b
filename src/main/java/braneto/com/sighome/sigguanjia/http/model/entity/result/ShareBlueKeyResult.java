/*
 * Models the reply to sharing a bluetooth key with several people. BaseResult carries the overall
 * status, and failed_list holds one FailedListBean per person, each with its own errcode and
 * errmsg. The overall status and the per-person codes are separate fields, so each entry has to be
 * checked on its own.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Result per person of sharing a bluetooth key.
 */
public class ShareBlueKeyResult extends BaseResult {

    /**
     * May be null; check it before iterating.
     */
    private List<FailedListBean> failed_list;

    public List<FailedListBean> getFailed_list() {
        return failed_list;
    }

    public void setFailed_list(List<FailedListBean> failed_list) {
        this.failed_list = failed_list;
    }

    /**
     * Outcome for one person; errcode "0" means shared.
     */
    public static class FailedListBean {
        /**
         * errcode is compared as text, because it is a String rather than a number.
         */
        private String errcode;
        private String errmsg;

        public String getErrcode() {
            return errcode;
        }

        public void setErrcode(String errcode) {
            this.errcode = errcode;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }
    }
}
