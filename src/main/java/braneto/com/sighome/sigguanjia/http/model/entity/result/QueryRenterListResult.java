/*
 * Holds a list of renters, each RenterListBean giving a renter's id, name, phone, card number and
 * empStuId. Unlike the tenement query's renter entries, these carry no start or end time.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class QueryRenterListResult extends BaseResult {
    /**
     * Null until setRenterList is called, so callers must check for null before iterating.
     */
    private List<RenterListBean> renterList;

    public List<RenterListBean> getRenterList() {
        return renterList;
    }

    public void setRenterList(List<RenterListBean> renterList) {
        this.renterList = renterList;
    }

    public static class RenterListBean {

        /**
         * The renter fields are plain strings with no defaults, so any field the reply leaves out
         * stays null.
         */
        private String renterCard;
        private String renterId;
        private String renterName;
        private String renterPhone;

        private String empStuId;

        public String getRenterId() {
            return renterId;
        }

        public String getRenterName() {
            return renterName;
        }

        public String getRenterPhone() {
            return renterPhone;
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


        public String getEmpStuId() {
            return empStuId;
        }

        public String getRenterCard() {
            return renterCard;
        }


        public void setEmpStuId(String empStuId) {
            this.empStuId = empStuId;
        }

        public void setRenterCard(String renterCard) {
            this.renterCard = renterCard;
        }

    }
}
