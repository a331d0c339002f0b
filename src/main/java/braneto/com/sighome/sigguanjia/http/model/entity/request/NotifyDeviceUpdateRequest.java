/*
 * Sends a list of device ids together with the session id read at construction, under a fixed
 * command id.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Tells the server to start the firmware update of the listed devices.
 */
public class NotifyDeviceUpdateRequest extends BaseRequest {

    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    /**
     * Stored by reference as passed; null or an empty list is not rejected here.
     */
    private List<DevicesBean> devices;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public List<DevicesBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DevicesBean> devices) {
        this.devices = devices;
    }

    @Override
    public void initCMDid() {
        setCmdid("5114");
    }

    /**
     * One device to update.
     */
    public static class DevicesBean {
        private String deviceid;

        /**
         * This is the only constructor, so Java gives DevicesBean no no-argument constructor and
         * each entry must be made with its device id.
         */
        public DevicesBean(String deviceid) {
            this.deviceid = deviceid;
        }

        public String getDeviceid() {
            return deviceid;
        }

        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }
    }
}
