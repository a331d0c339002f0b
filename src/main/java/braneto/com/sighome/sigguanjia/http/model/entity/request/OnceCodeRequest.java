/*
 * Carries a request for a one-time code on a device for a named person and phone, with a begin
 * time and a validity time, plus the user session id, under command id 5456.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class OnceCodeRequest extends BaseRequest{

	/**
	 * Read once from the application's user session when the request is constructed.
	 */
	private String sessionid = BaseApplication.getInstance().getUserSessionId();
	private String deviceid;
	private String name;
	private String phone;
	/**
	 * Both times are plain strings passed on as given; no format, order or range between
	 * begin_time and valid_time is checked here.
	 */
	private String begin_time;
	private String valid_time;

	public String getBegin_time() {
		return begin_time;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getSessionid() {
		return sessionid;
	}

	public String getValid_time() {
		return valid_time;
	}

	@Override
	public void initCMDid() {
		setCmdid("5456");
	}

	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public void setValid_time(String valid_time) {
		this.valid_time = valid_time;
	}
}
