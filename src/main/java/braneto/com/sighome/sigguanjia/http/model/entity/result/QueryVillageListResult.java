/*
 * Holds a list of villages, each with an id, a name and a village_type flag that is compared
 * against OPER_DISTRIBUTED.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class QueryVillageListResult extends BaseResult {

    public static final String OPER_DISTRIBUTED = "1";//分配

    /**
     * Stored under the field name data but exposed through getVillageList and setVillageList, so
     * the field name and the property name differ.
     */
    private List<VillageListBean> data;

    public List<VillageListBean> getVillageList() {
        return data;
    }

    public void setVillageList(List<VillageListBean> data) {
        this.data = data;
    }

    public static class VillageListBean {

        private String villageId;
        private String villageName;
        /**
         * Defaults to "0", which differs from OPER_DISTRIBUTED ("1"). A bean whose type is never
         * set therefore does not match that constant.
         */
        private String village_type = "0";//是否已分配

        public String getVillageId() {
            return villageId;
        }

        public String getVillageName() {
            return villageName;
        }

        public String getVillage_type() {
            return village_type;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public void setVillage_type(String village_type) {
            this.village_type = village_type;
        }
    }
}
