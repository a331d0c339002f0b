/*
 * Builds a request that renames a fingerprint or changes its validity on one lock. The top level
 * carries the session id, the device id and an FpSettingBean. The FpSettingBean nests the finger
 * id, the new name and a ValidTimeBean. initCMDid stamps command id 3032 through the inherited
 * setCmdid.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Changes a fingerprint's name or validity on a networked lock.
 */
public class RemoteModifyFingerRequest extends BaseRequest {

    /**
     * Filled from the application singleton while the object is being built. A session change
     * after construction is seen here only if setSessionid is called.
     */
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    /**
     * Stays null until setFp_setting runs; this class does not check that it was provided.
     */
    private FpSettingBean fp_setting;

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

    public FpSettingBean getFp_setting() {
        return fp_setting;
    }

    public void setFp_setting(FpSettingBean fp_setting) {
        this.fp_setting = fp_setting;
    }

    @Override
    public void initCMDid() {
        setCmdid("3032");
    }

    /**
     * The fingerprint and its new name and validity.
     */
    public static class FpSettingBean {
        private String fingerid;
        private String finger_name;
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
            /**
             * Both bounds are text, so callers format seconds as decimal strings and parse them
             * before comparing. Nothing here checks that begin_time comes before end_time.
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
