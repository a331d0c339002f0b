/*
 * Builds a request that renames an IC card or changes its validity on one lock. It carries the
 * session id, the device id and a CardSettingBean, which nests the card id, the new name and a
 * validity window. initCMDid stamps command id 3031 through the inherited setCmdid.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Changes an IC card's name or validity on a networked lock.
 */
public class RemoteModifyIcRequest extends BaseRequest {

    /**
     * Read from BaseApplication once, at construction, so the application instance must already
     * exist then. A later session change takes effect here only after setSessionid.
     */
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    /**
     * Null until setCard_setting is called; nothing in this class validates it.
     */
    private CardSettingBean card_setting;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public CardSettingBean getCard_setting() {
        return card_setting;
    }

    public void setCard_setting(CardSettingBean card_setting) {
        this.card_setting = card_setting;
    }

    @Override
    public void initCMDid() {
        setCmdid("3031");
    }

    /**
     * The card and its new name and validity.
     */
    public static class CardSettingBean {
        private String cardid;
        private String card_name;
        private ValidTimeBean valid_time;

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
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
        public static class ValidTimeBean {
            /**
             * This is a separate nested type from the fingerprint and share requests'
             * ValidTimeBean classes, so a window built for one cannot be assigned to another. Both
             * bounds are plain strings, and nothing here checks their order.
             */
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
