/*
 * Holds four static network settings as strings with plain accessors; unlike most requests here,
 * it reads nothing from the application and keeps BaseRequest's initCMDid.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class SetStaticRequest extends BaseRequest {

    /**
     * No address syntax is checked, and each value stays null until its setter is called.
     */
    private String gateway;
    private String dns;
    private String ipaddr;
    private String netmask;

    public String getDns() {
        return dns;
    }

    public String getGateway() {
        return gateway;
    }

    public String getIpaddr() {
        return ipaddr;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setDns(String dns) {
        this.dns = dns;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setIpaddr(String ipaddr) {
        this.ipaddr = ipaddr;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }
}
