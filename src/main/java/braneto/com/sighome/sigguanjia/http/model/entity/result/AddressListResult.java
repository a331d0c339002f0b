/*
 * Holds a reply listing servers. Each ServerListBean gives a server's id, name and type, plus host
 * names and ports for several endpoints. A caller reads server_list, picks an entry and takes the
 * host and port fields it needs from that entry.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class AddressListResult extends BaseResult {

    /**
     * Null until set, so check for null as well as for an empty list before indexing it.
     */
    private List<ServerListBean> server_list;

    public List<ServerListBean> getServer_list() {
        return server_list;
    }

    public void setServer_list(List<ServerListBean> server_list) {
        this.server_list = server_list;
    }

    /**
     * Plain holder with no validation, in which every field is null until set.
     */
    public static class ServerListBean {

        private String server_id;
        private String server_name;
        private String server_type;
        /**
         * domain_name with app_port, and saas_domain_name with saas_app_port, form two host and
         * port pairs.
         */
        private String domain_name;
        /**
         * Ports are strings, so a caller that needs a number must parse them. For example,
         * Integer.parseInt("8080") gives 8080, while a null or non-numeric value throws.
         */
        private String app_port;
        private String saas_domain_name;
        private String saas_app_port;
        /**
         * The dev_ and slb_ fields each hold an MQTTS port and an HTTPS port, with no host field
         * of their own here.
         */
        private String dev_mqtts_port;
        private String dev_https_port;
        private String slb_https_port;
        private String slb_mqtts_port;

        public String getApp_port() {
            return app_port;
        }

        public String getDev_https_port() {
            return dev_https_port;
        }

        public String getDev_mqtts_port() {
            return dev_mqtts_port;
        }

        public String getDomain_name() {
            return domain_name;
        }

        public String getSaas_app_port() {
            return saas_app_port;
        }

        public String getSaas_domain_name() {
            return saas_domain_name;
        }

        /**
         * The accessors below only read and write their own field, and nothing keeps the host and
         * port pairs in step.
         */
        public String getServer_id() {
            return server_id;
        }

        public String getServer_name() {
            return server_name;
        }

        public String getServer_type() {
            return server_type;
        }

        public String getSlb_https_port() {
            return slb_https_port;
        }

        public String getSlb_mqtts_port() {
            return slb_mqtts_port;
        }

        public void setApp_port(String app_port) {
            this.app_port = app_port;
        }

        public void setDev_https_port(String dev_https_port) {
            this.dev_https_port = dev_https_port;
        }

        public void setDev_mqtts_port(String dev_mqtts_port) {
            this.dev_mqtts_port = dev_mqtts_port;
        }

        public void setDomain_name(String domain_name) {
            this.domain_name = domain_name;
        }

        public void setSaas_app_port(String saas_app_port) {
            this.saas_app_port = saas_app_port;
        }

        public void setSaas_domain_name(String saas_domain_name) {
            this.saas_domain_name = saas_domain_name;
        }

        public void setServer_id(String server_id) {
            this.server_id = server_id;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public void setServer_type(String server_type) {
            this.server_type = server_type;
        }

        public void setSlb_https_port(String slb_https_port) {
            this.slb_https_port = slb_https_port;
        }

        public void setSlb_mqtts_port(String slb_mqtts_port) {
            this.slb_mqtts_port = slb_mqtts_port;
        }
    }
}
