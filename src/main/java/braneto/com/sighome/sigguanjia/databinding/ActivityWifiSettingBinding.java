/*
 * Binds the Wi-Fi setting screen: an included toolbar plus a toggle, text views and a container,
 * all reached through the slot numbers set in the static block. Title handling follows one path.
 * invalidateAll() sets bit 4 and requests a rebind. executeBindings() snapshots and clears the
 * flags under the lock, hands mTitle to the toolbar when the flags meet mask 6, and always lets
 * the toolbar run its own pending bindings. The other views are only exposed as fields, and
 * nothing here writes to them.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import braneto.com.sighome.sigguanjia.R;

public class ActivityWifiSettingBinding extends ViewDataBinding {
    /**
     * Eight slots: the root is 0, the toolbar is 1, and the six id-mapped views are 2 to 7.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llWifiPass;
    private String mTitle;
    public final LayoutToolbarBinding toolbar;
    public final ToggleButton toggleWifi;
    public final TextView tvSetTime;
    public final TextView tvState;
    public final TextView tvWifiAccount;
    public final TextView tvWifiTiming;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_wifi_timing, 2);
        sViewsWithIds.put(R.id.toggle_wifi, 3);
        sViewsWithIds.put(R.id.tv_set_time, 4);
        sViewsWithIds.put(R.id.ll_wifi_pass, 5);
        sViewsWithIds.put(R.id.tv_wifi_account, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
    }

    public ActivityWifiSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Each cast below takes the slot number given to that view's id in the static block, for
        // example toggleWifi at 3 and tvState at 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.llWifiPass = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggleWifi = (ToggleButton) bindings[3];
        this.tvSetTime = (TextView) bindings[4];
        this.tvState = (TextView) bindings[7];
        this.tvWifiAccount = (TextView) bindings[6];
        this.tvWifiTiming = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full rebind. It is caught by mask 6 in executeBindings().
            this.mDirtyFlags = 4;
        }
        // The included toolbar is invalidated too, so its own bindings rerun on the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Only consulted when this word is zero; a set flag has already returned true.
        return false | this.toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so an invalidation during the
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        if ((dirtyFlags & 6) != 0) {
            this.toolbar.setTitle(title);
        }
        // Runs even when no title bit was set, so pending toolbar changes are never left behind.
        this.toolbar.executePendingBindings();
    }

    public static ActivityWifiSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_wifi_setting_0".equals(view.getTag())) {
            return new ActivityWifiSettingBinding(bindingComponent, view);
        }
        // Thrown when the view is not the root of activity_wifi_setting, which is judged only by
        // its tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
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
