/*
 * Holds the share-code form's views: mapBindings fills 15 slots with the root LinearLayout, the
 * included toolbar binding, three WholeEditText inputs, add and contact buttons, and start and end
 * rows each with time and weekday texts. The only bound value is the title in mVariable, which
 * executeBindings hands to the toolbar binding when dirty bit 2 or 4 is set. invalidateAll and
 * executeBindings share mDirtyFlags under the object's lock. Field assignment in the constructor
 * must finish before invalidateAll starts the first pass.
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
import braneto.com.sighome.sigguanjia.tools.WholeEditText;

public class ActivityShareCodeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnAdd;
    public final Button btnContract;
    public final WholeEditText etName;
    public final WholeEditText etPhone;
    public final LinearLayout layBegin;
    public final LinearLayout layEnd;
    public final LayoutToolbarBinding layoutToolbar;
    private String mVariable;
    /**
     * Starts with every bit set and becomes 4 in the constructor's invalidateAll call. Mask 6
     * picks bits 2 and 4 for the title push.
     */
    private long mDirtyFlags = -1L;
    public final TextView tvBeginWeek;
    public final TextView tvEndWeek;
    public final TextView tvEndtime;
    public final TextView tvStarttime;
    public final TextView tvTime1;
    public final TextView tvTime2;
    private final LinearLayout rootLayout;
    public final WholeEditText wetPass;

    static {
        // Slot 0 (the root) includes layout_toolbar, whose binding sits in slot 1. The size 15
        // must match the count given to mapBindings.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Slots 2 to 14 are found by id and follow the form's top-to-bottom order: phone, contact
        // button, name, password, the start row, the end row, then the add button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.btn_contract, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.wet_pass, 5);
        sViewsWithIds.put(R.id.lay_begin, 6);
        sViewsWithIds.put(R.id.tv_starttime, 7);
        sViewsWithIds.put(R.id.tv_time1, 8);
        sViewsWithIds.put(R.id.tv_begin_week, 9);
        sViewsWithIds.put(R.id.lay_end, 10);
        sViewsWithIds.put(R.id.tv_endtime, 11);
        sViewsWithIds.put(R.id.tv_time2, 12);
        sViewsWithIds.put(R.id.tv_end_week, 13);
        sViewsWithIds.put(R.id.btn_add, 14);
    }

    public ActivityShareCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills the 15-slot array that the fixed-index casts below read.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnAdd = (Button) bindings[14];
        this.btnContract = (Button) bindings[3];
        this.etName = (WholeEditText) bindings[4];
        this.etPhone = (WholeEditText) bindings[2];
        this.layBegin = (LinearLayout) bindings[6];
        this.layEnd = (LinearLayout) bindings[10];
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.tvBeginWeek = (TextView) bindings[9];
        this.tvEndWeek = (TextView) bindings[13];
        this.tvEndtime = (TextView) bindings[11];
        this.tvStarttime = (TextView) bindings[7];
        this.tvTime1 = (TextView) bindings[8];
        this.tvTime2 = (TextView) bindings[12];
        this.wetPass = (WholeEditText) bindings[5];
        setRootTag(root);
        // Runs only after layoutToolbar is non-null, since invalidateAll calls into it.
        invalidateAll();
    }

    // True while this binding or the included toolbar still has changes to apply.
    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock and the toolbar's afterwards. Pending work in either
        // one returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        // Sets 4, dropping other bits, invalidates the toolbar and requests a rebind. The next
        // pass evaluates 6 & 4 = 4 and resends the title.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    // Pushes the title into the included toolbar, then lets the toolbar apply its own bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear are one locked step, so a concurrent bit is either seen now or kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mVariable;
        // Example: flags 4 give 6 & 4 = 4 and the title is applied. Flags 0 give 0 and nothing is
        // sent.
        if ((6 & dirtyFlags) != 0) {
            this.layoutToolbar.setTitle(title);
        }
        // The toolbar is flushed unconditionally, so its own pending changes are applied in this
        // pass too.
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivityShareCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException with the found tag unless it equals
        // "layout/activity_share_code_0".
        if (!"layout/activity_share_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareCodeBinding(bindingComponent, view);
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
