/*
 * Holds direct references to the views of the version update screen, found once through the ids
 * listed in the static block, with no variables and no included layouts. The views are exposed as
 * public final fields for callers to drive. invalidateAll(), hasPendingBindings() and
 * executeBindings() only manage the dirty-flag word, and executeBindings() writes nothing to any
 * view.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ActivityUpdateVersionBinding extends ViewDataBinding {
    /**
     * Null because nothing is included, so slot 0 holds the root and slots 1 to 13 hold the
     * id-mapped views, with no slot reserved for an include.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnCancelUpdate;
    public final ImageView imageDownload;
    public final ImageView imageSend;
    public final LinearLayout llStep1;
    /**
     * Starts with every bit set, so the binding counts as dirty until the first executeBindings() clears it.
     */
    private long mDirtyFlags = -1;
    public final ProgressBar progressUpdating;
    private final LinearLayout rootLayout;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvDownload;
    public final TextView tvDownloading;
    public final TextView tvLeft;
    public final TextView tvSend;
    public final LinearLayout tvSending;
    public final TextView tvSum;

    static {
        sViewsWithIds.put(R.id.ll_step1, 1);
        sViewsWithIds.put(R.id.image_download, 2);
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.tv_download, 4);
        sViewsWithIds.put(R.id.image_send, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.tv_send, 7);
        sViewsWithIds.put(R.id.tv_downloading, 8);
        sViewsWithIds.put(R.id.tv_sending, 9);
        sViewsWithIds.put(R.id.progress_updating, 10);
        sViewsWithIds.put(R.id.tv_sum, 11);
        sViewsWithIds.put(R.id.tv_left, 12);
        sViewsWithIds.put(R.id.btn_cancel_update, 13);
    }

    public ActivityUpdateVersionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 14, where slot 0 is the root LinearLayout and slots 1 to 13 follow the
        // ids put in the static block; a view missing from the layout leaves its slot and field
        // null.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnCancelUpdate = (Button) bindings[13];
        this.imageDownload = (ImageView) bindings[2];
        this.imageSend = (ImageView) bindings[5];
        this.llStep1 = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been matched; setRootTag below links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        this.progressUpdating = (ProgressBar) bindings[10];
        this.tv1 = (TextView) bindings[3];
        this.tv2 = (TextView) bindings[6];
        this.tvDownload = (TextView) bindings[4];
        this.tvDownloading = (TextView) bindings[8];
        this.tvLeft = (TextView) bindings[12];
        this.tvSend = (TextView) bindings[7];
        // Slot 9 is cast to LinearLayout despite the tv prefix, so the layout must hold that type
        // or construction fails with ClassCastException.
        this.tvSending = (LinearLayout) bindings[9];
        this.tvSum = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is enough here, because executeBindings() tests no mask and only clears the
            // word.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings() use.
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags under the lock is the whole pass, and no view is
            // written, so all view state is set by whoever holds these fields.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityUpdateVersionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_update_version_0, and any other tag or none
        // throws.
        if ("layout/activity_update_version_0".equals(view.getTag())) {
            return new ActivityUpdateVersionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id and returns false for every call.
        return false;
    }
}
