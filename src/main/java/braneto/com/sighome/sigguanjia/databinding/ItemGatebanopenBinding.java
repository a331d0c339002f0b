/*
 * Wraps the item_gatebanopen row view and exposes its child views as fields. bind checks the
 * root's layout tag, then the constructor walks the view tree once with mapBindings, using the
 * static id-to-slot table, and casts each slot to its field. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock: invalidateAll marks it nonzero and
 * requests a rebind, and executeBindings reads it and sets it to zero. setVariable routes the
 * editable and selectable ids to their setters.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ItemGatebanopenBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;
    public final RelativeLayout layGroup;
    public final LinearLayout rlItem;
    public final TextView tvDayTime;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvUsername;
    public final TextView tvWeekday;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.lay_group, 5);
        sViewsWithIds.put(R.id.tv_day_time, 6);
        sViewsWithIds.put(R.id.tv_weekday, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ItemGatebanopenBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 8 slots: slot 0 holds the root, and each table entry fixes its view's slot, e.g.
        // R.id.tv_username goes to bindings[2] and becomes tvUsername.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layGroup = (RelativeLayout) bindings[5];
        this.rlItem = (LinearLayout) bindings[1];
        this.tvDayTime = (TextView) bindings[6];
        this.tvStatus = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[4];
        this.tvUsername = (TextView) bindings[2];
        this.tvWeekday = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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

    public void setEditable(boolean Editable) {
    }
    public void setSelectable(boolean Selectable) {
    }

    public static ItemGatebanopenBinding bind(View view, android.databinding.DataBindingComponent component) {
        if (!"layout/item_gatebanopen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGatebanopenBinding(component, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for a recognised id. The value is cast to Boolean and unboxed, so null
        // throws NullPointerException and a non-Boolean throws ClassCastException.
        if (variableId == BR.editable) {
            setEditable((Boolean) variable);
            return true;
        }
        if (variableId == BR.selectable) {
            setSelectable((Boolean) variable);
            return true;
        }
        return false;
    }
}
