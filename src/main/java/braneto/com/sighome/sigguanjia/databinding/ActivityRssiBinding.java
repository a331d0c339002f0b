/*
 * Holds the signal-strength screen's views: mapBindings fills 17 slots with the root LinearLayout,
 * the included toolbar binding, three signal images, phone and door images, the CusSeekBar and its
 * range labels. The views are exposed as public final fields. The toolbar title is the only bound
 * value; it moves from mVariable to the toolbar binding in executeBindings when mDirtyFlags has
 * bit 2 or 4 set. The constructor must finish assigning fields before invalidateAll, which
 * forwards the invalidation to layoutToolbar and schedules the first pass.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.CusSeekBar;

public class ActivityRssiBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivDoor;
    public final ImageView ivPhone;
    public final ImageView ivSignal1;
    public final ImageView ivSignal2;
    public final ImageView ivSignal3;
    public final LayoutToolbarBinding layoutToolbar;
    public final RelativeLayout layoutBar;
    public final RelativeLayout layoutPhone;
    private String mVariable;
    /**
     * Pending-change bits: with mask 6, bit 2 or bit 4 causes the title push. It starts with every
     * bit set until the constructor's invalidateAll call sets it to 4.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final CusSeekBar sbRssi;
    public final TextView tv0;
    public final TextView tv100;
    public final TextView tvFar;
    public final TextView tvNear;
    public final TextView tvState1;
    public final TextView tvTitle;
    public final TextView tvValue;

    static {
        // The root in slot 0 includes layout_toolbar, kept in slot 1. The count 17 must match the
        // size given to mapBindings in the constructor.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Slots 2 to 16 are keyed by view id. The image_* ids land in the iv* fields, for example
        // image_door in slot 8 becomes ivDoor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_state1, 2);
        sViewsWithIds.put(R.id.layout_phone, 3);
        sViewsWithIds.put(R.id.image_phone, 4);
        sViewsWithIds.put(R.id.image_signal1, 5);
        sViewsWithIds.put(R.id.image_signal2, 6);
        sViewsWithIds.put(R.id.image_signal3, 7);
        sViewsWithIds.put(R.id.image_door, 8);
        sViewsWithIds.put(R.id.layout_bar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_value, 11);
        sViewsWithIds.put(R.id.tv0, 12);
        sViewsWithIds.put(R.id.tv_far, 13);
        sViewsWithIds.put(R.id.sb_rssi, 14);
        sViewsWithIds.put(R.id.tv_near, 15);
        sViewsWithIds.put(R.id.tv100, 16);
    }

    public ActivityRssiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // One walk of the tree returns the 17-slot array that every cast below indexes into. A
        // slot whose view is absent from the layout comes back empty rather than failing here.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivDoor = (ImageView) bindings[8];
        this.ivPhone = (ImageView) bindings[4];
        this.ivSignal1 = (ImageView) bindings[5];
        this.ivSignal2 = (ImageView) bindings[6];
        this.ivSignal3 = (ImageView) bindings[7];
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag on the root after mapping; setRootTag then stores this binding on
        // the view.
        this.rootLayout.setTag(null);
        this.layoutBar = (RelativeLayout) bindings[9];
        this.layoutPhone = (RelativeLayout) bindings[3];
        this.sbRssi = (CusSeekBar) bindings[14];
        this.tv0 = (TextView) bindings[12];
        this.tv100 = (TextView) bindings[16];
        this.tvFar = (TextView) bindings[13];
        this.tvNear = (TextView) bindings[15];
        this.tvState1 = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[10];
        this.tvValue = (TextView) bindings[11];
        setRootTag(root);
        // Called last because it dereferences layoutToolbar, which is assigned only a few lines
        // earlier.
        invalidateAll();
    }

    // True while this binding or the included toolbar still has changes to apply.
    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then asks the toolbar outside the lock. Either one
        // reporting work makes the answer true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to exactly 4, discarding other bits, invalidates the toolbar, and schedules a
     * rebind. The following pass computes 6 & 4 = 4 and sends the title.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    // Pushes the title into the included toolbar, then lets the toolbar apply its own bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear is atomic with respect to other locked writers. A bit set
        // afterwards survives into the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mVariable;
        // Example: flags 4 give 6 & 4 = 4, so the title is pushed. Flags 0 give 0, and the
        // setTitle call is skipped.
        if ((6 & dirtyFlags) != 0) {
            this.layoutToolbar.setTitle(title);
        }
        // Always flushes the toolbar, even when no bit here was set.
        this.layoutToolbar.executePendingBindings();
    }

    /**
     * Throws RuntimeException unless the view's tag is exactly "layout/activity_rssi_0". A null
     * tag also fails, because equals(null) is false.
     */
    public static ActivityRssiBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_rssi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRssiBinding(bindingComponent, view);
    }

    /**
     * No observed field is handled, so this always reports that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every id is rejected, and the caller sees false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
