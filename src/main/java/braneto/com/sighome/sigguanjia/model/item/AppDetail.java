/*
 * Serializable holder for one application's detail values: three size figures for free, total and
 * used space, plus a set of text fields. It has no logic; each accessor reads or writes one field,
 * and the FileSize fields serialize because FileSize also extends BaseModel.
 */
package braneto.com.sighome.sigguanjia.model.item;

public class AppDetail extends BaseModel {

    /**
     * Sizes are kept as FileSize, so each carries its own unit, chosen when its size was set.
     */
    private FileSize freeSize;

    private FileSize totalSize;

    private FileSize usedSize;

    /**
     * The text fields have no initial value and stay null until their setters run.
     */
    private String code;
    private String title;
    private String key;

    private String alias;
    private String kind;
    private String value;
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUsedSize(FileSize usedSize) {
        this.usedSize = usedSize;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setTotalSize(FileSize totalSize) {
        this.totalSize = totalSize;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFreeSize(FileSize freeSize) {
        this.freeSize = freeSize;
    }

    public String getKey() {
        return key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public FileSize getUsedSize() {
        return usedSize;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public FileSize getTotalSize() {
        return totalSize;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public FileSize getFreeSize() {
        return freeSize;
    }
}
