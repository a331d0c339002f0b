/*
 * Binds an NFC card screen with a settings panel, an updating panel and an error panel below an
 * included toolbar. It uses the same ids as FragmentIccardBinding except btn_sure, so from
 * lay_updating on each slot is one lower. Views are found once through the ids in the static block
 * and exposed as fields. The dirty-flag word links invalidateAll(), hasPendingBindings() and
 * executeBindings(), whose pass hands mTitle to the toolbar when the flags meet mask 6 and then
 * flushes the toolbar.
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

public class FragmentNfcIccardBinding extends ViewDataBinding {
    /**
     * Sixteen slots: the root is 0, the toolbar is 1, and fourteen id-mapped views fill 2 to 15.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageErr;
    public final ImageView imageUpdating;
    public final ImageView ivContent;
    public final LinearLayout laySet;
    public final RelativeLayout layUpdate;
    public final RelativeLayout layUpdateErr;
    public final RelativeLayout layUpdating;
    private String mTitle;
    private long mDirtyFlags = -1;
    public final LayoutToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    public final TextView tvErrMsg;
    public final TextView tvErrResult;
    public final TextView tvFirst;
    public final TextView tvProblem;
    public final TextView tvSecond;
    public final TextView tvState;
    public final ImageView updateLoading;

    static {
        // Places the toolbar include under the root and reserves slot 1 for its binding.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_set, 2);
        sViewsWithIds.put(R.id.iv_content, 3);
        sViewsWithIds.put(R.id.tv_first, 4);
        sViewsWithIds.put(R.id.tv_second, 5);
        sViewsWithIds.put(R.id.lay_updating, 6);
        sViewsWithIds.put(R.id.lay_update, 7);
        sViewsWithIds.put(R.id.image_updating, 8);
        sViewsWithIds.put(R.id.update_loading, 9);
        sViewsWithIds.put(R.id.tv_state, 10);
        sViewsWithIds.put(R.id.lay_update_err, 11);
        sViewsWithIds.put(R.id.image_err, 12);
        sViewsWithIds.put(R.id.tv_err_result, 13);
        sViewsWithIds.put(R.id.tv_err_msg, 14);
        sViewsWithIds.put(R.id.tv_problem, 15);
    }

    public FragmentNfcIccardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Each cast uses the slot from the static block; for example, layUpdating is 6 here,
        // against 7 in FragmentIccardBinding.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imageErr = (ImageView) bindings[12];
        this.imageUpdating = (ImageView) bindings[8];
        this.ivContent = (ImageView) bindings[3];
        this.laySet = (LinearLayout) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.layUpdate = (RelativeLayout) bindings[7];
        this.layUpdateErr = (RelativeLayout) bindings[11];
        this.layUpdating = (RelativeLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag below links the root to this
        // binding.
        this.rootLayout.setTag(null);
        this.tvErrMsg = (TextView) bindings[14];
        this.tvErrResult = (TextView) bindings[13];
        this.tvFirst = (TextView) bindings[4];
        this.tvProblem = (TextView) bindings[15];
        this.tvSecond = (TextView) bindings[5];
        this.tvState = (TextView) bindings[10];
        this.updateLoading = (ImageView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 makes executeBindings() push the title again (mask 6).
            this.mDirtyFlags = 4;
        }
        // Cascades the invalidation, so the toolbar also rebinds its own content.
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
        // Reached only when this word is zero, so the result then depends on the toolbar alone.
        return false | this.toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroed inside the lock, so a concurrent invalidateAll() either lands before the
            // snapshot or sets bits for the next pass.
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        if ((dirtyFlags & 6) != 0) {
            // The constructor's invalidateAll() leaves 4, and 4 & 6 = 4, so the first pass after
            // construction sets the title.
            this.toolbar.setTitle(title);
        }
        // Flushed on every pass, whether or not the title was sent.
        this.toolbar.executePendingBindings();
    }

    public static FragmentNfcIccardBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_nfc_iccard_0".equals(view.getTag())) {
            return new FragmentNfcIccardBinding(bindingComponent, view);
        }
        // A root without the layout/fragment_nfc_iccard_0 tag is rejected here.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields or variables exist, so this method and setVariable both return false
        // for any input.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
