/*
 * Version-check body with ostype, version and versiontype, all null until set. Unlike many sibling
 * requests, it reads no session from BaseApplication.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class AppVersionRequest extends BaseRequest {

    private String ostype;
    private String version;
    private String versiontype;

    public String getOstype() {
        return ostype;
    }

    public String getVersion() {
        return version;
    }

    public String getVersiontype() {
        return versiontype;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersiontype(String versiontype) {
        this.versiontype = versiontype;
    }

    /**
     * Replaces the command id with 5111 and skips the base initCMDid.
     */
    @Override
    public void initCMDid() {
        setCmdid("5111");
    }
}
