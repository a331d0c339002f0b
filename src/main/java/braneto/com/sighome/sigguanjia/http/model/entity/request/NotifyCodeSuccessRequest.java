/*
 * Carries a code's state back to the server for one device: the code id, phone number and digital
 * code, together with the user session id, under command id 5377.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 将码的状态同步到服务器
 */

public class NotifyCodeSuccessRequest extends BaseRequest {

	/**
	 * Taken from the application's user session when the object is built, not at any later point.
	 */
	private String sessionid = BaseApplication.getInstance().getUserSessionId();
	private String deviceid;
	private String code_id;
	private String phone;
	private String digital_code;

	public String getCode_id() {
		return code_id;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public String getDigital_code() {
		return digital_code;
	}

	public String getPhone() {
		return phone;
	}

	public String getSessionid() {
		return sessionid;
	}

	@Override
	public void initCMDid() {
		// Replaces the base initCMDid entirely; the super version is not called.
		setCmdid("5377");
	}

	public void setCode_id(String code_id) {
		this.code_id = code_id;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public void setDigital_code(String digital_code) {
		this.digital_code = digital_code;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
}
