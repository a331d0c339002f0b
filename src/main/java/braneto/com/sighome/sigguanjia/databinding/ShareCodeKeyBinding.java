/*
 * Binds the share-code-key screen's view tree to typed fields and pushes a title into the included
 * toolbar binding. The constructor maps the tree once, then calls invalidateAll so the first pass
 * sends the title. mDirtyFlags is the shared state. invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings copies and clears it under the object lock.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.tools.WholeEditText;
import braneto.com.sighome.sigguanjia.widget.VerifyButton;

public class ShareCodeKeyBinding extends ViewDataBinding {
    /**
     * Sized 8 to match the count passed to mapBindings. The root is at slot 0, the toolbar binding
     * at slot 1, and the six id'd views at slots 2 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wet_user, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.btn_contacts, 4);
        sViewsWithIds.put(R.id.wet_name, 5);
        sViewsWithIds.put(R.id.wet_pass, 6);
        sViewsWithIds.put(R.id.btn_sure, 7);
    }

    public final VerifyButton btnContacts;
    public final Button btnSure;
    public final LayoutToolbarBinding toolbar;
    public final View line1;
    public final RelativeLayout rootLayout;
    public final WholeEditText etName;
    public final WholeEditText etPass;
    public final WholeEditText etUser;

    private String mTitle;
    private long mDirtyFlags = -1L;

    public ShareCodeKeyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnContacts = (VerifyButton) bindings[4];
        this.btnSure = (Button) bindings[7];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.line1 = (View) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etName = (WholeEditText) bindings[5];
        this.etPass = (WholeEditText) bindings[6];
        this.etUser = (WholeEditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Bit 4 falls inside the 0x6 mask tested in executeBindings, so a full invalidation
            // always re-sends the title.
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
            // Zeroing the flags inside the lock means a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;
        // Example: after invalidateAll the flags are 4, and 4 & 0x6 = 4, so the title reaches the
        // toolbar. With flags 0, both branches are skipped.
        if ((dirtyFlags & 0x6) != 0) {
            title = mTitle;
        }
        if ((dirtyFlags & 0x6) != 0) {
            this.toolbar.setTitle(title);
        }
        this.toolbar.executePendingBindings();
    }

    public static ShareCodeKeyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker, including an untagged view, throws
        // instead of being mapped.
        if (!"layout/activity_share_codekey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareCodeKeyBinding(bindingComponent, view);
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
