/*
 * Carries a request for the portable keys of one device, given its mac, with the user session id,
 * under command id 5444.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 隔空钥匙列表获取
 */

public class PortkeyListRequest extends BaseRequest {

	private String sessionid = BaseApplication.getInstance().getUserSessionId();

	/**
	 * 网络锁设备的mac
	 */
	private String mac;

	public String getMac() {
		return mac;
	}

	public String getSessionid() {
		return sessionid;
	}

	@Override
	public void initCMDid() {
		// Sets the command id without first calling the base initCMDid.
		setCmdid("5444");
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
}
