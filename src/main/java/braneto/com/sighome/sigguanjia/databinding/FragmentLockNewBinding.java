/*
 * Gives one-step access to the lock screen's views: panels for the unbound, to-bind and bound
 * states, open and share controls, lock status and battery text, and tenant details. All
 * thirty-seven views with ids are found in a single mapBindings pass and kept in public final
 * fields, with slot 0 holding the root. There are no variables or included layouts, so
 * invalidateAll() and executeBindings() only set and clear the dirty-flag word, and nothing here
 * writes to a view. Callers change the views directly.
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

public class FragmentLockNewBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layout, so no slot is reserved for an included
     * binding.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; the constructor reads these
     * same slot numbers as array indexes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivBlueOpen;
    public final LinearLayout layBind;
    public final LinearLayout layMore;
    public final LinearLayout layNotBind;
    public final LinearLayout layOp;
    public final LinearLayout laySetFinger;
    public final LinearLayout laySetIccard;
    public final LinearLayout layShareCode;
    public final LinearLayout layTenement;
    public final LinearLayout layToBind;
    /**
     * All bits set at start, so the binding is dirty until the first executeBindings().
     */
    private long mDirtyFlags = -1;
    public final ImageView opening;
    private final LinearLayout rootLayout;
    public final TextView tvBatTitle;
    public final TextView tvBattery;
    public final TextView tvBeginTime;
    public final LinearLayout tvBindShare;
    public final TextView tvBlueOpen;
    public final TextView tvBlueShare;
    public final TextView tvCold;
    public final TextView tvElec;
    public final TextView tvEndTime;
    public final TextView tvGuarantee;
    public final TextView tvHot;
    public final TextView tvLockStatus;
    public final TextView tvName;
    public final RelativeLayout tvOpen;
    public final TextView tvRenterpay;
    public final TextView tvRoom;
    public final TextView tvSavingMode;
    public final ImageView tvSendNum;
    public final TextView tvSetFinger;
    public final TextView tvSetIccard;
    public final TextView tvShareCode;
    public final TextView tvTel;
    public final TextView tvTitle;
    public final TextView tvVersion;
    public final TextView tvVillage;
    public final TextView tvZhankai;

    static {
        // Slots 1 to 37 run in the order the ids are put here, and slot 0 stays reserved for the
        // root.
        sViewsWithIds.put(R.id.lay_not_bind, 1);
        sViewsWithIds.put(R.id.lay_to_bind, 2);
        sViewsWithIds.put(R.id.lay_bind, 3);
        sViewsWithIds.put(R.id.tv_open, 4);
        sViewsWithIds.put(R.id.iv_blue_open, 5);
        sViewsWithIds.put(R.id.tv_blue_open, 6);
        sViewsWithIds.put(R.id.opening, 7);
        sViewsWithIds.put(R.id.tv_bind_share, 8);
        sViewsWithIds.put(R.id.tv_blue_share, 9);
        sViewsWithIds.put(R.id.lay_share_code, 10);
        sViewsWithIds.put(R.id.tv_share_code, 11);
        sViewsWithIds.put(R.id.lay_set_finger, 12);
        sViewsWithIds.put(R.id.tv_set_finger, 13);
        sViewsWithIds.put(R.id.lay_set_iccard, 14);
        sViewsWithIds.put(R.id.tv_set_iccard, 15);
        sViewsWithIds.put(R.id.tv_version, 16);
        sViewsWithIds.put(R.id.tv_bat_title, 17);
        sViewsWithIds.put(R.id.tv_battery, 18);
        sViewsWithIds.put(R.id.tv_lock_status, 19);
        sViewsWithIds.put(R.id.tv_saving_mode, 20);
        sViewsWithIds.put(R.id.lay_tenement, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        // The id tv_sendNum keeps its mixed case, and its slot 23 holds an ImageView, as the cast
        // to tvSendNum shows.
        sViewsWithIds.put(R.id.tv_sendNum, 23);
        sViewsWithIds.put(R.id.tv_name, 24);
        sViewsWithIds.put(R.id.tv_tel, 25);
        sViewsWithIds.put(R.id.lay_more, 26);
        sViewsWithIds.put(R.id.tv_begin_time, 27);
        sViewsWithIds.put(R.id.tv_end_time, 28);
        sViewsWithIds.put(R.id.tv_village, 29);
        sViewsWithIds.put(R.id.tv_room, 30);
        sViewsWithIds.put(R.id.tv_renterpay, 31);
        sViewsWithIds.put(R.id.tv_guarantee, 32);
        sViewsWithIds.put(R.id.tv_cold, 33);
        sViewsWithIds.put(R.id.tv_hot, 34);
        sViewsWithIds.put(R.id.tv_elec, 35);
        sViewsWithIds.put(R.id.lay_op, 36);
        sViewsWithIds.put(R.id.tv_zhankai, 37);
    }

    public FragmentLockNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirty-eight slots: the root plus the thirty-seven id-mapped views; a layout lacking one
        // of the ids leaves that field null.
        Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.ivBlueOpen = (ImageView) bindings[5];
        this.layBind = (LinearLayout) bindings[3];
        this.layMore = (LinearLayout) bindings[26];
        this.layNotBind = (LinearLayout) bindings[1];
        this.layOp = (LinearLayout) bindings[36];
        this.laySetFinger = (LinearLayout) bindings[12];
        this.laySetIccard = (LinearLayout) bindings[14];
        this.layShareCode = (LinearLayout) bindings[10];
        this.layTenement = (LinearLayout) bindings[21];
        this.layToBind = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.opening = (ImageView) bindings[7];
        this.tvBatTitle = (TextView) bindings[17];
        this.tvBattery = (TextView) bindings[18];
        this.tvBeginTime = (TextView) bindings[27];
        // Slot 8 is cast to LinearLayout despite the tv prefix, so the layout must hold that type
        // or construction fails with ClassCastException.
        this.tvBindShare = (LinearLayout) bindings[8];
        this.tvBlueOpen = (TextView) bindings[6];
        this.tvBlueShare = (TextView) bindings[9];
        this.tvCold = (TextView) bindings[33];
        this.tvElec = (TextView) bindings[35];
        this.tvEndTime = (TextView) bindings[28];
        this.tvGuarantee = (TextView) bindings[32];
        this.tvHot = (TextView) bindings[34];
        this.tvLockStatus = (TextView) bindings[19];
        this.tvName = (TextView) bindings[24];
        // Slot 4 holds a RelativeLayout, not a TextView, so code using tvOpen must treat it as a
        // container.
        this.tvOpen = (RelativeLayout) bindings[4];
        this.tvRenterpay = (TextView) bindings[31];
        this.tvRoom = (TextView) bindings[30];
        this.tvSavingMode = (TextView) bindings[20];
        this.tvSendNum = (ImageView) bindings[23];
        this.tvSetFinger = (TextView) bindings[13];
        this.tvSetIccard = (TextView) bindings[15];
        this.tvShareCode = (TextView) bindings[11];
        this.tvTel = (TextView) bindings[25];
        this.tvTitle = (TextView) bindings[22];
        this.tvVersion = (TextView) bindings[16];
        this.tvVillage = (TextView) bindings[29];
        this.tvZhankai = (TextView) bindings[37];
        setRootTag(root);
        // Leaves the word at 1, so hasPendingBindings() reports true until the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do, since executeBindings() checks no mask.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Read under the lock shared with invalidateAll and executeBindings().
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 is the whole pass, because with no variables there is nothing to push
            // into the views.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentLockNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Matches only the root of fragment_lock_new, and a wrong or missing tag throws with that
        // tag in the message.
        if ("layout/fragment_lock_new_0".equals(view.getTag())) {
            return new FragmentLockNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers a field count of 0, so no observed field exists and false is
        // the only answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }
}
