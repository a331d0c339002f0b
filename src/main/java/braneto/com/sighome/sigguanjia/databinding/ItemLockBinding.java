/*
 * Wraps the item_lock row view and holds its four text views. One mapBindings pass finds them,
 * placing the root at slot 0 and each id from the static table at its listed slot. The row
 * declares no variables, so setVariable accepts none, and the dirty flag only records that a
 * rebind is pending between invalidateAll and executeBindings.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ItemLockBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    public final TextView tvMac;
    public final TextView tvRoomNum;
    public final TextView tvRssi;
    public final TextView tvSn;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_room_num, 1);
        sViewsWithIds.put(R.id.tv_sn, 2);
        sViewsWithIds.put(R.id.tv_mac, 3);
        sViewsWithIds.put(R.id.tv_rssi, 4);
    }
    private long mDirtyFlags = -1;

    public ItemLockBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 is one root slot plus the four table entries; a table index of 5 or more
        // would not fit this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; bind needs that tag only before this object
        // exists.
        this.rootLayout.setTag(null);
        this.tvMac = (TextView) bindings[3];
        this.tvRoomNum = (TextView) bindings[1];
        this.tvRssi = (TextView) bindings[4];
        this.tvSn = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemLockBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A missing tag compares false against the literal and is rejected with the same
        // RuntimeException as a wrong layout.
        if (!"layout/item_lock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLockBinding(component, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
