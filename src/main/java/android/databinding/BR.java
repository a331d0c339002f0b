package android.databinding;

/**
 * Ids of the bindable variables the layouts declare (0 = all properties), numbered as the
 * data-binding compiler does, in name order.
 */
public class BR {
    /**
     * Each id is an index into InnerBrLookup.sKeys in DataBinderMapper, so the numbering here and
     * the order of that array must change together. 0 means every property changed.
     */
    public static final int _all = 0;
    public static final int command = 1;
    public static final int editable = 2;
    public static final int selectable = 3;
    public static final int title = 4;
}
