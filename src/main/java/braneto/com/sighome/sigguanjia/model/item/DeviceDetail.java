/*
 * Serializable description of one device, holding identity text, a token, firmware, a size and
 * three flags. Each accessor reads or writes a single field without checks.
 */
package braneto.com.sighome.sigguanjia.model.item;

public class DeviceDetail extends BaseModel {

    /**
     * The identity strings start as empty strings rather than null.
     */
    private String mac = "";
    private String name = "";
    private String serial = "";
    private String model = "";
    /**
     * Token, size and firmware have no initial value and stay null until set.
     */
    private String token;
    private FileSize size;
    private String firmware;
    /**
     * All three flags start false.
     */
    private boolean online = false;
    private boolean visible = false;
    private boolean pending = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSize(FileSize size) {
        this.size = size;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public boolean isOnline() {
        return online;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getToken() {
        return token;
    }
}
