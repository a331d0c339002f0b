package braneto.com.sighome.sigguanjia.http.model.entity.result;

/**
 * One floor entry. All values are strings exactly as the server sends them.
 */
public class GetBuildByVillageResult$DataBean {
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
