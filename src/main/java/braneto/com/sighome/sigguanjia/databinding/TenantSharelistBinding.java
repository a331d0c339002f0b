/*
 * Maps the tenant share-list screen into typed fields: an empty-state block with a label, a large
 * add button and a hint, a ListView, and the included toolbar binding that receives the title.
 * Construction fills 7 slots and invalidates. executeBindings snapshots and clears mDirtyFlags
 * under the lock, sets the toolbar title when bit 2 or bit 4 is set, then binds the toolbar.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class TenantSharelistBinding extends ViewDataBinding {
    /**
     * Sized 7 to match mapBindings: the root, the toolbar binding, and five id'd views at slots 2
     * to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_nodevice, 2);
        sViewsWithIds.put(R.id.tv_no_device, 3);
        sViewsWithIds.put(R.id.btn_add_big, 4);
        sViewsWithIds.put(R.id.tv_click_add, 5);
        sViewsWithIds.put(R.id.lv_sharelist, 6);
    }

    public final ImageButton btnAddBig;
    public final RelativeLayout layNodevice;
    public final LayoutToolbarBinding toolbar;
    public final ListView lvSharelist;
    private final RelativeLayout rootLayout;
    public final TextView tvClickAdd;
    public final TextView tvNoDevice;
    private String mTitle;
    /**
     * All bits are set at first. invalidateAll in the constructor replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    public TenantSharelistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnAddBig = (ImageButton) bindings[4];
        this.layNodevice = (RelativeLayout) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.lvSharelist = (ListView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The layout tag checked in bind is removed from the root after mapping. setRootTag then
        // associates this binding with the root.
        this.rootLayout.setTag(null);
        this.tvClickAdd = (TextView) bindings[5];
        this.tvNoDevice = (TextView) bindings[3];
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
        // The toolbar binding is asked too, so pending changes inside the include also count.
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
        if ((dirtyFlags & 0x6) != 0) {
            title = mTitle;
        }
        // The title is passed only when the snapshot has bit 2 or bit 4 set. After invalidateAll
        // it holds 4, so the title is always passed then.
        if ((dirtyFlags & 0x6) != 0) {
            this.toolbar.setTitle(title);
        }
        this.toolbar.executePendingBindings();
    }

    public static TenantSharelistBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_tenant_sharelist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TenantSharelistBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change is reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
