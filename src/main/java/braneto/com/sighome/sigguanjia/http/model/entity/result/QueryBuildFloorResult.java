/*
 * Models a building-to-floor tree. The outer list holds one DataBean per building, and each
 * building holds its own list of FloorListBean entries, so a caller picks a building first and
 * then reads its floors.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class QueryBuildFloorResult extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String buildId;
        /**
         * Starts as the fixed label "不限" instead of null, so a building whose name is never set
         * still shows that label.
         */
        private String buildName = "不限";
        /**
         * Null until set, so a building with no floor list gives null here rather than an empty
         * list.
         */
        private List<FloorListBean> floorList;

        public String getBuildId() {
            return buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public List<FloorListBean> getFloorList() {
            return floorList;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setFloorList(List<FloorListBean> floorList) {
            this.floorList = floorList;
        }

        public static class FloorListBean {

            private String floor;
            private String floorId;
            /**
             * Has the same fixed default label as buildName, so an unnamed floor shows "不限". The
             * floor and floorId fields have no default and stay null until set.
             */
            private String floorName = "不限";

            public String getFloor() {
                return floor;
            }

            public String getFloorId() {
                return floorId;
            }

            public String getFloorName() {
                return floorName;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public void setFloorId(String floorId) {
                this.floorId = floorId;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }
        }
    }
}
