/*
 * Holds a version-check reply: an upgrade int, info text, an existnewver flag, a url and two
 * version strings.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class AppVersionResult extends BaseResult {


    /**
     * An int, so it reads 0 if never set, unlike the String fields, which read null.
     */
    private int upgrade;
    private String info;
    private String existnewver;
    private String url;
    /**
     * newversion and newVersion are separate fields that differ only in case. Each has its own
     * getter and setter, and setting one leaves the other unchanged.
     */
    private String newversion;
    private String newVersion;

    public String getExistnewver() {
        return existnewver;
    }

    public String getInfo() {
        return info;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getNewversion() {
        return newversion;
    }

    public int getUpgrade() {
        return upgrade;
    }

    public String getUrl() {
        return url;
    }

    public void setExistnewver(String existnewver) {
        this.existnewver = existnewver;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setNewversion(String newversion) {
        this.newversion = newversion;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
