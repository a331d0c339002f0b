/*
 * Carries a query for the access-control list of one room, with apartId and the session id from
 * getSessionId.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 *查询门禁列表
 */

public class QueryIcListRequest extends BaseRequest {

	/**
	 * Read once from the application when the request is created; setSessionid replaces it.
	 */
	private String sessionid = BaseApplication.getInstance().getSessionId();
	/**
	 * 房间id
	 */
	private String apartId;

	public String getApartId() {
		return apartId;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setApartId(String apartId) {
		this.apartId = apartId;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
}
