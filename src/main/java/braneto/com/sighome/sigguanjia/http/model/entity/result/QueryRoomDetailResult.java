/*
 * Carries room detail as a list of DataBean entries, one per renter in the room. Each entry gives
 * the renter's id, name, phone and card number plus a status string, and one reply can hold
 * several renters.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class QueryRoomDetailResult extends BaseResult {


    /**
     * Null until setData is called; no empty list is created here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String renterCard;
        private String renterId;
        private String renterName;
        private String renterPhone;
        /**
         * Kept as an uninterpreted string. Nothing in this class maps it to fixed values, so its
         * meaning comes only from the reply.
         */
        private String status;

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

        public String getStatus() {
            return status;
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

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
