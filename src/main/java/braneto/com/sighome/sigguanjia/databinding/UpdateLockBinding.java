/*
 * Binds the lock-update screen's views to typed fields and shows a title through the included
 * toolbar binding. The views are a start panel with current and new versions, error, in-progress
 * and result panels, a DonutProgress and an update button. Here the title can be set through
 * setTitle or through setVariable with BR.title. Either path marks mDirtyFlags, notifies listeners
 * and requests a rebind. executeBindings then consumes the flags under the lock and updates the
 * toolbar.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.BR;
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
import braneto.com.sighome.sigguanjia.widget.DonutProgress;

public class UpdateLockBinding extends ViewDataBinding {
    /**
     * Sized 20: the root is at slot 0, the toolbar binding at slot 1, and 18 id'd views at slots 2
     * to 19.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_begin_update, 2);
        sViewsWithIds.put(R.id.image_device, 3);
        sViewsWithIds.put(R.id.tv_cur_version, 4);
        sViewsWithIds.put(R.id.tv_new_version, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.lay_update_err, 7);
        sViewsWithIds.put(R.id.image_err, 8);
        sViewsWithIds.put(R.id.tv_err_result, 9);
        sViewsWithIds.put(R.id.tv_err_msg, 10);
        sViewsWithIds.put(R.id.lay_updating, 11);
        sViewsWithIds.put(R.id.donut_progress, 12);
        sViewsWithIds.put(R.id.tv_hint, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
        sViewsWithIds.put(R.id.lay_update_result, 15);
        sViewsWithIds.put(R.id.image_lock_result, 16);
        sViewsWithIds.put(R.id.new_version, 17);
        sViewsWithIds.put(R.id.tv_already_new, 18);
        sViewsWithIds.put(R.id.btn_update, 19);
    }

    public final Button btnUpdate;
    public final DonutProgress donutProgress;
    public final ImageView imageDevice;
    public final ImageView imageErr;
    public final ImageView imageLockResult;
    public final LinearLayout layBeginUpdate;
    public final LayoutToolbarBinding toolbar;
    public final RelativeLayout layUpdateErr;
    public final RelativeLayout layUpdateResult;
    public final RelativeLayout layUpdating;
    private final LinearLayout rootLayout;
    public final TextView newVersion;
    public final TextView tvAlreadyNew;
    public final TextView tvCurVersion;
    public final TextView tvErrMsg;
    public final TextView tvErrResult;
    public final TextView tvHint;
    public final TextView tvInfo;
    public final TextView tvNewVersion;
    public final TextView tvState;
    private String mTitle;
    private long mDirtyFlags = -1;

    /**
     * Stores the title, sets dirty bit 2, notifies listeners of BR.title and schedules a rebind.
     * The toolbar is updated later, in executeBindings, not here.
     */
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // OR-ing keeps any bits already set. Bit 2 lies inside the 0x6 mask, so the next pass
            // sends the new title.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public UpdateLockBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnUpdate = (Button) bindings[19];
        this.donutProgress = (DonutProgress) bindings[12];
        this.imageDevice = (ImageView) bindings[3];
        this.imageErr = (ImageView) bindings[8];
        this.imageLockResult = (ImageView) bindings[16];
        this.layBeginUpdate = (LinearLayout) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.layUpdateErr = (RelativeLayout) bindings[7];
        this.layUpdateResult = (RelativeLayout) bindings[15];
        this.layUpdating = (RelativeLayout) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newVersion = (TextView) bindings[17];
        this.tvAlreadyNew = (TextView) bindings[18];
        this.tvCurVersion = (TextView) bindings[4];
        this.tvErrMsg = (TextView) bindings[10];
        this.tvErrResult = (TextView) bindings[9];
        this.tvHint = (TextView) bindings[13];
        this.tvInfo = (TextView) bindings[6];
        this.tvNewVersion = (TextView) bindings[5];
        this.tvState = (TextView) bindings[14];
        setRootTag(root);
        // Called last so the first pass finds every field assigned and sends the current title to
        // the toolbar.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 4, dropping bit 2 if it was set. The title still goes out
            // because 4 is also inside 0x6.
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // A setTitle call made while this pass runs sets bit 2 again after the reset, so a
            // further pass picks up the newer title.
            this.mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;
        // Example: setTitle("Lock") from a clean state leaves the flags at 2. Since 2 & 0x6 = 2,
        // "Lock" is handed to toolbar.setTitle. Flags of 0 skip both branches.
        if ((0x6 & dirtyFlags) != 0) {
            title = mTitle;
        }
        if ((0x6 & dirtyFlags) != 0) {
            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's own pending bindings on every pass, right after any title change.
        this.toolbar.executePendingBindings();
    }

    public static UpdateLockBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view not tagged with this layout's marker, before any slot is read.
        if (!"layout/activity_update_lock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateLockBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.title is recognised. The value must be a String or null, because any other type
        // fails the cast with a ClassCastException. Other ids return false and change nothing.
        if (variableId == BR.title) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
