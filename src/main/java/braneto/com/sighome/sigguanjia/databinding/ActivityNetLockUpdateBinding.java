/*
 * Binds a status screen: an included toolbar, two TextViews and an ImageView, under a LinearLayout
 * root. The constructor maps five slots, clears the root's layout tag and calls invalidateAll(),
 * which sets bit 0x4 and invalidates the toolbar before requesting a rebind. On that pass
 * executeBindings() finds 0x4 inside its 0x6 mask, sends the title, and flushes the toolbar. The
 * flag field is only read or written inside synchronized blocks on this object.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ActivityNetLockUpdateBinding extends android.databinding.ViewDataBinding {


    /**
     * There are five slots: the root, the toolbar, then tv_state, image_loading and
     * tv_update_state at 2 to 4.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.image_loading, 3);
        sViewsWithIds.put(R.id.tv_update_state, 4);
    }

    public final ImageView imageLoading;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvState;
    public final TextView tvUpdateState;
    private final LinearLayout rootView;
    private String title;
    private long mDirtyFlags = -1L;

    public ActivityNetLockUpdateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageLoading = (ImageView) bindings[3];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping leaves room for setRootTag below to record this
        // binding.
        this.rootView.setTag(null);
        this.tvState = (TextView) bindings[2];
        this.tvUpdateState = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityNetLockUpdateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_net_lock_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNetLockUpdateBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringObject = title;
        // A pass that starts with flags of 0 skips this branch but still reaches the toolbar flush
        // below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(titleJavaLangStringObject);
        }
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this object's own flags are clear, the included toolbar decides the result.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true, and 0x4 also lies inside the
            // title mask.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing observable, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognized, so every call returns false.
        return false;
    }
}
