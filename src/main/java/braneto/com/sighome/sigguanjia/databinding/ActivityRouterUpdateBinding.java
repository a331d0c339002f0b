/*
 * Holds the router update screen's view tree: one mapBindings pass finds the root LinearLayout,
 * the included toolbar binding and eleven id-tagged views, and stores them in public final fields
 * so callers need no lookups. The only value sent anywhere is the title string in mVariable, which
 * executeBindings hands to the toolbar binding when bit 2 or bit 4 of mDirtyFlags is set.
 * invalidateAll and executeBindings share mDirtyFlags under the object's lock. Each binding pass
 * ends by flushing the toolbar's own pending work.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.widget.NumberProgressBar;

public class ActivityRouterUpdateBinding extends ViewDataBinding {

    /**
     * The root view in slot 0 includes layout_toolbar, whose binding goes to slot 1. The 13 here
     * must equal the slot count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, from 2 to 12. The constructor reads every slot back with a
     * fixed index and cast, so renumbering an entry here means changing the matching read there.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnCancel;
    public final Button btnReUpdate;
    public final NumberProgressBar downloadProgress;
    public final ImageView ivDownloadAlarm;
    public final ImageView ivUpdateProgress;
    public final ImageView ivUpdateRouter;
    public final LayoutToolbarBinding layoutToolbar;
    public final RelativeLayout layoutProgress;
    private String mVariable;
    /**
     * Pending-change bits, tested with mask 6 so that bits 2 and 4 both send the title. It starts
     * with every bit set, and the constructor's invalidateAll call replaces that with 4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;
    public final TextView tvSpeed;
    public final TextView tvStatus;
    public final TextView tvUpdateContent;
    public final TextView tvUpdateHint;

    static {
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_update_progress, 2);
        sViewsWithIds.put(R.id.iv_update_router, 3);
        sViewsWithIds.put(R.id.tv_update_content, 4);
        sViewsWithIds.put(R.id.layout_progress, 5);
        sViewsWithIds.put(R.id.tv_speed, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.download_progress, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
        sViewsWithIds.put(R.id.iv_download_alarm, 10);
        sViewsWithIds.put(R.id.tv_update_hint, 11);
        sViewsWithIds.put(R.id.btn_re_update, 12);
    }

    public ActivityRouterUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills a 13-element array in one walk of the tree: index 0 is the root, index 1 the
        // toolbar binding, and 2 to 12 the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[9];
        this.btnReUpdate = (Button) bindings[12];
        this.downloadProgress = (NumberProgressBar) bindings[8];
        this.ivDownloadAlarm = (ImageView) bindings[10];
        this.ivUpdateProgress = (ImageView) bindings[2];
        this.ivUpdateRouter = (ImageView) bindings[3];
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        this.layoutProgress = (RelativeLayout) bindings[5];
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked, before setRootTag attaches
        // this binding to the same view.
        this.mRoot.setTag(null);
        this.tvSpeed = (TextView) bindings[6];
        this.tvStatus = (TextView) bindings[7];
        this.tvUpdateContent = (TextView) bindings[4];
        this.tvUpdateHint = (TextView) bindings[11];
        setRootTag(root);
        // Must come after layoutToolbar is assigned, because invalidateAll calls into it and would
        // throw NullPointerException on a null field.
        invalidateAll();
    }

    // True while this binding or the included toolbar still has changes to apply.
    @Override
    public boolean hasPendingBindings() {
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
     * Overwrites the flags with 4 instead of OR-ing them in, marks the toolbar dirty as well, then
     * asks for a rebind. On the next pass the test gives 6 & 4 = 4, so the title is sent again.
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
        // Reads and zeroes the flags in one locked step. A change that lands after the snapshot
        // sets its bit again and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mVariable;
        // Example: right after invalidateAll the flags are 4, 6 & 4 = 4, and the title goes to the
        // toolbar. A pass with flags 0 gives 0 and leaves the toolbar's title alone.
        if ((6 & dirtyFlags) != 0) {
            this.layoutToolbar.setTitle(title);
        }
        // Runs whatever the flags are, so changes made directly on layoutToolbar are applied in
        // this same pass.
        this.layoutToolbar.executePendingBindings();
    }

    /**
     * Accepts only a view tagged "layout/activity_router_update_0". Any other tag, including none,
     * throws RuntimeException with the found tag in the message.
     */
    public static ActivityRouterUpdateBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_router_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRouterUpdateBinding(bindingComponent, view);
    }

    /**
     * No observed field is handled here, so a change callback never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refuses every variable id with false, so the title can't be supplied by id for this screen.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
