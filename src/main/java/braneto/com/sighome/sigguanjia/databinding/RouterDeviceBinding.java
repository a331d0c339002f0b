/*
 * Binds the router-device screen. It holds a router state row with name and speed texts, a version
 * button, a swipe-menu device list, empty-list, loading and bind texts, and an included toolbar
 * whose title follows mStringData. The constructor maps eleven slots and calls invalidateAll, and
 * executeBindings applies the title from the dirty flags and flushes the toolbar binding.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import braneto.com.sighome.sigguanjia.R;

public class RouterDeviceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.Button versionButton;
    public final android.widget.TextView loadingView;
    public final LayoutToolbarBinding toolbar;
    public final SwipeMenuListView listView;
    public final android.widget.LinearLayout routerStateLayout;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView routerName;
    public final android.widget.TextView bindText;
    public final android.widget.TextView noDeviceText;
    public final android.widget.TextView speedText;
    public final android.widget.TextView speedUnitText;
    // variables
    private String mStringData;
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces the value with 0x4
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots: root at 0, the layout_toolbar binding at 1, and views with ids at 2 to 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The state row at 2 holds the router name at 3 and the speed value and unit at 4 and 5.
        sViewsWithIds.put(R.id.ll_router_state, 2);
        sViewsWithIds.put(R.id.router_name, 3);
        sViewsWithIds.put(R.id.tv_speed, 4);
        sViewsWithIds.put(R.id.tv_speed_unit, 5);
        sViewsWithIds.put(R.id.btn_version, 6);
        sViewsWithIds.put(R.id.listView, 7);
        sViewsWithIds.put(R.id.tv_has_no_device, 8);
        // Slot 9 is the view with id iv_loding, cast to the TextView loadingView; slot 10 is the
        // bind text.
        sViewsWithIds.put(R.id.iv_loding, 9);
        sViewsWithIds.put(R.id.tv_bind, 10);
    }

    public RouterDeviceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills the eleven slots from the root; each cast below must match the view
        // type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.versionButton = (android.widget.Button) bindings[6];
        this.loadingView = (android.widget.TextView) bindings[9];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.listView = (SwipeMenuListView) bindings[7];
        this.routerStateLayout = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routerName = (android.widget.TextView) bindings[3];
        this.bindText = (android.widget.TextView) bindings[10];
        this.noDeviceText = (android.widget.TextView) bindings[8];
        this.speedText = (android.widget.TextView) bindings[4];
        this.speedUnitText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * True if this binding's own flags are non-zero, or otherwise if the toolbar binding has work
     * pending.
     */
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
    /**
     * Invalidates both this binding and the toolbar, then schedules a rebind rather than running
     * one at once.
     */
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
        // The flags are taken and zeroed under the lock, so an invalidation arriving mid-pass
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mStringData;
        // Title is set when bit 0x2 or 0x4 is present: 0x4 & 0x6 = 0x4 sets it, while 0x1 & 0x6 =
        // 0 skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitle(data);
        }
        // Runs on every pass so the toolbar applies its own changes even when the title was not
        // touched.
        this.toolbar.executePendingBindings();
    }

    
    public static RouterDeviceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged for the router-device layout is accepted; any other tag throws a
        // RuntimeException that includes it.
        if (!"layout/activity_router_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RouterDeviceBinding(bindingComponent, view);
    }

    /**
     * No observed field is handled, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable id is recognised; callers always get false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
