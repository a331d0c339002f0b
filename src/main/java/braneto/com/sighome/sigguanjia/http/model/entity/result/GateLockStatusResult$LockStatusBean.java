package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;

/**
 * Raw lock status. Both display getters read strings through the application singleton, so they
 * need a running BaseApplication.
 */
public class GateLockStatusResult$LockStatusBean {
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
         * Null and "2" both give the normal label; an empty string gives an empty label; "1" gives
         * the locked label; any other value, "0" included, gives the door label.
         */
        public String getLockStatus() {
            if(back_locking==null){
                return BaseApplication.getInstance().getString(R.string.str_normal);
            }else if(back_locking.length()==0){
                return "";
            }else if(back_locking.equals("2")){
                return BaseApplication.getInstance().getString(R.string.str_normal);
            }
            if (back_locking.equals(GateLockStatusResult.BACK_LOCKING_TRUE)) {
                return BaseApplication.getInstance().getString(R.string.str_lock_state);
            }else{
                return BaseApplication.getInstance().getString(R.string.str_door_state);
            }
        }

        public String getSavingMode() {
            // Throws NullPointerException if time_interval was absent from the response.
            if (time_interval.equals(GateLockStatusResult.SAVING_MODE_FAST)) {

                return BaseApplication.getInstance().getString(R.string.str_saving_mode_150);
            } else if (time_interval.equals(GateLockStatusResult.SAVING_MODE_MIDDLE)) {
                return BaseApplication.getInstance().getString(R.string.str_saving_mode_500);
            } else {

                // Reached for "1000" and also for any unknown value.
                return BaseApplication.getInstance().getString(R.string.str_saving_mode_1000);
            }
        }

    }
