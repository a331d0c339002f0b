/*
 * Wraps the item_once_key row view and keeps its four text views, found in one mapBindings pass
 * through the static id-to-slot table. Construction follows a fixed order: map the children, clear
 * the root's layout tag, store this binding as the root's tag, then call invalidateAll to schedule
 * the first pass. The row has no variables, so setVariable always returns false.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ItemOnceKeyBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvPhone;
    public final TextView tvTime;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        // Slots follow this table, not field order: tv_num is slot 3 and tv_phone is slot 2,
        // matching the casts in the constructor.
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    private long mDirtyFlags = -1;

    public ItemOnceKeyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvNum = (TextView) bindings[3];
        this.tvPhone = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[4];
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
        // Copies and zeroes the flags under the lock, so an invalidateAll arriving after this
        // point leaves a fresh nonzero value and a new rebind request.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemOnceKeyBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A view without a tag compares unequal and also reaches the throw; the message then ends
        // with null.
        if (!"layout/item_once_key_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOnceKeyBinding(component, view);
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
