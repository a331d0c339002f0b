/*
 * Serializable base for app records, holding an id, an icon address and a name in protected fields
 * that subclasses such as CurrentApp read and write directly.
 */
package braneto.com.sighome.sigguanjia.model.item;

public class AppInfoBase extends BaseModel {

    protected String appId;
    protected String iconUrl;
    protected String appName;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
