/*
 * Device-binding body with mac, name, info, an optional deviceid and network. Every constructor
 * sets logotype to "0", the session id comes from a field initializer, and initCMDid fixes the
 * command id at 5232.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class BindDeviceRequest extends BaseRequest {

    private String deviceid ;
    private String mac ;
    //父设备的昵称
    private String name ;
    //终端信息
    private String info ;
    //默认为“0”
    private String logotype ;

    public String getDeviceid() {
        return deviceid;
    }

    public String getInfo() {
        return info;
    }

    public String getLogotype() {
        return logotype;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLogotype(String logotype) {
        this.logotype = logotype;
    }

    /**
     * The only constructor that sets deviceid.
     */
    public BindDeviceRequest(String mac, String name, String info, String deviceid) {
        this.mac = mac;
        this.name = name;
        this.logotype = "0";
        this.info = info;
        this.deviceid = deviceid;
    }

    /**
     * Same as the constructor above, but deviceid stays null until setDeviceid is called.
     */
    public BindDeviceRequest(String mac, String name, String info) {
        this.mac = mac;
        this.name = name;
        this.logotype = "0";
        this.info = info;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getNetwork() {
        return network;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    /**
     * Leaves mac, name, info and deviceid null; only logotype and sessionid get values.
     */
    public BindDeviceRequest() {
        logotype = "0";
    }

    /**
     * No constructor sets network; it stays null until setNetwork is called.
     */
    private String network;

    /**
     * Although declared last, this initializer runs in every constructor before the constructor
     * body, so all three constructors capture the user session id current at that moment.
     */
    private String sessionid = BaseApplication.getInstance().getUserSessionId();

@Override
    public void initCMDid(){
        setCmdid("5232");
    }
}
