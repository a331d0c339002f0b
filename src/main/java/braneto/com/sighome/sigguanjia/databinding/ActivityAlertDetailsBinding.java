/*
 * Binds the alert details screen by finding the root LinearLayout, an included toolbar layout and
 * five text views once, and keeps a dirty-flag word that decides when the toolbar title is pushed.
 * The constructor maps the views and calls invalidateAll(), which marks the binding dirty and
 * requests a rebind. executeBindings() then takes and clears the flags under the object lock, sets
 * mTitle on the toolbar binding when the flags meet mask 6, and flushes the toolbar's own pending
 * bindings. hasPendingBindings() reports work if either this binding or the toolbar still has
 * something to do.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ActivityAlertDetailsBinding extends ViewDataBinding {
    /**
     * Seven slots: 0 is the root, 1 is the included toolbar, and 2 to 6 are the views with ids.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private String mTitle;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvKind;
    public final TextView tvRecover;
    public final TextView tvRoom;
    public final TextView tvState;
    public final TextView tvTime;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Attaches layout_toolbar to the root (slot 0) and puts its binding in slot 1, which is
        // why no id slot uses 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_room, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_kind, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_recover, 6);
    }

    public ActivityAlertDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills an array of 7 using the slot numbers set
        // in the static block, so each cast below depends on its number matching.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvKind = (TextView) bindings[4];
        this.tvRecover = (TextView) bindings[6];
        this.tvRoom = (TextView) bindings[2];
        this.tvState = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 4 makes the next executeBindings() push the title (mask 6).
            this.mDirtyFlags = 4;
        }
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
        // Reached only when this word is zero, and the lock is already released, so a clean word
        // still reports pending work while the included toolbar is dirty.
        return false | this.toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // The starting flags of -1 give -1 & 6 = 6, and the 4 set by invalidateAll() gives 4 & 6 =
        // 4, so both push the title; a word of 0 skips it.
        if ((dirtyFlags & 6) != 0) {
            this.toolbar.setTitle(title);
        }
        // Runs on every pass, so the toolbar flushes its own changes even when this binding's
        // flags were zero.
        this.toolbar.executePendingBindings();
    }

    public static ActivityAlertDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_alert_details_0".equals(view.getTag())) {
            return new ActivityAlertDetailsBinding(bindingComponent, view);
        }
        // Any other tag ends here, including none; a null tag shows as "null" in the message.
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
