package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Lock status response plus the string codes used to read it.
 */
public class GateLockStatusResult extends BaseResult{
    private GateLockStatusResult$LockStatusBean lock_status;

    public GateLockStatusResult$LockStatusBean getLock_status() {
        return lock_status;
    }

    public void setLock_status(GateLockStatusResult$LockStatusBean lock_status) {
        this.lock_status = lock_status;
    }
    /**
     * Back-locking and door-opening both use "0"/"1". LockStatusBean additionally treats
     * back_locking "2" as a normal state.
     */
    public static final String BACK_LOCKING_FALSE="0";

    public static final String DOOR_OPENING_FALSE="0";
    //状态3种,门开关，无状态
    public static final String BACK_LOCKING_TRUE="1";
    public static final String DOOR_OPENING_TRUE="1";

    //模式标识
    public static final String SAVING_MODE_FAST="150";//快速
    public static final String SAVING_MODE_MIDDLE="500";//普通
    public static final String SAVING_MODE_LOWER="1000";//节能
}
