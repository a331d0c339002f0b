/*
 * Carries a query for the devices attached to a router under command id 1150, with deviceid and
 * the user session id. It fills the inherited authid from that session id at construction.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class QueryRouterDeviceRequest extends BaseRequest {
	private String sessionid = BaseApplication.getInstance().getUserSessionId();
	private String deviceid;

	/**
	 * Field initializers run before this body, so sessionid is already set here; for example
	 * "ab+cd" gives authid "ab". A later setSessionid does not update authid.
	 */
	public QueryRouterDeviceRequest() {
		// authid is the part of the session id before the first '+'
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
		setCmdid("1150");
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
}
