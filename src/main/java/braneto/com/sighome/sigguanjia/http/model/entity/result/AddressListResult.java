package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Server list reply; server_list may be null when the key is absent from the response.
 */
public class AddressListResult extends BaseResult {

    private List<AddressListResult$ServerListBean> server_list;

    public List<AddressListResult$ServerListBean> getServer_list() {
        return server_list;
    }

    public void setServer_list(List<AddressListResult$ServerListBean> server_list) {
        this.server_list = server_list;
    }
}
