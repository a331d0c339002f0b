/*
 * Binds the room-list screen. It holds the floor, state and lock filter texts, a menu row and a
 * divider line, the room area with its sticky-header grid, a no-room layout with an image and
 * hint, and an included toolbar. The toolbar's title follows mStringData. Construction maps twelve
 * slots and calls invalidateAll, and executeBindings applies the title and flushes the toolbar
 * binding.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.widget.stickygridheaders.StickyGridHeadersGridView;

public class RoomListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.TextView chooseFloor;
    public final android.widget.TextView chooseLock;
    public final android.widget.TextView chooseState;
    public final StickyGridHeadersGridView gridRoom;
    public final android.widget.ImageView image;
    public final android.widget.LinearLayout rootLayout;
    public final LayoutToolbarBinding toolbar;
    public final android.widget.LinearLayout layoutMenu;
    public final android.widget.RelativeLayout layoutRoom;
    public final android.view.View line;
    public final android.widget.TextView hintText;
    public final android.widget.LinearLayout noRoomLayout;
    // variables
    private String mStringData;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Twelve slots: the root at 0 includes layout_toolbar into slot 1, and views with ids fill
        // slots 2 to 11.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The menu row takes slot 2 and its three filter texts slots 3 to 5, in floor, state, lock
        // order.
        sViewsWithIds.put(R.id.layout_menu, 2);
        sViewsWithIds.put(R.id.choose_floor, 3);
        sViewsWithIds.put(R.id.choose_state, 4);
        sViewsWithIds.put(R.id.choose_lock, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.layout_room, 7);
        sViewsWithIds.put(R.id.grid_room, 8);
        // Slot 9 is the view with id tv_no_room, which is cast to the LinearLayout noRoomLayout;
        // slots 10 and 11 are its image and hint text.
        sViewsWithIds.put(R.id.tv_no_room, 9);
        sViewsWithIds.put(R.id.iamge, 10);
        sViewsWithIds.put(R.id.tv_hint, 11);
    }

    public RoomListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills the twelve slots from the root, and each field below is cast from its
        // slot number as listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.chooseFloor = (android.widget.TextView) bindings[3];
        this.chooseLock = (android.widget.TextView) bindings[5];
        this.chooseState = (android.widget.TextView) bindings[4];
        // Slot 8 holds the StickyGridHeadersGridView with id grid_room, so the view under that id
        // must be of that type.
        this.gridRoom = (StickyGridHeadersGridView) bindings[8];
        this.image = (android.widget.ImageView) bindings[10];
        // The root LinearLayout is exposed as rootLayout; its layout tag is cleared once the
        // layout has been matched.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.layoutMenu = (android.widget.LinearLayout) bindings[2];
        this.layoutRoom = (android.widget.RelativeLayout) bindings[7];
        this.line = (android.view.View) bindings[6];
        this.hintText = (android.widget.TextView) bindings[11];
        this.noRoomLayout = (android.widget.LinearLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * True while this binding's flags are non-zero or while the included toolbar binding reports
     * its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Resetting to 0x4 also invalidates the toolbar, so the next pass refreshes both.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock keeps an invalidation made during this
        // pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mStringData;
        // A pass after invalidateAll sees 0x4, and 0x4 & 0x6 = 0x4 sets the title; flags of 0x1
        // alone give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitle(data);
        }
        // The toolbar is flushed on every pass, whether or not the title was set.
        this.toolbar.executePendingBindings();
    }

    
    public static RoomListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for the room-list layout is accepted; any other tag throws, naming
        // the tag.
        if (!"layout/activity_roomlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RoomListBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every variable id, so nothing can be set through this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
