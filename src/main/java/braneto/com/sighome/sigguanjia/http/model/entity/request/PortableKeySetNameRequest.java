/*
 * Carries a new alias for one portable key, identified by key_mac, with the user session id, under
 * command id 5445.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 隔空钥匙设置别名
 */

public class PortableKeySetNameRequest extends BaseRequest {

	private String sessionid = BaseApplication.getInstance().getUserSessionId();
	/**
	 * Identifies the key whose alias changes; name holds the alias to store.
	 */
	private String key_mac;
	private String name;

	public String getKey_mac() {
		return key_mac;
	}

	public String getName() {
		return name;
	}

	public String getSessionid() {
		return sessionid;
	}

	@Override
	public void initCMDid() {
		setCmdid("5445");
	}

	public void setKey_mac(String key_mac) {
		this.key_mac = key_mac;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
}
