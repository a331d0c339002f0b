/*
 * Models a lock-status reply and turns two of its raw fields into display text. The outer class
 * wraps one LockStatusBean and declares the codes that the bean's fields are compared with.
 * getLockStatus and getSavingMode read back_locking and time_interval and return strings looked up
 * through the application instance's string resources. The other getters return the reply's
 * strings unchanged.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class GateLockStatusResult extends BaseResult{
    private LockStatusBean lock_status;

    public LockStatusBean getLock_status() {
        return lock_status;
    }

    public void setLock_status(LockStatusBean lock_status) {
        this.lock_status = lock_status;
    }
    /**
     * Of the four "0"/"1" constants, only BACK_LOCKING_TRUE is read in this class, by
     * getLockStatus.
     */
    public static final String BACK_LOCKING_FALSE="0";

    public static final String DOOR_OPENING_FALSE="0";
    //状态3种,门开关，无状态
    public static final String BACK_LOCKING_TRUE="1";
    public static final String DOOR_OPENING_TRUE="1";

    //模式标识
    public static final String SAVING_MODE_FAST="150";//快速
    /**
     * Codes for time_interval. getSavingMode matches the first two exactly. SAVING_MODE_LOWER is
     * never compared, because every other value already lands in the last branch.
     */
    public static final String SAVING_MODE_MIDDLE="500";//普通
    public static final String SAVING_MODE_LOWER="1000";//节能

    public static class LockStatusBean {
        /**
         * online : 1
         * back_locking : 0
         * door_opening : 0
         * time_interval : 500
         * version : 010107
         */

        private String online;
        private String back_locking;
        private String door_opening;
        private String time_interval;
        private String version;
        /**
         * battery does not appear in the sample above; it is only stored and returned.
         */
        private String battery;

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public String getBack_locking() {
            return back_locking;
        }

        public void setBack_locking(String back_locking) {
            this.back_locking = back_locking;
        }

        public String getDoor_opening() {
            return door_opening;
        }

        public void setDoor_opening(String door_opening) {
            this.door_opening = door_opening;
        }

        public String getTime_interval() {
            return time_interval;
        }

        public void setTime_interval(String time_interval) {
            this.time_interval = time_interval;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getBattery() {
            return battery;
        }

        public void setBattery(String battery) {
            this.battery = battery;
        }



        /**
         * Maps back_locking in a fixed order: null gives str_normal, "" gives an empty string, "2"
         * gives str_normal, "1" gives str_lock_state, and any other value, such as "0", gives
         * str_door_state.
         */
        public String getLockStatus() {
            if(back_locking==null){
                return BaseApplication.getInstance().getString(R.string.str_normal);
            }else if(back_locking.length()==0){
                return "";
            }else if(back_locking.equals("2")){
                return BaseApplication.getInstance().getString(R.string.str_normal);
            }
            // Reached only with a non-empty value other than "2". The check must stay after the
            // earlier ones, or "2" would fall into the door branch.
            if (back_locking.equals(GateLockStatusResult.BACK_LOCKING_TRUE)) {
                return BaseApplication.getInstance().getString(R.string.str_lock_state);
            }else{
                return BaseApplication.getInstance().getString(R.string.str_door_state);
            }
        }

        public String getSavingMode() {
            // A null time_interval throws NullPointerException here. Example: "500" gives
            // str_saving_mode_500, while "300" and "1000" both give str_saving_mode_1000.
            if (time_interval.equals(GateLockStatusResult.SAVING_MODE_FAST)) {

                return BaseApplication.getInstance().getString(R.string.str_saving_mode_150);
            } else if (time_interval.equals(GateLockStatusResult.SAVING_MODE_MIDDLE)) {
                return BaseApplication.getInstance().getString(R.string.str_saving_mode_500);
            } else {

                return BaseApplication.getInstance().getString(R.string.str_saving_mode_1000);
            }
        }

    }
}
