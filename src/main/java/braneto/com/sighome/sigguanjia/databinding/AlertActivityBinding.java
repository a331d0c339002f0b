/*
 * Binds the alert screen. It looks up the image, the empty-alert layout, the alert list and the
 * included toolbar once, then keeps the toolbar title in step with mStringData. invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings applies the title and flushes
 * the toolbar binding.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import braneto.com.sighome.sigguanjia.R;

public class AlertActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.ImageView image;
    public final android.widget.LinearLayout layNoAlert;
    public final LayoutToolbarBinding toolbar;
    public final android.widget.ListView listAlert;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private String mStringData;
    private long mDirtyFlags = -1L;

    static {
        // Five slots: slot 0 is the root view, which includes layout_toolbar with its binding in
        // slot 1; slots 2 to 4 hold the views listed by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_no_alert, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.list_alert, 4);
    }

    public AlertActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the root once and fills the five slots, so each cast below must match
        // the view type found at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[3];
        this.layNoAlert = (android.widget.LinearLayout) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.listAlert = (android.widget.ListView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed inside the lock, so an invalidation arriving during this
        // pass leaves fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mStringData;
        // After invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the title is set; flags
        // of 0x1 alone give 0 and leave the title untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitle(data);
        }
        this.toolbar.executePendingBindings();
    }

    
    public static AlertActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for the alert layout; any other tag, null included, throws
        // with that tag in the message.
        if (!"layout/activity_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertActivityBinding(bindingComponent, view);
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
