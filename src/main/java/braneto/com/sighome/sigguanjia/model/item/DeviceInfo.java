/*
 * Display model for one device row: text lines, signal, level and status, plus a device icon and a
 * mode badge derived from numeric codes. Two setters compute derived fields: setDeviceType picks
 * the icon, and setMode picks the mode name and badge. setMode reads the current status, so
 * setStatus must come first for mode 2.
 */
package braneto.com.sighome.sigguanjia.model.item;

import braneto.com.sighome.sigguanjia.R;

public class DeviceInfo extends BaseModel {

    private int index;
    /**
     * This default icon stays in use until setDeviceType is called.
     */
    private int icon = R.mipmap.icon_iphone;
    private int rightIcon = R.mipmap.icon_device_right;
    private int modeIcon;
    private String title;
    private String subtitle;
    private String detail;
    private String note;
    private String remark;
    private String modeName;
    private boolean enabled = true;
    private int signal;
    private int level;
    private int status;
    private int mode;
    private int deviceType;

    /**
     * Bounds are checked from the highest down. Above 49899 gives icon_lunix, 49800 to 49899 gives
     * icon_iphone, 49700 to 49799 gives icon_windows, and 40000 to 49699 gives icon_android.
     * Anything lower, including negatives, gives the unidentified icon. Example: 49750 gives
     * icon_windows.
     */
    private int iconForType(int which) {
        int icon = R.mipmap.image_unidentified_device;
        if (which > 49899) {
            icon = R.mipmap.icon_lunix;
        } else if (which > 49799) {
            icon = R.mipmap.icon_iphone;
        }else if (which>49699){
            icon = R.mipmap.icon_windows;
        }else if (which>39999){
            icon = R.mipmap.icon_android;
        }
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                modeName = "无痕模式";
                modeIcon = 0;
                break;
            case 1:
                modeName = "自由模式";
                modeIcon = 0;
                break;
            case 2:
                modeName = "呵护模式";
                // Status 1 gives the orange clock badge and any other status the grey one; a later
                // status change does not update the badge until setMode runs again.
                if (getStatus() == 1) {
                    modeIcon = R.mipmap.icon_clock_orange;
                } else {
                    modeIcon = R.mipmap.icon_clock_grey;
                }
                break;
            // Any other mode value is stored, but the previous name and badge are left in place.
            default:
                break;
        }
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIcon() {
        return icon;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        this.icon = iconForType(deviceType);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public int getStatus() {
        return status;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
