package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import braneto.com.sighome.sigguanjia.R;

/**
 * Binds the code-key list screen: the root RelativeLayout holds an included toolbar, a no-code
 * panel with an ImageView and a list area containing a ListView, all exposed as final fields. The
 * only pushed value is a title, which executeBindings() hands to the toolbar binding when bit 0x2
 * or 0x4 is set, before running the toolbar's pending work in the same pass. invalidateAll() and
 * hasPendingBindings() both cover the toolbar binding as well as this one.
 */
public class ActivityCodekeyListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is inside slot 0, the root, and its binding object goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Ids take slots 2 to 5; the time_list id feeds the timeList field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_no_code, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.layout_accredit_list, 4);
        sViewsWithIds.put(R.id.time_list, 5);
    }
    // views
    public final ImageView image;
    public final LinearLayout layNoCode;
    public final LayoutToolbarBinding toolbar;
    public final RelativeLayout layoutAccreditList;
    private final RelativeLayout rootLayout;
    public final ListView timeList;
    // variables
    private String mTitle;
    private long mDirtyFlags = -1L;

    public ActivityCodekeyListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 6 slots: root, include and four ids; each cast must read the slot given in
        // sViewsWithIds, or a ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[3];
        this.layNoCode = (LinearLayout) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.layoutAccreditList = (RelativeLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeList = (ListView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A full refresh also reaches the title through the 0x6 test in executeBindings().
                mDirtyFlags = 0x4L;
        }
        // The child is marked dirty first, so the toolbar.executePendingBindings() call in
        // executeBindings() has work to apply.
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
        // Asked only after this object's lock is released, so both locks are never held at once.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static ActivityCodekeyListBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/activity_codekey_list_0".equals(v.getTag())) {
            return new ActivityCodekeyListBinding(bindingComponent, v);
        }
        // Any tag other than this layout's marker string, null included, reaches this throw.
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
