/*
 * Models the reply to a query for an apartment's contracts. BaseResult supplies the status fields,
 * and data holds one DataBean per contract. Every contract field except iszhankai is a string, so
 * rent, deposit and unit prices must be parsed before any arithmetic, and the two times before any
 * date comparison. The getters and setters only store and return the fields, with no checks or
 * conversion.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Contracts of an apartment that have not ended.
 */
public class QueryApartContractsResult extends BaseResult {

    /**
     * May be null; callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One contract; iszhankai is the list row's expanded state, kept on the client.
     */
    public static class DataBean {
        private String renter;
        private String renterPhone;
        /**
         * startTime and endTime bound the contract as text, and nothing here checks that endTime
         * comes after startTime.
         */
        private String startTime;
        private String endTime;
        private String actualRental;
        private String deposteFee;
        /**
         * elecUnit, coldwaterUnit and hotwaterUnit are per-unit prices, one string each.
         */
        private String elecUnit;
        private String coldwaterUnit;
        private String hotwaterUnit;
        /**
         * This is a primitive boolean, so every newly built DataBean starts as false until
         * setIszhankai is called.
         */
        private boolean iszhankai;

        public String getRenter() {
            return renter;
        }

        public void setRenter(String renter) {
            this.renter = renter;
        }

        public String getRenterPhone() {
            return renterPhone;
        }

        public void setRenterPhone(String renterPhone) {
            this.renterPhone = renterPhone;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getActualRental() {
            return actualRental;
        }

        public void setActualRental(String actualRental) {
            this.actualRental = actualRental;
        }

        public String getDeposteFee() {
            return deposteFee;
        }

        public void setDeposteFee(String deposteFee) {
            this.deposteFee = deposteFee;
        }

        public String getElecUnit() {
            return elecUnit;
        }

        public void setElecUnit(String elecUnit) {
            this.elecUnit = elecUnit;
        }

        public String getColdwaterUnit() {
            return coldwaterUnit;
        }

        public void setColdwaterUnit(String coldwaterUnit) {
            this.coldwaterUnit = coldwaterUnit;
        }

        public String getHotwaterUnit() {
            return hotwaterUnit;
        }

        public void setHotwaterUnit(String hotwaterUnit) {
            this.hotwaterUnit = hotwaterUnit;
        }

        public boolean iszhankai() {
            return iszhankai;
        }

        public void setIszhankai(boolean iszhankai) {
            this.iszhankai = iszhankai;
        }
    }
}
