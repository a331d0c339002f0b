/*
 * Gives typed access to the apartment screen's views: the constructor finds the root LinearLayout,
 * two TextViews and a GridView in one pass over the view tree and keeps them in final fields.
 * There are no variables, so the dirty-flag cycle only records whether a rebind is pending, and
 * executeBindings() clears it without applying anything.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ActivityApartmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the three ids take slots 1 to 3, and each cast in the constructor
        // must read the same slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_logout, 2);
        sViewsWithIds.put(R.id.grid, 3);
    }
    /**
     * -1L sets every bit, so hasPendingBindings() reports true until executeBindings() first
     * clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    public final GridView grid;
    private final LinearLayout rootLayout;
    public final TextView title;
    public final TextView tvLogout;

    public ActivityApartmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the slot count, the root plus three ids; if the layout puts a view of another type
        // at one of these ids, the matching cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.grid = (GridView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[1];
        this.tvLogout = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public static ActivityApartmentBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted; any other tag,
        // null included, reaches the throw.
        if ("layout/activity_apartment_0".equals(v.getTag())) {
            return new ActivityApartmentBinding(bindingComponent, v);
        }
        throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
