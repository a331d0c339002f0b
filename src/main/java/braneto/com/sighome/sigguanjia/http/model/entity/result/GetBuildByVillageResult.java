/*
 * Holds a reply whose data list has one entry per floor, each with a floor value, an ID and a name
 * kept as raw strings.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class GetBuildByVillageResult extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All three fields are Strings, so even a numeric floorId stays text. The data list itself
     * stays null until setData runs.
     */
    public static class DataBean {
        private String floor;
        private String floorId;
        private String floorName;


        public String getFloor() {
            return floor;
        }
        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getFloorId() {
            return floorId;
        }
        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public String getFloorName() {
            return floorName;
        }
        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }
    }
}
