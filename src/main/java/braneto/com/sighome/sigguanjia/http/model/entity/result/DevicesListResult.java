/*
 * Models a device-list reply and sorts each device into groups by its product ID.
 * DevicesListResult adds a devices list to BaseResult. The nested DevicesBean holds one device's
 * raw string fields and a set of boolean predicates that test productid against the product-ID
 * constants declared beside them. Several predicates cover overlapping groups of IDs, so one
 * device usually matches more than one. GateWayDeviceResult reuses DevicesBean for its own list.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.io.Serializable;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class DevicesListResult extends BaseResult {

    /**
     * Stays null until setDevices runs, so callers must check it before iterating.
     */
    private List<DevicesBean> devices;

    public List<DevicesBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DevicesBean> devices) {
        this.devices = devices;
    }


    /**
     * Serializable lets a device pass through Java serialization. Every instance field is a
     * String, so no other type needs to be serializable, and the static constants are not part of
     * the serialized state.
     */
    public static class DevicesBean implements Serializable {
		/**
		 * deviceid : 00012A0200000004
		 * online : 0
		 * name : 测试00012A0200000004cam4
		 * info : 首次12345
		 * devicetype : 10
		 * productid : SA1D00
		 */

		/*************
		 * 门锁类型
		 *************/
		public static final String PRODUCTID_TYPE_GATELOCK = "SL2D01"; // 门锁
		/**
		 * Every instance predicate compares with case-sensitive equals, so productid must match
		 * these values exactly, letter case included.
		 */
		public static final String PRODUCTID_TYPE_NET_GATELOCK = "SL2D02"; // 网络门锁;
		public static final String PRODUCTID_TYPE_BLUELOCK_CODE = "SL2D03"; // 2C半智能锁;
		public static final String PRODUCTID_TYPE_WEBLOCK_CODE = "SL2D04"; // 2C半智能网络锁;
		public static final String PRODUCTID_TYPE_IC_2B_CODE = "SL2D05"; // 3X单功能锁;
		public static final String PRODUCTID_TYPE_IC_PW_2B_CODE = "SL2D06"; // 3X密码防劫持锁;
		public static final String PRODUCTID_TYPE_IC_SEC_2B_CODE = "SL2D07"; // 3X双向安全锁;
		public static final String LOCK_TYPE_NEW_3X = "SL4D05"; // 30新锁类型1
		public static final String LOCK_TYPE_NEW_3X_NET = "SL4D08"; // 30新锁类型1
		public static final String LOCK_TYPE_7X = "SL2D20"; // 7X本地;
		public static final String LOCK_TYPE_7X_NET = "SL2D21"; // 7X网络;
		public static final String LOCK_FP_2C_PRODUCTID = "SL2D10"; //2C指纹锁;
		public static final String LOCK_FP_NET_2C_PRODUCTID = "SL2D11"; //2C指纹锁网络;
		public static final String PRODUCTID_TYPE_IC_NET_2B_CODE_NORMAL = "SL2D09"; // 3X联网锁;
		public static final String PRODUCTID_TYPE_IC_NET_2B_CODE = "SL2D08"; // 3X双向联网锁;
        /**
         * The 5X pair sits with the 7X pair in is4XLock, isOpenRecordLock and isHasTime. Only the
         * network variant is in isNetLock.
         */
        public static final String LOCK_TYPE_5X = "SL2D22"; //5X本地
        public static final String LOCK_TYPE_5X_NET = "SL2D23"; //5X网络

		public static final String PRODUCTID_TYPE_NET_GATEBAN = "SL1D02"; //网络门禁板
		public static final String PRODUCTID_TYPE_GATEBAN = "SL1D01"; //本地门禁板
		/**
		 * None of the IDs from here down to PRODUCTID_TYPE_AIRCONDITION is tested by any predicate
		 * in this class.
		 */
		public static final String PRODUCTID_TYPE_AMMETER = "SA1BPB"; //单相电表
		public static final String PRODUCTID_TYPE_CONCENTRATOR = "SG1BPB"; //单相集中器
		public static final String PRODUCTID_TYPE_CONCENTRATOR_AMMETER = "SG2BPB"; //单相集中器+电表
		public static final String PRODUCTID_TYPE_LOCK_GATAWAY = "SR4A01"; //ZigBee锁外接网关
        public static final String PRODUCTID_TYPE_BLUE_GATAWAY = "SR4A02"; //ZigBee蓝牙锁外接网关
		public static final String PRODUCTID_TYPE_HOT_WATERMETER = "SW2BJD"; //热水表
		public static final String PRODUCTID_TYPE_COLD_WATERMETER = "SW1BJD"; //冷水表
		public static final String PRODUCTID_TYPE_AIRCONDITION = "SAC001"; //空调
        /**
         * The 8X pair is grouped with SL2D03 and SL2D04. All four appear together in is2XLock,
         * isCodeLock, isIcSetLock, isOpenRecordLock and isHasTime. Of the two 8X IDs, only the
         * network one is in isNetLock.
         */
        public static final String PRODUCTID_TYPE_8X_NET = "SL2D34"; //8X网络
        public static final String PRODUCTID_TYPE_8X_LOCAL = "SL2D33"; //8X本地

		/************
		 * 设备类型
		 ***********/
		public static final String DEVICE_TYPE_GATEWAY = "8"; // 网关
		/**
		 * String codes of the same form as devicetype, for example "10" in the sample. No method
		 * in this class reads devicetype.
		 */
		public static final String DEVICE_TYPE_GATELOCK = "7"; // 门锁
		public static final String DEVICE_TYPE_ROUTER = "6"; // 路由
		public static final String DEVICE_TYPE_AMMETER = "10"; //电表
		public static final String DEVICE_TYPE_AIRCONDITIONER = "11"; //空调
		public static final String DEVICE_TYPE_WATER = "12"; // 淋浴计费
		/*************
		 * 设备权限
		 *************/
		public static final String DEVICE_PERMISSION_ADMIN = "0"; // 管理员
		/**
		 * Nothing in this class compares authority or is_auto_open with these codes. Since both
		 * are Strings, use equals.
		 */
		public static final String DEVICE_PERMISSION_SUPER = "2"; // 超级用户
		public static final String DEVICE_PERMISSION_COMMON = "1"; // 普通用户
		public static final String DEVICE_PERMISSION_VISTER = "3"; // 访客
		public static final String DEVICE_MANUAL_OPEN = "0"; // 手动开关
		public static final String DEVICE_AUTO_OPEN = "1"; // 自动开关

		/*************
		 * 设备状态
		 *************/
		public static final String DEVICE_STATUS_OFFLINE = "0"; // 离线
		/**
		 * If online is null or holds a value outside these three, an equals check against each of
		 * them returns false.
		 */
		public static final String DEVICE_STATUS_ONLINE = "1"; // 在线
		public static final String DEVICE_STATUS_NONE = "2"; // 无

		// 是否2C锁;
		public boolean is2XLock() {
			// Returns true for four IDs: SL2D03, SL2D04 and the two 8X IDs. productid must be set,
			// because a null value makes the first equals call throw NullPointerException. The
			// same holds for every instance predicate below.
			return productid.equals(PRODUCTID_TYPE_BLUELOCK_CODE)
					|| productid.equals(PRODUCTID_TYPE_WEBLOCK_CODE)
					|| productid.equals(PRODUCTID_TYPE_8X_NET)
                    || productid.equals(PRODUCTID_TYPE_8X_LOCAL);
		}

		/**
		 * Covers the 5X and 7X pairs plus SL2D10 and SL2D11. The last four are exactly the
		 * isFingerLock set, so any finger lock is also true here. Example: "SL2D21" gives true
		 * here and in isFingerLock, isNetLock and isOpenRecordLock, but false in is2XLock.
		 */
		public boolean is4XLock() {
			return productid.equals(LOCK_TYPE_5X)
					|| productid.equals(LOCK_TYPE_5X_NET)
					|| productid.equals(LOCK_TYPE_7X)
					|| productid.equals(LOCK_TYPE_7X_NET)
					|| productid.equals(LOCK_FP_2C_PRODUCTID)
					|| productid.equals(LOCK_FP_NET_2C_PRODUCTID);
		}

		/**
		 * A static check on the passed ID rather than on this.productid, accepting the same twelve
		 * IDs as isOpenRecordLock. The SL2D10, SL2D11, SL2D03, SL2D04 and SL4D comparisons ignore
		 * letter case, so "sl2d03" passes. The 5X, 7X and 8X IDs must match exactly. A null
		 * argument throws NullPointerException.
		 */
		public static boolean isHasTime(String product_id){
			return product_id.equals(LOCK_TYPE_5X)
					|| product_id.equals(LOCK_TYPE_5X_NET)
					|| product_id.equals(LOCK_TYPE_7X)
					|| product_id.equals(LOCK_TYPE_7X_NET)
					|| product_id.equalsIgnoreCase(LOCK_FP_2C_PRODUCTID)
					|| product_id.equalsIgnoreCase(LOCK_FP_NET_2C_PRODUCTID)
					|| product_id.equalsIgnoreCase(PRODUCTID_TYPE_BLUELOCK_CODE)
					|| product_id.equalsIgnoreCase(PRODUCTID_TYPE_WEBLOCK_CODE)
					|| product_id.equalsIgnoreCase(LOCK_TYPE_NEW_3X)
					|| product_id.equalsIgnoreCase(LOCK_TYPE_NEW_3X_NET)
                    || product_id.equals(PRODUCTID_TYPE_8X_NET)
                    || product_id.equals(PRODUCTID_TYPE_8X_LOCAL);
		}

		/**
		 * Covers SL2D07 and SL2D09, which do not overlap with is3XLock. Together with is2XLock and
		 * isNew3XLock, these four groups make up exactly the ten IDs of isIcSetLock.
		 */
		public boolean is6XLock() {
			return productid.equals(PRODUCTID_TYPE_IC_SEC_2B_CODE)
					|| productid.equals(PRODUCTID_TYPE_IC_NET_2B_CODE_NORMAL);
		}

		/**
		 * Covers SL2D05 and SL2D08. isNetLock also accepts SL2D08 but not SL2D05.
		 */
		public boolean is3XLock() {
			return productid.equals(PRODUCTID_TYPE_IC_2B_CODE)
					|| productid.equals(PRODUCTID_TYPE_IC_NET_2B_CODE);
		}

		/**
		 * These ten IDs are the union of is2XLock, is3XLock, is6XLock and isNew3XLock. An ID added
		 * to one of those groups but not here would break that equality.
		 */
		public boolean isIcSetLock() {
			return productid.equals(PRODUCTID_TYPE_BLUELOCK_CODE)
					|| productid.equals(PRODUCTID_TYPE_WEBLOCK_CODE)
					|| productid.equals(PRODUCTID_TYPE_IC_2B_CODE)
					|| productid.equals(PRODUCTID_TYPE_IC_NET_2B_CODE)
					|| productid.equals(PRODUCTID_TYPE_IC_SEC_2B_CODE)
					|| productid.equals(PRODUCTID_TYPE_IC_NET_2B_CODE_NORMAL)
					|| productid.equals(LOCK_TYPE_NEW_3X)
					|| productid.equals(LOCK_TYPE_NEW_3X_NET)
                    || productid.equals(PRODUCTID_TYPE_8X_NET)
                    || productid.equals(PRODUCTID_TYPE_8X_LOCAL);
		}

		/**
		 * Twelve IDs: the six of is4XLock, the four of is2XLock and the two of isNew3XLock,
		 * leaving out the 3X and 6X groups. isHasTime must list the same set to stay in step.
		 */
		public boolean isOpenRecordLock() {
			return productid.equals(LOCK_TYPE_5X)
					|| productid.equals(LOCK_TYPE_5X_NET)
					|| productid.equals(LOCK_TYPE_7X)
					|| productid.equals(LOCK_TYPE_7X_NET)
					|| productid.equals(PRODUCTID_TYPE_BLUELOCK_CODE)
					|| productid.equals(PRODUCTID_TYPE_WEBLOCK_CODE)
					|| productid.equals(LOCK_FP_2C_PRODUCTID)
					|| productid.equals(LOCK_FP_NET_2C_PRODUCTID)
					|| productid.equals(LOCK_TYPE_NEW_3X)
					|| productid.equals(LOCK_TYPE_NEW_3X_NET)
                    || productid.equals(PRODUCTID_TYPE_8X_NET)
                    || productid.equals(PRODUCTID_TYPE_8X_LOCAL);
		}

		/**
		 * Only the network gate board; isGateban also accepts the local SL1D01.
		 */
		public boolean isNetGateban() {
			return productid.equals(PRODUCTID_TYPE_NET_GATEBAN);
		}

		public boolean isGateban() {
			return productid.equals(PRODUCTID_TYPE_NET_GATEBAN)
					|| productid.equals(PRODUCTID_TYPE_GATEBAN);
		}

		/**
		 * Exactly the last four IDs of is4XLock. isNeedChangeVersion tests a two-ID subset of
		 * these.
		 */
		public boolean isFingerLock() {
			return productid.equals(LOCK_TYPE_7X)
					|| productid.equals(LOCK_TYPE_7X_NET)
					|| productid.equals(LOCK_FP_2C_PRODUCTID)
					|| productid.equals(LOCK_FP_NET_2C_PRODUCTID);
		}

		/**
		 * Nine network variants. Their local twins, such as SL2D20 or SL2D33, return false, and so
		 * does the gate board SL1D02.
		 */
		public boolean isNetLock() {
			return productid.equals(LOCK_TYPE_7X_NET)
					|| productid.equals(LOCK_TYPE_5X_NET)
					|| productid.equals(PRODUCTID_TYPE_WEBLOCK_CODE)
					|| productid.equals(PRODUCTID_TYPE_NET_GATELOCK)
					|| productid.equals(PRODUCTID_TYPE_IC_NET_2B_CODE)
					|| productid.equals(LOCK_FP_NET_2C_PRODUCTID)
                    || productid.equals(PRODUCTID_TYPE_IC_NET_2B_CODE_NORMAL)
                    || productid.equals(LOCK_TYPE_NEW_3X_NET)
                    || productid.equals(PRODUCTID_TYPE_8X_NET);
		}

		/**
		 * Tests the same four IDs as is2XLock in a different order, so the two give the same
		 * answer for any productid.
		 */
		public boolean isCodeLock() {
			return productid.equals(PRODUCTID_TYPE_BLUELOCK_CODE)
					|| productid.equals(PRODUCTID_TYPE_WEBLOCK_CODE)
                    || productid.equals(PRODUCTID_TYPE_8X_LOCAL)
                    || productid.equals(PRODUCTID_TYPE_8X_NET);
		}

		/**
		 * Only the two SL4D IDs. Both are also in isIcSetLock, isOpenRecordLock and isHasTime, and
		 * SL4D08 is in isNetLock.
		 */
		public boolean isNew3XLock() {
			return productid.equals(LOCK_TYPE_NEW_3X)
					|| productid.equals(LOCK_TYPE_NEW_3X_NET);
		}

		/**
		 * The SL2D10 and SL2D11 subset of isFingerLock, leaving out the 7X pair.
		 */
		public boolean isNeedChangeVersion() {
			return productid.equals(LOCK_FP_2C_PRODUCTID)
					|| productid.equals(LOCK_FP_NET_2C_PRODUCTID);
		}

		/****************
		 * 属性
		 ***************/

		private String deviceid;
		private String info;
		private String devicetype;
		/**
		 * Every instance predicate above dereferences this field, so it must be non-null before
		 * any of them is called.
		 */
		private String productid;
		/**
		 * Underscored names such as dev_index and is_auto_open follow the reply's keys. If the
		 * reply is mapped by field name, renaming a field would leave it unfilled.
		 */
		private String dev_index;
		private String name;
		private String share;
		private String licence;
		private String authority;
		private String logotype;
		/**
		 * Raw online flag, to be compared with the DEVICE_STATUS codes using equals.
		 */
		private String online;
		private String is_auto_open;
		private String mac;
		private String enable;
        private String version;

		public String getDeviceid() {
			return deviceid;
		}

		public String getInfo() {
			return info;
		}

		public String getDevicetype() {
			return devicetype;
		}

		public String getProductid() {
			return productid;
		}

		public String getDev_index() {
			return dev_index;
		}

		public String getName() {
			return name;
		}

		public String getShare() {
			return share;
		}

		public String getLicence() {
			return licence;
		}

		public String getAuthority() {
			return authority;
		}

		public String getLogotype() {
			return logotype;
		}

		public String getOnline() {
			return online;
		}

		public String getIs_auto_open() {
			return is_auto_open;
		}

		public String getMac() {
			return mac;
		}

		public String getEnable() {
			return enable;
		}

        public String getVersion() {
            return version;
        }

        public void setDeviceid(String deviceid) {
			this.deviceid = deviceid;
		}

		public void setInfo(String info) {
			this.info = info;
		}

		public void setDevicetype(String devicetype) {
			this.devicetype = devicetype;
		}

		public void setProductid(String productid) {
			this.productid = productid;
		}

		public void setDev_index(String dev_index) {
			this.dev_index = dev_index;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setShare(String share) {
			this.share = share;
		}

		public void setLicence(String licence) {
			this.licence = licence;
		}

		public void setAuthority(String authority) {
			this.authority = authority;
		}

		public void setLogotype(String logotype) {
			this.logotype = logotype;
		}

		public void setOnline(String online) {
			this.online = online;
		}

		public void setIs_auto_open(String is_auto_open) {
			this.is_auto_open = is_auto_open;
		}

		public void setMac(String mac) {
			this.mac = mac;
		}

		public void setEnable(String enable) {
			this.enable = enable;
		}

        public void setVersion(String version) {
            this.version = version;
        }

    }
}
