/*
 * Wraps the item_share_list row view and exposes two text views, a LinearLayout and a TextView
 * held as btnCancel, all placed by one mapBindings pass using the static id-to-slot table. The
 * constructor maps the children, clears the root's layout tag, records this binding on the root
 * and schedules a first rebind. There are no variables or observed fields, so setVariable and
 * onFieldChange return false.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ItemShareListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final TextView btnCancel;
    public final LinearLayout layPhone;
    private final RelativeLayout rootLayout;
    public final TextView tvName;
    public final TextView tvPhone;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        // lay_phone takes slot 2 between tv_name and tv_phone, so tv_phone sits at slot 3.
        sViewsWithIds.put(R.id.lay_phone, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    private long mDirtyFlags = -1;

    public ItemShareListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // btn_cancel is read as a TextView, so the layout must declare it as one or as a subclass.
        this.btnCancel = (TextView) bindings[4];
        this.layPhone = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvPhone = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock pairs with the locked writes in invalidateAll and
            // executeBindings, so a caller on another thread sees the latest value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemShareListBinding bind(View view, android.databinding.DataBindingComponent component) {
        if (!"layout/item_share_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareListBinding(component, view);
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
