/*
 * Binds a card-setting screen that stacks a settings panel, an updating panel and an error panel
 * under an included toolbar, all located once through the ids in the static block. The root, the
 * toolbar and fifteen id-mapped views fill seventeen slots, and callers work the panels through
 * the public fields. The dirty-flag word ties invalidateAll(), hasPendingBindings() and
 * executeBindings() together. Invalidating sets bit 4, and the next pass clears it and hands
 * mTitle to the toolbar because 4 & 6 is non-zero. The toolbar's pending work is flushed on every
 * pass.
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

public class FragmentIccardBinding extends ViewDataBinding {
    /**
     * 17 slots: 0 is the root, 1 is the toolbar, and 2 to 16 are the views with ids; this count
     * matches the size passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(17);
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSure;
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
        // The include is attached to slot 0, the root, and its binding lands in slot 1, which is
        // why the id slots start at 2.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_set, 2);
        sViewsWithIds.put(R.id.iv_content, 3);
        sViewsWithIds.put(R.id.tv_first, 4);
        sViewsWithIds.put(R.id.tv_second, 5);
        sViewsWithIds.put(R.id.btn_sure, 6);
        sViewsWithIds.put(R.id.lay_updating, 7);
        sViewsWithIds.put(R.id.lay_update, 8);
        sViewsWithIds.put(R.id.image_updating, 9);
        sViewsWithIds.put(R.id.update_loading, 10);
        sViewsWithIds.put(R.id.tv_state, 11);
        sViewsWithIds.put(R.id.lay_update_err, 12);
        sViewsWithIds.put(R.id.image_err, 13);
        sViewsWithIds.put(R.id.tv_err_result, 14);
        sViewsWithIds.put(R.id.tv_err_msg, 15);
        sViewsWithIds.put(R.id.tv_problem, 16);
    }

    public FragmentIccardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot order follows the static block, not the field order; for example, btnSure is slot 6
        // and layUpdating is slot 7.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[6];
        this.imageErr = (ImageView) bindings[13];
        this.imageUpdating = (ImageView) bindings[9];
        this.ivContent = (ImageView) bindings[3];
        this.laySet = (LinearLayout) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.layUpdate = (RelativeLayout) bindings[8];
        this.layUpdateErr = (RelativeLayout) bindings[12];
        this.layUpdating = (RelativeLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag below links the root to this
        // binding instead.
        this.rootLayout.setTag(null);
        this.tvErrMsg = (TextView) bindings[15];
        this.tvErrResult = (TextView) bindings[14];
        this.tvFirst = (TextView) bindings[4];
        this.tvProblem = (TextView) bindings[16];
        this.tvSecond = (TextView) bindings[5];
        this.tvState = (TextView) bindings[11];
        this.updateLoading = (ImageView) bindings[10];
        setRootTag(root);
        // Marks the binding dirty right away, so the first executeBindings() sets the title and
        // flushes the toolbar.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces the title push through mask 6 in executeBindings().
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
        // The toolbar is asked only when this word is zero, since a set flag has already returned
        // true.
        return false | this.toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroed inside the same lock as the read, so bits set by a concurrent invalidateAll()
            // go to the next pass.
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // With only bit 4 set by invalidateAll(), 4 & 6 = 4, so the title is sent; a word of 0
        // leaves the toolbar title as it was.
        if ((dirtyFlags & 6) != 0) {
            this.toolbar.setTitle(title);
        }
        this.toolbar.executePendingBindings();
    }

    public static FragmentIccardBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_iccard_0".equals(view.getTag())) {
            return new FragmentIccardBinding(bindingComponent, view);
        }
        // Any root not tagged layout/fragment_iccard_0 is rejected, and the message shows the tag
        // found.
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
