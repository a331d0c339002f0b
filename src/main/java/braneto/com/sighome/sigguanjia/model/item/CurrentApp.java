/*
 * App record built from a server result bean, adding speed, size and type to the inherited id,
 * icon and name.
 */
package braneto.com.sighome.sigguanjia.model.item;

import braneto.com.sighome.sigguanjia.http.model.entity.result.CurAppResult;
import braneto.com.sighome.sigguanjia.utils.SizeConverter;

public class CurrentApp extends AppInfoBase {

    private String speed;
    /**
     * The bean does not supply a size; fromBean derives it from the speed value.
     */
    private FileSize size;
    private String appType;

    /**
     * These overrides read and write the inherited protected fields directly, matching the base
     * accessors.
     */
    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSize(FileSize size) {
        this.size = size;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public FileSize getSize() {
        return size;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    /**
     * Returns null for a null bean; otherwise each null text field from the bean becomes an empty
     * string.
     */
    public static CurrentApp fromBean(CurAppResult.CurAppsBean bean) {
        CurrentApp result = null;
        if (bean != null) {
            result = new CurrentApp();
            result.setAppId(bean.getApp_id() == null ? "" : bean.getApp_id());
            result.setIconUrl(bean.getIcon_url() == null ? "" : bean.getIcon_url());
            result.setSpeed(bean.getCur_speed() == null ? "" : bean.getCur_speed());
            long b = 0;
            try {
                // Speed is parsed as a whole number. An empty or non-numeric string prints a stack
                // trace and leaves b at 0, so the converter gets 0. For example, speed "2048"
                // passes 2048 to the size converter.
                b = Long.valueOf(result.getSpeed());
            } catch (Exception e) {
                e.printStackTrace();
            }
            result.setSize(SizeConverter.toFileSize(b));
            result.setAppType(bean.getApp_type() == null ? "" : bean.getApp_type());
            result.setAppName(bean.getApp_name() == null ? "" : bean.getApp_name());
        }
        return result;
    }
}
