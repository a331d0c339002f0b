/*
 * Holds a list of apartment alarms. Each alarm carries content and info text, the apartment it
 * came from, a recovery flag and time, and an update time. getStringUpdateTime is the only logic:
 * it turns the stored update time into display text using a pattern the caller supplies.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Alarms of the operator's apartments.
 */
public class HouseWarnResult extends BaseResult {

    /**
     * Null until setAlarms is called, so callers check it before iterating.
     */
    private List<AlarmListBean> alarms;

    public List<AlarmListBean> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<AlarmListBean> alarms) {
        this.alarms = alarms;
    }

    /**
     * One alarm; isRecover "1" when it has cleared, at recoverTime.
     */
    public static class AlarmListBean {
        private String alarmContent;
        private String alarmInfo;
        private HouseBean house;
        /**
         * Kept as a string, so "1".equals(isRecover) treats a null flag as not recovered without
         * throwing.
         */
        private String isRecover;
        private String recoverTime;
        private String updateTime;

        /**
         * updateTime (epoch milliseconds) formatted with the given SimpleDateFormat pattern.
         */
        public String getStringUpdateTime(String pattern) {
            // Long.valueOf throws NumberFormatException when updateTime is null or not a decimal
            // number, and a bad pattern throws IllegalArgumentException. The formatter uses the
            // default time zone, so "86400000" with "yyyy-MM-dd" gives "1970-01-02" in UTC. A
            // fresh formatter per call means no shared SimpleDateFormat instance.
            return new SimpleDateFormat(pattern).format(new Date(Long.valueOf(updateTime)));
        }

        public String getAlarmContent() {
            return alarmContent;
        }

        public void setAlarmContent(String alarmContent) {
            this.alarmContent = alarmContent;
        }

        public String getAlarmInfo() {
            return alarmInfo;
        }

        public void setAlarmInfo(String alarmInfo) {
            this.alarmInfo = alarmInfo;
        }

        public HouseBean getHouse() {
            return house;
        }

        public void setHouse(HouseBean house) {
            this.house = house;
        }

        public String getIsRecover() {
            return isRecover;
        }

        public void setIsRecover(String isRecover) {
            this.isRecover = isRecover;
        }

        public String getRecoverTime() {
            return recoverTime;
        }

        public void setRecoverTime(String recoverTime) {
            this.recoverTime = recoverTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * The apartment the alarm came from.
         */
        public static class HouseBean {
            private String apartName;

            public String getApartName() {
                return apartName;
            }

            public void setApartName(String apartName) {
                this.apartName = apartName;
            }
        }
    }
}
