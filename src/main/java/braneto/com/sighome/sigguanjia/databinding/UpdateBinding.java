/*
 * Binds the update screen's views to typed fields: a version message, an update-status label, a
 * scroll view, a detail label, an update button, and the included toolbar binding, which receives
 * the title. The constructor maps 7 slots and invalidates. executeBindings consumes mDirtyFlags
 * under the object lock and then binds the toolbar.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class UpdateBinding extends ViewDataBinding {
    /**
     * Sized 7: the root is at slot 0, the toolbar binding at slot 1, and five id'd views at slots
     * 2 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mess_about_version, 2);
        sViewsWithIds.put(R.id.tv_whether_update, 3);
        sViewsWithIds.put(R.id.view_update_detail, 4);
        sViewsWithIds.put(R.id.tv_update_detail, 5);
        sViewsWithIds.put(R.id.btn_update, 6);
    }

    public final Button btnUpdate;
    public final LayoutToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    public final TextView tvMessAboutVersion;
    public final TextView tvUpdateDetail;
    public final TextView tvWhetherUpdate;
    public final ScrollView viewUpdateDetail;
    private String mTitle;
    private long mDirtyFlags = -1;

    public UpdateBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 1 as the local field count. onFieldChange ignores every change.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnUpdate = (Button) bindings[6];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessAboutVersion = (TextView) bindings[2];
        this.tvUpdateDetail = (TextView) bindings[5];
        this.tvWhetherUpdate = (TextView) bindings[3];
        this.viewUpdateDetail = (ScrollView) bindings[4];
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
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 lies inside the 0x6 mask, so the next pass always hands the title to the toolbar.
            // The include is invalidated as well.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags together with the read, under the lock, keeps bits set during the
            // pass for a later pass.
            mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;
        if ((0x6 & dirtyFlags) != 0) {
            title = mTitle;
        }
        if ((0x6 & dirtyFlags) != 0) {
            this.toolbar.setTitle(title);
        }
        // The toolbar's pending bindings run on every pass, whether or not the title changed.
        this.toolbar.executePendingBindings();
    }

    public static UpdateBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view tagged for any other layout, or not tagged at all, throws a RuntimeException
        // naming the tag it found.
        if (!"layout/activity_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable, and every id returns false.
        return false;
    }
}
