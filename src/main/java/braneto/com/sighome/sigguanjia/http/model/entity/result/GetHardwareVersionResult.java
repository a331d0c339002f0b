/*
 * Holds a firmware-version check reply: a flag, descriptive info, a download URL and the version
 * string, all kept as raw text.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class GetHardwareVersionResult extends BaseResult {
    /**
     * No method here compares these codes with exitnewversion. Since that field is a String, such
     * as "1" in the sample, callers must use equals.
     */
    public static final String IS_NEW_VERSION="0";
    public static final String NOT_NEW_VERSION="1";

    /**
     * exitnewversion : 1
     * info : 测试锁试用版
     * version : 010506
     */

    private String exitnewversion;
    private String info;
    private String url;
    private String version;

    public String getExitnewversion() {
        return exitnewversion;
    }

    public void setExitnewversion(String exitnewversion) {
        this.exitnewversion = exitnewversion;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
