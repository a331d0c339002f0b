package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

/**
 * Binds the control-mode screen: the root LinearLayout holds an included toolbar, an app panel
 * with a hint TextView and a ListView, and a separate no-app panel, all kept in final fields.
 * executeBindings() takes and clears the dirty flags under the lock, passes the title to the
 * toolbar binding when bit 0x2 or 0x4 is set, and then runs the toolbar's pending work in the same
 * pass. invalidateAll() marks both this binding and the toolbar dirty, and hasPendingBindings()
 * reports work if either has some.
 */
public class ActivityControlModeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 0, the root, and its binding object is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Ids take slots 2 to 5 after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_app, 2);
        sViewsWithIds.put(R.id.tv_current_hint, 3);
        sViewsWithIds.put(R.id.list_app, 4);
        sViewsWithIds.put(R.id.lay_no_app, 5);
    }
    // views
    public final LinearLayout layApp;
    public final RelativeLayout layNoApp;
    public final LayoutToolbarBinding toolbar;
    public final ListView listApp;
    private final LinearLayout rootLayout;
    public final TextView tvCurrentHint;
    // variables
    private String mTitle;
    private long mDirtyFlags = -1L;

    public ActivityControlModeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 6 slots: root, include and four ids; a layout change that alters a view type at one of
        // them makes its cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layApp = (LinearLayout) bindings[2];
        this.layNoApp = (RelativeLayout) bindings[5];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.listApp = (ListView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCurrentHint = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A full refresh also reaches the title through the 0x6 test in executeBindings().
                mDirtyFlags = 0x4L;
        }
        // Marking the child dirty before the rebind request lets the
        // toolbar.executePendingBindings() step apply it.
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
        // The child is checked only after this lock is released, so its lock is never taken while
        // this one is held.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static ActivityControlModeBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/activity_control_mode_0".equals(v.getTag())) {
            return new ActivityControlModeBinding(bindingComponent, v);
        }
        // Any tag other than this layout's marker, null included, throws with the tag printed in
        // the message.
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

        // Example: 0x4 & 0x6 = 0x4, so a full refresh applies the title; 0x1 alone gives 0 and
        // skips it.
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
