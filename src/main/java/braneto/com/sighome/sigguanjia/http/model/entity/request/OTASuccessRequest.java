/*
 * Sends one upgrade record, with device id, version, status and start and end times, under the
 * session id read at construction and a fixed command id. All record values are strings, and the
 * class does not check or convert them.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Reports the outcome of a firmware upgrade; status 3 is success, -1 failure.
 */
public class OTASuccessRequest extends BaseRequest {

    /**
     * Captured once from the application when the request is built; set it again if the session
     * changes before sending.
     */
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private UpgradeRecordBean upgrade_record;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public UpgradeRecordBean getUpgrade_record() {
        return upgrade_record;
    }

    public void setUpgrade_record(UpgradeRecordBean upgrade_record) {
        this.upgrade_record = upgrade_record;
    }

    @Override
    public void initCMDid() {
        setCmdid("5422");
    }

    /**
     * Device, version and start and end times (epoch seconds) of the upgrade.
     */
    public static class UpgradeRecordBean {
        private String deviceid;
        private String version;
        /**
         * A string, so status codes must be passed as text; for example, String.valueOf(-1) gives
         * "-1". Nothing here restricts the value.
         */
        private String status;
        private String start_time;
        /**
         * There is no check that end_time is not before start_time; both are stored as given.
         */
        private String end_time;

        public String getDeviceid() {
            return deviceid;
        }

        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
