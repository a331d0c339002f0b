/*
 * Holds the IC cards listed for a device. Each entry has the card id, the card number, a display
 * name, the owner's phone and user id, and a validity window. Entries and their windows implement
 * Serializable but the outer result does not, so only single entries can be serialized.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.io.Serializable;
import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * IC cards of a device.
 */
public class ICCardRecordResult extends BaseResult {

    /**
     * Null until setCard_nums runs, so callers guard against null before looping.
     */
    private List<CardNumsBean> card_nums;

    public List<CardNumsBean> getCard_nums() {
        return card_nums;
    }

    public void setCard_nums(List<CardNumsBean> card_nums) {
        this.card_nums = card_nums;
    }

    /**
     * One card.
     */
    public static class CardNumsBean implements Serializable {
        /**
         * cardid and card_num are separate fields; nothing here ties one to the other or checks
         * either for null.
         */
        private String cardid;
        private String card_num;
        private String card_name;
        private String phone;
        private String userid;
        /**
         * Every field in this bean is a String or the Serializable ValidTimeBean, which keeps the
         * whole entry serializable. A field of any other type would need to be Serializable as
         * well.
         */
        private ValidTimeBean valid_time;

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public ValidTimeBean getValid_time() {
            return valid_time;
        }

        public void setValid_time(ValidTimeBean valid_time) {
            this.valid_time = valid_time;
        }

        /**
         * Validity window in epoch seconds as strings; "0" and "0" means no limit.
         */
        public static class ValidTimeBean implements Serializable {
            private String begin_time;
            private String end_time;

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }
    }
}
