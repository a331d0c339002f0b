/*
 * Binds a screen made only of two included layouts, a toolbar and a time-limit frame, placed under
 * a LinearLayout root. The constructor maps three slots and invalidates itself and both children.
 * Each pass snapshots and clears mDirtyFlags under the lock and sends the title when the 0xc mask
 * matches. It then flushes the toolbar and the frame in that order. Pending state is the OR of
 * this binding's flags and each child's.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import braneto.com.sighome.sigguanjia.R;

public class ActivityModifyIctimeBinding extends android.databinding.ViewDataBinding {


    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both child layouts sit directly under the root in slots 1 and 2. No plain view needs an
        // id, so the id map below is null.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar", "frame_timelimit"},
                new int[]{1, 2},
                new int[]{R.layout.layout_toolbar, R.layout.frame_timelimit});
        sViewsWithIds = null;
    }

    public final FrameTimelimitBinding frameTimelimit;
    public final LayoutToolbarBinding toolbar;
    private final LinearLayout rootView;
    private String title;
    private long mDirtyFlags = -1L;

    public ActivityModifyIctimeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The root, the toolbar and the frame fill all three slots, so the array holds exactly
        // those three objects.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameTimelimit = (FrameTimelimitBinding) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityModifyIctimeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_modify_ictime_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyIctimeBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringObject = title;
        // The bits sit one position higher here: the mask is 0xc (0x4 | 0x8) and invalidateAll()
        // sets 0x8, so 0x8 & 0xc = 0x8 and the first pass sends the title.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setTitle(titleJavaLangStringObject);
        }
        toolbar.executePendingBindings();
        // The time-limit child is flushed after the toolbar, and both finish before this pass
        // returns.
        frameTimelimit.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // If either child is still dirty, the whole binding reports pending work.
        if (frameTimelimit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        // Both children are invalidated, so a full rebind refreshes them along with this binding.
        frameTimelimit.invalidateAll();
        requestRebind();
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
