/*
 * Holds the filters and paging for a room list query by location: district, village, building and
 * floor ids, bind, apartment and lock status, and also names and list positions. Every field is a
 * string apart from buildPos and floorPos. Only sessionid has a preset value, read from
 * getSessionId at construction. The string constants at the top list status codes by meaning. No
 * initCMDid override appears here, so the command id is whatever BaseRequest sets.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 根据楼栋查询房间列表的请求对象
 */
public class QueryRoomListRequest extends BaseRequest {
	/**
	 * Bind state codes, matching the comment on bind: "0" is unbound and "1" is bound.
	 */
	public static final String NOT_BIND = "0";
	public static final String BIND = "1";

	/**
	 * The groups reuse values: "2" is NOSTATE, ABNORMAL and OUTLINE, "1" is LOW_POWER, ONLINE and
	 * BIND, and "0" is NOT_IN and NOT_BIND. A raw code therefore has meaning only next to the
	 * field it came from.
	 */
	public static final String NOT_IN = "0";
	public static final String NOSTATE = "2"; //未入住  门锁状态
	public static final String IN = "3"; //已入住
	public static final String LOW_POWER = "1";//门锁低电量提醒
	public static final String ABNORMAL = "2";
	public static final String ONLINE = "1";//门锁在线状态: 1在线, 2离线
	public static final String OUTLINE = "2";
	
	private String sessionid = BaseApplication.getInstance().getSessionId();
	private String xzqid; //行政区ID	xzqid	是1~3位
	private String xqid; //小区ID	xqid		是1~6位
	private String buildingId; //总楼栋名ID	buildingId		是1~8位
	private String floorId; //楼层名ID	floorId		是1~8位
	private String bind; //绑定状态	是0	0-未绑定1-已绑定
	/**
	 * villageId sits beside xqid. Both are kept independently, and this class never copies one
	 * into the other.
	 */
	private String villageId;
	private String buildName;
	private String floorName;
	private String apartStatus;
	private String lockStatus;

	/**
	 * Paging values are strings and stay null until set; nothing in this class turns them into
	 * numbers or checks their range.
	 */
	private String pageNum;
	private String pageSize;
	private String villagetype;
	/**
	 * These ints default to 0 rather than null, so an unset position reads as 0, not as missing.
	 */
	private int buildPos;
	private int floorPos;

	public String getApartStatus() {
		return apartStatus;
	}

	public void setApartStatus(String apartStatus) {
		this.apartStatus = apartStatus;
	}

	public String getBind() {
		return bind;
	}

	public void setBind(String bind) {
		this.bind = bind;
	}

	public String getBuildName() {
		return buildName;
	}

	public void setBuildName(String buildName) {
		this.buildName = buildName;
	}

	public int getBuildPos() {
		return buildPos;
	}

	public void setBuildPos(int buildPos) {
		this.buildPos = buildPos;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public String getFloorId() {
		return floorId;
	}

	public void setFloorId(String floorId) {
		this.floorId = floorId;
	}

	public String getFloorName() {
		return floorName;
	}

	public void setFloorName(String floorName) {
		this.floorName = floorName;
	}

	public int getFloorPos() {
		return floorPos;
	}

	public void setFloorPos(int floorPos) {
		this.floorPos = floorPos;
	}

	public String getLockStatus() {
		return lockStatus;
	}

	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
	}

	public String getPageNum() {
		return pageNum;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public String getVillageId() {
		return villageId;
	}

	public void setVillageId(String villageId) {
		this.villageId = villageId;
	}

	public String getVillagetype() {
		return villagetype;
	}

	public void setVillagetype(String villagetype) {
		this.villagetype = villagetype;
	}

	public String getXqid() {
		return xqid;
	}

	public void setXqid(String xqid) {
		this.xqid = xqid;
	}

	public String getXzqid() {
		return xzqid;
	}

	public void setXzqid(String xzqid) {
		this.xzqid = xzqid;
	}



}
