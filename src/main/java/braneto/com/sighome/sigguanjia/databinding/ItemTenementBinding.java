/*
 * Wraps the item_tenement row view and exposes four LinearLayouts, twenty TextViews and one
 * ImageView, each located in one mapBindings pass. The static table fixes a slot from 1 to 25 for
 * each id, and the constructor casts slot by slot into the fields, so the table, the array size
 * and the casts must change together. bind accepts only a view tagged with this layout.
 * mDirtyFlags, shared under this object's lock, marks a pending rebind from invalidateAll until
 * executeBindings zeroes it; the row has no variables.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ItemTenementBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout layBind;
    public final LinearLayout layNotBind;
    public final LinearLayout layTenement;
    public final LinearLayout layToBind;
    private final LinearLayout rootLayout;
    public final TextView tvBatTitle;
    public final TextView tvBattery;
    public final TextView tvBeginTime;
    public final TextView tvBindShare;
    public final TextView tvCold;
    public final TextView tvElec;
    public final TextView tvEndTime;
    public final TextView tvGuarantee;
    public final TextView tvHot;
    public final TextView tvLockStatus;
    public final TextView tvName;
    public final TextView tvOpen;
    public final TextView tvRenterpay;
    public final TextView tvRoom;
    public final TextView tvSavingMode;
    public final ImageView ivSendNum;
    public final TextView tvShareCode;
    public final TextView tvTel;
    public final TextView tvTitle;
    public final TextView tvVersion;
    public final TextView tvVillage;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2, 3 and 12 hold the four LinearLayouts; slot 14 holds the ImageView; every
        // other slot holds a TextView.
        sViewsWithIds.put(R.id.lay_not_bind, 1);
        sViewsWithIds.put(R.id.lay_to_bind, 2);
        sViewsWithIds.put(R.id.lay_bind, 3);
        sViewsWithIds.put(R.id.tv_open, 4);
        sViewsWithIds.put(R.id.tv_bind_share, 5);
        sViewsWithIds.put(R.id.tv_share_code, 6);
        sViewsWithIds.put(R.id.tv_version, 7);
        sViewsWithIds.put(R.id.tv_bat_title, 8);
        sViewsWithIds.put(R.id.tv_battery, 9);
        sViewsWithIds.put(R.id.tv_lock_status, 10);
        sViewsWithIds.put(R.id.tv_saving_mode, 11);
        sViewsWithIds.put(R.id.lay_tenement, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        // tv_sendNum is read at slot 14 into ivSendNum as an ImageView, so the view with that id
        // must be an ImageView even though the id starts with tv_.
        sViewsWithIds.put(R.id.tv_sendNum, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_tel, 16);
        sViewsWithIds.put(R.id.tv_begin_time, 17);
        sViewsWithIds.put(R.id.tv_end_time, 18);
        sViewsWithIds.put(R.id.tv_village, 19);
        sViewsWithIds.put(R.id.tv_room, 20);
        sViewsWithIds.put(R.id.tv_renterpay, 21);
        sViewsWithIds.put(R.id.tv_guarantee, 22);
        sViewsWithIds.put(R.id.tv_cold, 23);
        sViewsWithIds.put(R.id.tv_hot, 24);
        sViewsWithIds.put(R.id.tv_elec, 25);
    }
    private long mDirtyFlags = -1;

    public ItemTenementBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 26 slots: the root at 0 plus 25 table entries numbered 1 to 25. Adding an id means a new
        // slot 26 and raising this size to 27.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.layBind = (LinearLayout) bindings[3];
        this.layNotBind = (LinearLayout) bindings[1];
        this.layTenement = (LinearLayout) bindings[12];
        this.layToBind = (LinearLayout) bindings[2];
        // Private: callers get the row's root from getRoot instead.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBatTitle = (TextView) bindings[8];
        this.tvBattery = (TextView) bindings[9];
        this.tvBeginTime = (TextView) bindings[17];
        this.tvBindShare = (TextView) bindings[5];
        this.tvCold = (TextView) bindings[23];
        this.tvElec = (TextView) bindings[25];
        this.tvEndTime = (TextView) bindings[18];
        this.tvGuarantee = (TextView) bindings[22];
        this.tvHot = (TextView) bindings[24];
        this.tvLockStatus = (TextView) bindings[10];
        this.tvName = (TextView) bindings[15];
        this.tvOpen = (TextView) bindings[4];
        this.tvRenterpay = (TextView) bindings[21];
        this.tvRoom = (TextView) bindings[20];
        this.tvSavingMode = (TextView) bindings[11];
        this.ivSendNum = (ImageView) bindings[14];
        this.tvShareCode = (TextView) bindings[6];
        this.tvTel = (TextView) bindings[16];
        this.tvTitle = (TextView) bindings[13];
        this.tvVersion = (TextView) bindings[7];
        this.tvVillage = (TextView) bindings[19];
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
                // Nonzero means pending; e.g. hasPendingBindings returns true from here until
                // executeBindings sets 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping under the lock means two threads calling executeBindings cannot both see
            // the same nonzero flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemTenementBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Checked before construction, so a wrong view fails here with its tag in the message
        // rather than later in a cast.
        if (!"layout/item_tenement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTenementBinding(component, view);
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
