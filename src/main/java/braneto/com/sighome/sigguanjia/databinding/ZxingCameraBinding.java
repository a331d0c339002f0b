package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

/**
 * Binds the camera-scan screen: the root FrameLayout holds a RelativeLayout container with an
 * included toolbar, scan and lock panels, four scan TextViews, a light TextView and a frame.
 * setTitle() stores the title, sets dirty bit 0x2, notifies observers and requests a rebind;
 * executeBindings() then passes the title to the toolbar binding whenever bit 0x2 or the
 * full-refresh bit 0x4 is set and runs the toolbar's pending work in the same pass.
 * invalidateAll() and hasPendingBindings() cover the toolbar binding as well, and setVariable()
 * routes the title id to setTitle().
 */
public class ZxingCameraBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Unlike the other screens, the include sits inside slot 1, the RelativeLayout container,
        // and its binding object lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Ids take slots 3 to 11, after the root (0), the container (1) and the include (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_my_container, 3);
        sViewsWithIds.put(R.id.lay_scan, 4);
        sViewsWithIds.put(R.id.lay_lock, 5);
        sViewsWithIds.put(R.id.tv_scan1, 6);
        sViewsWithIds.put(R.id.tv_scan2, 7);
        sViewsWithIds.put(R.id.tv_scan3, 8);
        sViewsWithIds.put(R.id.tv_scan4, 9);
        sViewsWithIds.put(R.id.tv_light, 10);
        sViewsWithIds.put(R.id.frame, 11);
    }
    // views
    public final FrameLayout flMyContainer;
    public final FrameLayout frame;
    public final RelativeLayout layLock;
    public final LinearLayout layScan;
    public final LayoutToolbarBinding toolbar;
    private final FrameLayout rootLayout;
    private final RelativeLayout layContainer;
    public final TextView tvLight;
    public final TextView tvScan1;
    public final TextView tvScan2;
    public final TextView tvScan3;
    public final TextView tvScan4;
    // variables
    private String mTitle;
    private long mDirtyFlags = -1L;

    public ZxingCameraBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 12 slots in all; each cast below must read the slot given by sIncludes and
        // sViewsWithIds, or a ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.flMyContainer = (FrameLayout) bindings[3];
        this.frame = (FrameLayout) bindings[11];
        this.layLock = (RelativeLayout) bindings[5];
        this.layScan = (LinearLayout) bindings[4];
        this.toolbar = (LayoutToolbarBinding) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layContainer = (RelativeLayout) bindings[1];
        // The container has no entry in sViewsWithIds and is found through its tag, so that tag is
        // cleared here as the root's is.
        this.layContainer.setTag(null);
        this.tvLight = (TextView) bindings[10];
        this.tvScan1 = (TextView) bindings[6];
        this.tvScan2 = (TextView) bindings[7];
        this.tvScan3 = (TextView) bindings[8];
        this.tvScan4 = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set here, but executeBindings() tests 0x6, so the title is still
                // applied.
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
        // The child is asked only after this object's lock is released, so both locks are never
        // held at once.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setTitle(String title) {
        // The value is stored before the dirty bit is set, so a pass that sees bit 0x2 reads this
        // title or a newer one.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notify observers that the title property changed
        notifyPropertyChanged(BR.title);
        // Several setTitle() calls before the next pass set the same bit, so one executeBindings()
        // applies only the last value.
        super.requestRebind();
    }
    public static ZxingCameraBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/zxing_camera_0".equals(v.getTag())) {
            return new ZxingCameraBinding(bindingComponent, v);
        }
        // Any tag other than this layout's marker, null included, reaches this throw.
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

        // Example: setTitle(t) leaves 0x2, and 0x2 & 0x6 = 0x2, so t reaches the toolbar; after
        // that the flags are 0, and a pass with no new bits skips this step.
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
        // Returns true so the caller knows the id was used; a non-String value makes the cast
        // throw ClassCastException, while null is stored as the title.
        if (variableId == BR.title) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
