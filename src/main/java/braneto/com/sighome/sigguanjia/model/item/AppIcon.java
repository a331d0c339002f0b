/*
 * Plain pair of an icon drawable and a display name with no logic; unlike the other item models
 * here, it is not Serializable.
 */
package braneto.com.sighome.sigguanjia.model.item;

import android.graphics.drawable.Drawable;

public class AppIcon {

    private Drawable icon;
    private String name;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
