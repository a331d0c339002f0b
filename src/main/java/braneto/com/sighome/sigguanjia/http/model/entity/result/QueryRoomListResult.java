/*
 * Holds one page of apartment rooms together with paging data. The apartmentList field has one
 * ApartmentListBean per room, each naming its village, building and floor by id and name and
 * carrying device and status fields. The class and its bean both implement Serializable, so a page
 * or a single room can be serialized. The paging values pages, total, pageNum, size and pageSize
 * are all strings. A caller computing the next page must parse them first: for example, it reads
 * pageNum "2" and pages "5" as numbers before testing 2 < 5.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.io.Serializable;
import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class QueryRoomListResult extends BaseResult implements Serializable {
    /**
     * Null until setApartmentList is called, so a reply without the list leaves it null rather
     * than empty.
     */
    private List<ApartmentListBean> apartmentList;

    public List<ApartmentListBean> getApartmentList() {
        return apartmentList;
    }

    public void setApartmentList(List<ApartmentListBean> apartmentList) {
        this.apartmentList = apartmentList;
    }

    /**
     * Stored as text. Parse it before comparing, because string comparison would put "10" before
     * "9".
     */
    private String pages;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    private String total;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Field order has no effect in Java. The size field used by the accessors just below is
     * declared after them.
     */
    private String pageNum;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    private String size;

    /**
     * A separate field from size. The two are set and read independently, and nothing here keeps
     * them equal.
     */
    private String pageSize;

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }


    public static class ApartmentListBean implements Serializable{

        /**
         * Every room field is a string, including renterNum, battery, bind and online. Counts and
         * flags must therefore be parsed or compared as text, for example checking renterNum
         * against "0" rather than the number 0.
         */
        private String buildId;
        private String buildName;
        private String floorId;
        private String floorName;
        private String villageName;
        private String villageId;
        private String apartStatus;
        private String renterNum;
        private String battery;
        private String bind;
        private String online;
        private String apartId;
        private String deviceId;
        private String gateWayDeviceId;
        private String apartName;

        /**
         * These four fields are set and read only through their own accessors below. Nothing ties
         * them to the village, building or floor fields above.
         */
        private String xqmc;
        private String xzqid;
        private String xqid;
        private String xzqmc;

        public String getBuildId() {
            return buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getVillageName() {
            return villageName;
        }

        public String getVillageId() {
            return villageId;
        }

        public String getApartStatus() {
            return apartStatus;
        }

        public String getRenterNum() {
            return renterNum;
        }

        public String getBattery() {
            return battery;
        }

        public String getOnline() {
            return online;
        }

        public String getApartId() {
            return apartId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getGateWayDeviceId() {
            return gateWayDeviceId;
        }

        public String getApartName() {
            return apartName;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public void setApartStatus(String apartStatus) {
            this.apartStatus = apartStatus;
        }

        public void setRenterNum(String renterNum) {
            this.renterNum = renterNum;
        }

        public void setBattery(String battery) {
            this.battery = battery;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setApartId(String apartId) {
            this.apartId = apartId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setGateWayDeviceId(String gateWayDeviceId) {
            this.gateWayDeviceId = gateWayDeviceId;
        }

        public void setApartName(String apartName) {
            this.apartName = apartName;
        }

        public String getBind() {
            return bind;
        }

        public void setBind(String bind) {
            this.bind = bind;
        }


        public String getXqmc() {
            return xqmc;
        }

        public void setXqmc(String xqmc) {
            this.xqmc = xqmc;
        }

        public String getXzqid() {
            return xzqid;
        }

        public void setXzqid(String xzqid) {
            this.xzqid = xzqid;
        }

        public String getXqid() {
            return xqid;
        }

        public void setXqid(String xqid) {
            this.xqid = xqid;
        }

        public String getXzqmc() {
            return xzqmc;
        }

        public void setXzqmc(String xzqmc) {
            this.xzqmc = xzqmc;
        }
    }
}
