/*
 * Holds the renter list returned by a tenement query, on top of the shared BaseResult fields.
 * Callers read getRenterList and walk its RenterListBean entries; each entry is a flat record of
 * one renter's id, name, phone and start and end times.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class QueryApartTenementResult extends BaseResult {


    /**
     * Stays null until setRenterList is called, so a reply with no list leaves callers with null
     * rather than an empty list.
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
         * Start and end times are raw strings. Nothing here parses or checks them, so ordering or
         * comparing them is left to the caller.
         */
        private String endTime;
        private String renterId;
        private String renterName;
        private String renterPhone;
        private String startTime;

        public String getEndTime() {
            return endTime;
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

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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
    }
}
