/*
 * Carries a query for the floors of a village's buildings, with villageId and the session id read
 * from getSessionId at construction.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 查询小区的楼层HttpRequest
 */

public class QueryBuildFloorRequest extends BaseRequest {

	private String sessionid = BaseApplication.getInstance().getSessionId();
	/**
	 * Null until setVillageId is called; nothing in this class checks it.
	 */
	private String villageId;

	public String getSessionid() {
		return sessionid;
	}

	public String getVillageId() {
		return villageId;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public void setVillageId(String villageId) {
		this.villageId = villageId;
	}
}
