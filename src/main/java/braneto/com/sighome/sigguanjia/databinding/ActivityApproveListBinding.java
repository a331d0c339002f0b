/*
 * Binds the approve-list screen: the constructor maps the root RelativeLayout, a no-data TextView,
 * an XListView and an included toolbar layout, whose own binding object is kept in toolbar. The
 * only value pushed to views is a title, which executeBindings() hands to the toolbar binding when
 * the title bit 0x2 or the full-refresh bit 0x4 is set. invalidateAll() and hasPendingBindings()
 * both reach into the toolbar binding, so parent and child are refreshed and queried together.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.widget.XListView;

public class ActivityApproveListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 0, the root, and its binding object is stored in slot 1,
        // which the constructor casts to LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nodata, 2);
        sViewsWithIds.put(R.id.share_list, 3);
    }
    // views
    private final RelativeLayout rootLayout;
    public final XListView shareList;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvNoData;
    // variables
    private String mTitle;
    private long mDirtyFlags = -1L;

    public ActivityApproveListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 4 slots: the root, the included toolbar and the two ids below; the casts must use these
        // slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareList = (XListView) bindings[3];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.tvNoData = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A full refresh also reaches the title, because executeBindings() tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The child is marked dirty before the rebind is requested, so the
        // toolbar.executePendingBindings() step in executeBindings() finds work to do.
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
        // The child is asked only after this object's lock is released, so its lock is never taken
        // while this one is held.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static ActivityApproveListBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/activity_approve_list_0".equals(v.getTag())) {
            return new ActivityApproveListBinding(bindingComponent, v);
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

        // Example: after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the title is set;
        // flags of 0x1 alone give 0 and skip it.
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
