/*
 * Models a reply that lists door-open records and formats each record for display. OpenRecordsBean
 * keeps each record's raw strings. Its date helpers multiply open_time by 1000 and hand the result
 * to DateFormatUtils. toString builds a label from open_type and adds a success or failure suffix.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import android.text.TextUtils;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class GateOpenRecordsResult extends BaseResult {
    /**
     * open_records : [{"record_id":"106","open_type":"0","name":"00012A0300000CC9","is_open":"0","success":"1","open_time":"1432279629"}]
     */

    private List<OpenRecordsBean> open_records;

    /**
     * Returns null until setOpen_records runs.
     */
    public List<OpenRecordsBean> getOpen_records() {
        return open_records;
    }

    public void setOpen_records(List<OpenRecordsBean> open_records) {
        this.open_records = open_records;
    }


    public static class OpenRecordsBean {
        /**
         * record_id : 106
         * open_type : 0
         * name : 00012A0300000CC9
         * is_open : 0
         * success : 1
         * open_time : 1432279629
         */
        public static final String OPEN_TYPE_BLEKEY="0";//蓝牙钥匙开门
        /**
         * Codes for open_type, each of which toString maps to a label. "130" and "131" show that
         * codes can be longer than one digit, so compare them as whole strings.
         */
        public static final String OPEN_TYPE_REMOTE="1";//远程开门
        public static final String OPEN_TYPE_COEDKEY="2";//密码开门
        public static final String OPEN_TYPE_FINGER="3";//指纹开门
        public static final String OPEN_TYPE_PORTABLEKEY="4";//便携钥匙
        public static final String OPEN_TYPE_ICCARD="5";//IC卡开门
        public static final String OPEN_TYPE_ONECECODE="6";//密码开门
        public static final String OPEN_TYPE_INCASE_CODE="130";//防劫持密码开锁
        public static final String OPEN_TYPE_INCASE_FINGER="131";//防劫持指纹开锁


        private String record_id;
        private String open_type;
        private String name;
        private String is_open;
        private String success;
        /**
         * Decimal text that the helpers below treat as seconds. Each helper parses it with
         * Long.valueOf, so null or non-numeric text throws NumberFormatException.
         */
        private String open_time;

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public String getOpen_type() {
            return open_type;
        }

        public void setOpen_type(String open_type) {
            this.open_type = open_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_open() {
            return is_open;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        /**
         * Example: "1432279629" becomes 1432279629000 before weekdayName picks the weekday.
         */
        public String getOpen_WeekDay() {
            return DateFormatUtils.weekdayName(Long.valueOf(open_time) * 1000L);
        }

        /**
         * Long.valueOf unboxes to long, so multiplying by the int 1000 happens in long arithmetic
         * and cannot overflow int.
         */
        public String getOpen_Day() {
            return DateFormatUtils.formatTime(
                    Long.valueOf(open_time) * 1000,
                    "yyyy年MM月dd日");
        }

        /**
         * 开门时间
         */
        public String getOpen_timeString(){
            // The pattern "HH:mm" keeps only hours and minutes; getOpen_Day supplies the date part
            // separately.
            return DateFormatUtils.formatTime(Long.valueOf(open_time) * 1000L, "HH:mm");
        }
        @Override
        public String toString() {
            // This default label also covers an empty or null open_type and any code missing from
            // the switch, such as "7".
            String gateOpenType = "App开门";
            if (TextUtils.isEmpty(open_type)) {
                gateOpenType = "App开门";
            }else{
                // A switch on a String calls equals on it, so a null open_type would throw here;
                // the isEmpty check above keeps null out.
                switch (open_type) {
                    case OpenRecordsBean.OPEN_TYPE_BLEKEY:
                        gateOpenType = "App开门";
                        break;
                    case OpenRecordsBean.OPEN_TYPE_REMOTE:
                        gateOpenType = "网络开门";
                        break;
                    case OpenRecordsBean.OPEN_TYPE_COEDKEY:
                        gateOpenType = "密码开门";
                        break;
                    case OpenRecordsBean.OPEN_TYPE_FINGER:
                        gateOpenType = "指纹开门";
                        break;
                    case OpenRecordsBean.OPEN_TYPE_PORTABLEKEY:
                        gateOpenType = "便携钥匙开门";
                        break;
                    case OpenRecordsBean.OPEN_TYPE_ICCARD:
                        gateOpenType = "IC卡开门";
                        break;
                    case OpenRecordsBean.OPEN_TYPE_INCASE_CODE:
                        gateOpenType = "防劫持密码开门";
                        break;
                    case OpenRecordsBean.OPEN_TYPE_INCASE_FINGER:
                        gateOpenType = "防劫持指纹开门";
                        break;
                    case OpenRecordsBean.OPEN_TYPE_ONECECODE:
                        gateOpenType = "单次密码开门";
                        break;
                }
            }
                // Only a success of exactly "0" counts as failure. Null, empty or any other value,
                // such as "1", gets the success suffix, and the two spaces before it are part of
                // the returned text.
                if (!TextUtils.isEmpty(success) && success.equals("0")) {
                    gateOpenType = gateOpenType + "  失败";
                } else {
                    gateOpenType = gateOpenType + "  成功";
                }

            return  gateOpenType;
        }
    }
}
