/*
 * Wraps the item_nfc row view and exposes its three text views and a SmoothCheckBox, each located
 * once by mapBindings at the slot the static table gives. The same object lock guards mDirtyFlags
 * across invalidateAll, hasPendingBindings and executeBindings, so a rebind request and its
 * consumption do not interleave. There are no variables or observable fields, so setVariable and
 * onFieldChange always return false.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.widget.SmoothCheckBox;

public class ItemNfcBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final SmoothCheckBox cbSelect;
    private final RelativeLayout rootLayout;
    public final TextView tvName;
    public final TextView tvSnnum;
    public final TextView tvTimeLimit;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_snnum, 2);
        sViewsWithIds.put(R.id.tv_time_limit, 3);
        sViewsWithIds.put(R.id.cb_select, 4);
    }
    private long mDirtyFlags = -1;

    public ItemNfcBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // cb_select sits at slot 4, the highest index, so 5 is the smallest array size that holds
        // it alongside the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // If the view with id cb_select is not a SmoothCheckBox, this cast throws
        // ClassCastException during construction.
        this.cbSelect = (SmoothCheckBox) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvSnnum = (TextView) bindings[2];
        this.tvTimeLimit = (TextView) bindings[3];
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

    /**
     * Callers must pass the root view inflated from item_nfc; a child view or another row's root
     * does not carry this tag and is rejected.
     */
    public static ItemNfcBinding bind(View view, android.databinding.DataBindingComponent component) {
        if (!"layout/item_nfc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNfcBinding(component, view);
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
