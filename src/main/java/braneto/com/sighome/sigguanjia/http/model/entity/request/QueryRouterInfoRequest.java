/*
 * Carries a query for router information under command id 1100, with deviceid and the user session
 * id.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class QueryRouterInfoRequest extends BaseRequest {

	private String sessionid = BaseApplication.getInstance().getUserSessionId();
	private String deviceid;

	public QueryRouterInfoRequest() {
		// Takes the text before the first '+', so "ab+cd" gives "ab". With no '+' the whole id is
		// kept, and a null session id throws NullPointerException.
		authid = sessionid.split("\\+")[0];
	}

	public String getDeviceid() {
		return deviceid;
	}

	public String getSessionid() {
		return sessionid;
	}

	@Override
	public void initCMDid() {
		setCmdid("1100");
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
}
