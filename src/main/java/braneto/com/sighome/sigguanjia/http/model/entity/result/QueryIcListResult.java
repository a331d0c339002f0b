/*
 * Returns a list of card records, one IcListBean per card, each pairing a card number with the
 * renter who holds it and the start and end of its validity. Besides the reply data, each bean
 * carries two public boolean flags that callers can change while they work through the cards. The
 * bean implements Serializable, so an entry can be serialized together with those flags.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.io.Serializable;
import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class QueryIcListResult extends BaseResult {


    /**
     * Null until setIcList is called; no empty list is created by default.
     */
    private List<IcListBean> IcList;

    public List<IcListBean> getIcList() {
        return IcList;
    }

    public void setIcList(List<IcListBean> IcList) {
        this.IcList = IcList;
    }

    public static class IcListBean implements Serializable {

        private String cardNum;
        private String empStuId;
        private String endTime;
        private String renterCard;
        private String renterId;
        private String renterName;
        private String renterPhone;
        private String startTime;

        /**
         * This public field is also reachable through isSuccess() and setSuccess(), which read and
         * write this same field. It starts false.
         */
        public boolean isSuccess;

        /**
         * Defaults to true and has no getter or setter, so it can only be changed by direct field
         * access. A new bean therefore starts with this flag true and isSuccess false.
         */
        public boolean isNeedWriteTime=true;

        public String getCardNum() {
            return cardNum;
        }

        public String getEmpStuId() {
            return empStuId;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRenterCard() {
            return renterCard;
        }

        public String getRenterId() {
            return renterId;
        }

        public String getRenterName() {
            return renterName;
        }

        public String getRenterPhone() {
            return renterPhone;
        }

        public String getStartTime() {
            return startTime;
        }

        public boolean isSuccess() {
            return isSuccess;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public void setEmpStuId(String empStuId) {
            this.empStuId = empStuId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setRenterCard(String renterCard) {
            this.renterCard = renterCard;
        }

        public void setRenterId(String renterId) {
            this.renterId = renterId;
        }

        public void setRenterName(String renterName) {
            this.renterName = renterName;
        }

        public void setRenterPhone(String renterPhone) {
            this.renterPhone = renterPhone;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSuccess(boolean success) {
            isSuccess = success;
        }
    }
}
