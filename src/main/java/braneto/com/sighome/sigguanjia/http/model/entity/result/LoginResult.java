/*
 * Holds the login reply: two separate session ids and a DataBean. The DataBean holds the
 * operator's id, name and phone plus an AuthDeviceBean of permission flags. Unlike the list
 * entries in the other results, none of these beans implements Serializable, so they cannot go
 * through Java serialization as they are.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Login reply: the management session, the cloud session and the operator.
 */
public class LoginResult extends BaseResult {

    /**
     * sessionid and cloudSessionId are independent fields: setting one never changes the other,
     * and each is null until its own setter runs.
     */
    private String sessionid;
    private String cloudSessionId;
    /**
     * Null until setData is called, so check it before reading any operator field.
     */
    private DataBean data;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getCloudSessionId() {
        return cloudSessionId;
    }

    public void setCloudSessionId(String cloudSessionId) {
        this.cloudSessionId = cloudSessionId;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The operator and what the operator may set on devices.
     */
    public static class DataBean {
        /**
         * All operator fields are strings, including operId, so no numeric parsing happens here.
         */
        private String operId;
        private String operName;
        private String phone;
        /**
         * Null until setAuthDevice runs, so callers check it before reading any flag.
         */
        private AuthDeviceBean authDevice;

        public String getOperId() {
            return operId;
        }

        public void setOperId(String operId) {
            this.operId = operId;
        }

        public String getOperName() {
            return operName;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public AuthDeviceBean getAuthDevice() {
            return authDevice;
        }

        public void setAuthDevice(AuthDeviceBean authDevice) {
            this.authDevice = authDevice;
        }

        /**
         * Permission flags, "1" when allowed.
         */
        public static class AuthDeviceBean {
            /**
             * Each flag is a string, so test it with "1".equals(flag). That form also treats a
             * null flag as not allowed instead of throwing.
             */
            private String allowSetBlekey;
            private String allowSetPassword;
            private String allowSetFingerprint;
            private String allowSetICCard;

            public String getAllowSetBlekey() {
                return allowSetBlekey;
            }

            public void setAllowSetBlekey(String allowSetBlekey) {
                this.allowSetBlekey = allowSetBlekey;
            }

            public String getAllowSetPassword() {
                return allowSetPassword;
            }

            public void setAllowSetPassword(String allowSetPassword) {
                this.allowSetPassword = allowSetPassword;
            }

            public String getAllowSetFingerprint() {
                return allowSetFingerprint;
            }

            public void setAllowSetFingerprint(String allowSetFingerprint) {
                this.allowSetFingerprint = allowSetFingerprint;
            }

            public String getAllowSetICCard() {
                return allowSetICCard;
            }

            public void setAllowSetICCard(String allowSetICCard) {
                this.allowSetICCard = allowSetICCard;
            }
        }
    }
}
