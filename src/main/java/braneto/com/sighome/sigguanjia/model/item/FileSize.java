/*
 * Size value that picks its own unit: setSize scales raw bytes to the largest unit of GB, MB or KB
 * that keeps the number at 1 or more, falling back to B.
 */
package braneto.com.sighome.sigguanjia.model.item;

public class FileSize extends BaseModel {

    private float size;
    private SizeUnit unit;

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
        // Example: 1536 becomes 1.5 KB and 3145728 becomes 3.0 MB; negatives and values under 1024
        // stay as bytes.
        if (size >= 1024 * 1024 * 1024) {
            unit = SizeUnit.GB;
            this.size = (float) (size / (1024 * 1024 * 1024) * 1f);
        } else if (size >= 1024 * 1024) {
            this.size = (float) (size / (1024 * 1024) * 1f);
            unit = SizeUnit.MB;
        } else if (size >= 1024) {
            this.size = (float) (size / 1024 * 1f);
            unit = SizeUnit.KB;
        } else {
            this.size = (float) (size * 1f);
            unit = SizeUnit.B;
        }
    }

    /**
     * Sets the unit alone, without rescaling the stored number.
     */
    public void setUnit(SizeUnit unit) {
        this.unit = unit;
    }

    public SizeUnit getUnit() {
        return unit;
    }
}
