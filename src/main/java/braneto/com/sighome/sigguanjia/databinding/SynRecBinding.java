/*
 * Binds a screen holding a status label, a get button and the included toolbar binding to typed
 * fields. The constructor maps 4 slots and invalidates everything. executeBindings then copies and
 * clears mDirtyFlags under the lock and pushes the title to the toolbar when bit 2 or bit 4 is
 * set.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class SynRecBinding extends ViewDataBinding {
    /**
     * Sized 4: root, toolbar binding, status label and get button.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.btn_get, 3);
    }

    public final Button btnGet;
    private final LinearLayout rootLayout;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvState;
    private String mTitle;
    private long mDirtyFlags = -1L;

    public SynRecBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnGet = (Button) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping. setRootTag then stores this binding
        // against the root.
        this.rootLayout.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.tvState = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, or pending work in the toolbar binding, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;
        // Example: flags of 4 give 4 & 0x6 = 4, so the title is passed on. Flags of 1 give 0, and
        // the toolbar keeps its current title.
        if ((dirtyFlags & 0x6) != 0) {
            title = mTitle;
        }
        if ((dirtyFlags & 0x6) != 0) {
            this.toolbar.setTitle(title);
        }
        // Always binds the toolbar, so its own pending changes are applied in this pass too.
        this.toolbar.executePendingBindings();
    }

    public static SynRecBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_syn_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SynRecBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so nothing can be set through this binding.
        return false;
    }
}
