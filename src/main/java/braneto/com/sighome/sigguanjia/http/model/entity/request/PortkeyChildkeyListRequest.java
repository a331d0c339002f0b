/*
 * Carries a request for the child keys of one portable key, identified by key_mac, with the user
 * session id, under command id 5446.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class PortkeyChildkeyListRequest extends BaseRequest{
	/**
	 * Captured once from the user session when the request is created; setSessionid replaces it.
	 */
	private String sessionid = BaseApplication.getInstance().getUserSessionId();
	private String key_mac;

	public String getKey_mac() {
		return key_mac;
	}

	public String getSessionid() {
		return sessionid;
	}

	@Override
	public void initCMDid() {
		setCmdid("5446");
	}

	public void setKey_mac(String key_mac) {
		this.key_mac = key_mac;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
}
