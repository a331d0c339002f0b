/*
 * Wraps the item_saving_mode row view and exposes its root, two text views and an ImageView, each
 * found once by mapBindings at the slot the static table gives. bind checks the layout tag before
 * the constructor maps anything. The row has no variables; the dirty flags only track a pending
 * rebind between invalidateAll and executeBindings.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ItemSavingModeBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView rbSelect;
    public final RelativeLayout rootLayout;
    public final TextView tvMode;
    public final TextView tvModeSuggest;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mode, 1);
        sViewsWithIds.put(R.id.rb_select, 2);
        sViewsWithIds.put(R.id.tv_mode_suggest, 3);
    }
    private long mDirtyFlags = -1;

    public ItemSavingModeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // rb_select is cast to ImageView, so that id must name an ImageView or a subclass in the
        // layout, or construction throws ClassCastException.
        this.rbSelect = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag on rootLayout affects the same view passed in as root, since slot 0 is
        // the root.
        this.rootLayout.setTag(null);
        this.tvMode = (TextView) bindings[1];
        this.tvModeSuggest = (TextView) bindings[3];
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

    public static ItemSavingModeBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Only the exact tag string passes; binding a view inflated from another row here fails at
        // this check rather than at a later cast.
        if (!"layout/item_saving_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSavingModeBinding(component, view);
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
