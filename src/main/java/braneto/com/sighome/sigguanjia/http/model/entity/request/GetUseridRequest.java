/*
 * Packs a user's name, phone, a share value and a validity window for one device into a nested
 * SendSettingBean. Like the other requests, it takes the session id from the application when
 * constructed and sets a fixed command id in initCMDid.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Asks the server for the user id under which a card or fingerprint of a phone is stored.
 */
public class GetUseridRequest extends BaseRequest {

    /**
     * Captured once at construction; a request object reused after a new login still sends the old
     * id unless setSessionid is called.
     */
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    private SendSettingBean send_setting;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public SendSettingBean getSend_setting() {
        return send_setting;
    }

    public void setSend_setting(SendSettingBean send_setting) {
        this.send_setting = send_setting;
    }

    @Override
    public void initCMDid() {
        setCmdid("5470");
    }

    /**
     * The phone (and name) of the user, whether the key is shared, and its validity.
     */
    public static class SendSettingBean {
        private String name;
        private String phone;
        /**
         * A string flag with no allowed values enforced in this code; the caller chooses what to
         * put in it.
         */
        private String share;
        /**
         * Its own nested ValidTimeBean type, not interchangeable with the ones in the other
         * request classes even though their fields match, so values must be copied field by field.
         */
        private ValidTimeBean valid_time;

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

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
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
        public static class ValidTimeBean {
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
