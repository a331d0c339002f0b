/*
 * Holds the open-time setting screen's views: mapBindings fills ten slots with the root
 * LinearLayout, the included toolbar binding, three buttons, the time texts and their containers.
 * Unlike the screens without a setter, this class accepts a title through setTitle or through
 * setVariable with BR.title. setTitle stores the string, marks bit 2 and schedules a rebind;
 * executeBindings then copies the string into the toolbar binding. All writers of mDirtyFlags
 * share the object's lock, so a title set while a pass is running is picked up by the next pass.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ActivitySetOpentimeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnClose;
    public final Button btnReset;
    public final Button btnSet;
    public final LinearLayout layoutOpentime;
    public final LayoutToolbarBinding layoutToolbar;
    /**
     * Holds the title between setTitle and the next executeBindings, which reads it after
     * releasing the lock.
     */
    private String mVariable;
    /**
     * Bit 2 is set by setTitle and bit 4 by invalidateAll. The initial value has every bit set
     * until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout noOpen;
    public final RelativeLayout layoutNoTime;
    public final LinearLayout rootLayout;
    public final TextView tvDelayTime;
    public final TextView tvEndTime;

    static {
        // The root in slot 0 includes layout_toolbar, kept in slot 1. The ten slots match the
        // count given to mapBindings.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Slots 2 to 9 are looked up by id. The id lay_opentime feeds the field layoutOpentime
        // from slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_open, 2);
        sViewsWithIds.put(R.id.lay_opentime, 3);
        sViewsWithIds.put(R.id.tv_delayTime, 4);
        sViewsWithIds.put(R.id.tv_endTime, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.btn_reset, 7);
        sViewsWithIds.put(R.id.layout_no_time, 8);
        sViewsWithIds.put(R.id.btn_set, 9);
    }

    public ActivitySetOpentimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills slot 0 with the root, slot 1 with the toolbar binding and slots 2 to 9 with the
        // id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnClose = (Button) bindings[6];
        this.btnReset = (Button) bindings[7];
        this.btnSet = (Button) bindings[9];
        this.layoutOpentime = (LinearLayout) bindings[3];
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        this.layoutNoTime = (RelativeLayout) bindings[8];
        this.noOpen = (LinearLayout) bindings[2];
        this.tvDelayTime = (TextView) bindings[4];
        this.tvEndTime = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping so setRootTag can store this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after layoutToolbar is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    // True while this binding or the included toolbar still has changes to apply.
    @Override
    public boolean hasPendingBindings() {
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
        // Overwrites any pending bit 2 with 4. Both are in mask 6, so a title set just before is
        // still pushed on the next pass.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * The string is stored before bit 2 is raised, so a pass that sees the bit also sees the new
     * value. It then notifies listeners of BR.title and schedules a rebind, where 6 & 2 = 2 sends
     * the title to the toolbar.
     */
    public void setTitle(String Title) {
        this.mVariable = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    // Pushes the title into the included toolbar, then lets the toolbar apply its own bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setTitle that arrives after the
        // snapshot sets bit 2 again for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mVariable;
        // Example: after setTitle alone the flags are 2, and 6 & 2 = 2 pushes the title. After
        // both setTitle and invalidateAll they are 4, and the title is still pushed.
        if ((6 & dirtyFlags) != 0) {
            this.layoutToolbar.setTitle(title);
        }
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivitySetOpentimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag equals "layout/activity_set_opentime_0".
        if (!"layout/activity_set_opentime_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetOpentimeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.title is accepted and returns true. The cast throws ClassCastException for a
        // non-String value, while null passes through and is stored as the title.
        if (variableId == BR.title) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
