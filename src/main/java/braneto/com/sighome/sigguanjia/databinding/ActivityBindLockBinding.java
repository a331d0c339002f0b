/*
 * Binds the lock-binding screen: the root LinearLayout holds an included toolbar, a no-lock panel
 * with an ImageView and a ListView, all exposed as final fields; unlike most screens here the root
 * itself is also public. executeBindings() swaps out the dirty flags under the lock, passes the
 * title to the toolbar binding when bit 0x2 or 0x4 is set, then runs the toolbar's pending work in
 * the same pass. invalidateAll() and hasPendingBindings() both include the toolbar binding.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import braneto.com.sighome.sigguanjia.R;

public class ActivityBindLockBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is inside slot 0, the root, and its binding object lands in slot 1, which
        // the constructor casts to LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_no_lock, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.list_lock, 4);
    }
    // views
    public final ImageView image;
    public final LinearLayout rootLayout;
    public final LinearLayout layNoLock;
    public final ListView listLock;
    public final LayoutToolbarBinding toolbar;
    // variables
    private String mTitle;
    private long mDirtyFlags = -1L;

    public ActivityBindLockBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 5 slots: root, include and three ids; each cast must read the slot listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that bind() tests, so a later direct bind() on this root fails the
        // tag test and throws.
        this.rootLayout.setTag(null);
        this.layNoLock = (LinearLayout) bindings[2];
        this.listLock = (ListView) bindings[4];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A full refresh also reaches the title through the 0x6 test in executeBindings().
                mDirtyFlags = 0x4L;
        }
        // The child is marked dirty first, so the toolbar.executePendingBindings() step in
        // executeBindings() applies it.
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
        // The child is asked after this object's lock is released, so both locks are never held
        // together.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static ActivityBindLockBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/activity_bind_lock_0".equals(v.getTag())) {
            return new ActivityBindLockBinding(bindingComponent, v);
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

        // Example: the starting value -1L gives -1L & 0x6 = 0x6, non-zero, so the title step runs
        // on the first pass.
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
