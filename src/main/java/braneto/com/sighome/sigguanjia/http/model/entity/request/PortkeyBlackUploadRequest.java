/*
 * Carries a blacklist change for portable keys on one device. mac names the device, type chooses
 * whether to add or delete, and key_mac_list holds the key MACs affected. The request uses command
 * id 5443.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 隔空钥匙黑名单上传 数据结构
 */

public class PortkeyBlackUploadRequest extends BaseRequest {

    /**
     * Values for type: "0" adds the listed keys to the blacklist and "1" removes them. type is a
     * free string, so any other value passes through unchecked.
     */
    public static final String TYPE_ADD_BLACK = "0";  //添加黑名单
    public static final String TYPE_DELETE_BLACK = "1"; //删除黑名单

    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String mac;
    private String type;
    private List<String> key_mac_list;

    public List<String> getKey_mac_list() {
        return key_mac_list;
    }

    public String getMac() {
        return mac;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getType() {
        return type;
    }

    @Override
    public void initCMDid() {
        setCmdid("5443");
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * this request.
     */
    public void setKey_mac_list(List<String> key_mac_list) {
        this.key_mac_list = key_mac_list;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
