package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Bind check reply; devices is null when the key is absent, so check it before iterating.
 */
public class CheckBindResult extends BaseResult {

    private String authid;
    private String placecode;
    private List<CheckBindResult$DevicesBean> devices;

    public String getAuthid() {
        return authid;
    }

    public List<CheckBindResult$DevicesBean> getDevices() {
        return devices;
    }

    public String getPlacecode() {
        return placecode;
    }

    public void setAuthid(String authid) {
        this.authid = authid;
    }

    public void setDevices(List<CheckBindResult$DevicesBean> devices) {
        this.devices = devices;
    }

    public void setPlacecode(String placecode) {
        this.placecode = placecode;
    }

}
