/*
 * Binds the auto-login screen: the root LinearLayout holds an included toolbar layout and one
 * Button, both exposed as final fields. executeBindings() takes the dirty flags under the lock,
 * clears them, passes the title to the toolbar binding when bit 0x2 or 0x4 is set, and then runs
 * the toolbar's pending work in the same pass. invalidateAll() and hasPendingBindings() also reach
 * into the toolbar binding, so the two behave as one unit.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import braneto.com.sighome.sigguanjia.R;

public class ActivityAutoLogBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include lives inside slot 0, the root, and its binding object goes into slot 1,
        // which the constructor casts to LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_enter, 2);
    }
    // views
    public final Button btnEnter;
    public final LayoutToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    // variables
    private String mTitle;
    private long mDirtyFlags = -1L;

    public ActivityAutoLogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 3 slots: root, toolbar include and btn_enter; a layout change that alters a view type at
        // one of them makes its cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnEnter = (Button) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 is enough to reapply the title, because executeBindings() tests 0x6.
                mDirtyFlags = 0x4L;
        }
        // Marking the child dirty first lets the toolbar.executePendingBindings() call in
        // executeBindings() actually apply the child's views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this object's flags or the child's are set; the child is
        // checked after this lock is released.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static ActivityAutoLogBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/activity_auto_log_0".equals(v.getTag())) {
            return new ActivityAutoLogBinding(bindingComponent, v);
        }
        throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // Example: the starting value -1L gives -1L & 0x6 = 0x6, non-zero, so the title is applied
        // even before invalidateAll() runs.
        if ((dirtyFlags & 0x6L) != 0) {

                toolbar.setTitle(title);
        }
        // run the pending bindings of the included toolbar
        toolbar.executePendingBindings();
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
