/*
 * Holds the room grid screen's views: mapBindings fills seven slots with a RelativeLayout root, a
 * content LinearLayout that includes the toolbar, a menu layout, floor and state selector texts,
 * and a GridView of rooms. The toolbar title is the only bound value. It travels from mVariable
 * through executeBindings to the toolbar binding when mDirtyFlags has bit 2 or 4 set. The
 * constructor's final invalidateAll call sets the flags to 4 and schedules the first pass.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ActivitySchoolRoomListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView chooseFloor;
    public final TextView chooseState;
    public final GridView gvRoom;
    public final LayoutToolbarBinding layoutToolbar;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutMenu;
    private String mVariable;
    /**
     * Pending bits: the initial value has every bit set, and invalidateAll sets it to 4. The mask
     * 6 selects bits 2 and 4 for the title push.
     */
    private long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // Slot 1, the content layout, hosts the layout_toolbar include, whose binding is stored in
        // slot 2.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        // Slots 3 to 6 are found by id: the menu, chooseFloor, chooseState and gvRoom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 3);
        sViewsWithIds.put(R.id.choose_floor, 4);
        sViewsWithIds.put(R.id.choose_state, 5);
        sViewsWithIds.put(R.id.gv_room, 6);
    }

    public ActivitySchoolRoomListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns the seven-slot array that the casts below read by fixed index.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chooseFloor = (TextView) bindings[4];
        this.chooseState = (TextView) bindings[5];
        this.gvRoom = (GridView) bindings[6];
        this.layoutToolbar = (LayoutToolbarBinding) bindings[2];
        this.layoutMenu = (LinearLayout) bindings[3];
        this.layoutContent = (LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to reach the content layout, matching what is done
        // for the root.
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Must follow the layoutToolbar assignment, because it forwards the invalidation there.
        invalidateAll();
    }

    // True while this binding or the included toolbar still has changes to apply.
    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the toolbar's state is checked afterwards without
        // it.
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
        // Sets 4 without keeping earlier bits, invalidates the included toolbar, and asks for a
        // rebind. On that pass 6 & 4 = 4 and the title is resent.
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
        // The flags are snapshotted and zeroed together, so a concurrent setter's bit either lands
        // in this snapshot or survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mVariable;
        // Example: 6 & 4 = 4 triggers the toolbar update; 6 & 0 = 0 skips it.
        if ((6 & dirtyFlags) != 0) {
            this.layoutToolbar.setTitle(title);
        }
        // The toolbar is flushed on every pass, independent of this binding's flags.
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivitySchoolRoomListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the tag equals "layout/activity_school_room_list_0".
        if (!"layout/activity_school_room_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySchoolRoomListBinding(bindingComponent, view);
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
