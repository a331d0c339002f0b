/*
 * Holds the router's WAN settings in a nested InfoBean that carries only proto. info is null until
 * setInfo runs, so callers check it before reading proto.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Router WAN settings; proto names the connection type.
 */
public class GetNetSettingResult extends BaseResult {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * WAN settings.
     */
    public static class InfoBean {
        private String proto;

        public String getProto() {
            return proto;
        }

        public void setProto(String proto) {
            this.proto = proto;
        }
    }
}
