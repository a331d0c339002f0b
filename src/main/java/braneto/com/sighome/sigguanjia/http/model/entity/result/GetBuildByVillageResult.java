package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Building list for a village. data is null when the key is absent.
 */
public class GetBuildByVillageResult extends BaseResult {

    private List<GetBuildByVillageResult$DataBean> data;

    public List<GetBuildByVillageResult$DataBean> getData() {
        return data;
    }

    public void setData(List<GetBuildByVillageResult$DataBean> data) {
        this.data = data;
    }
}
