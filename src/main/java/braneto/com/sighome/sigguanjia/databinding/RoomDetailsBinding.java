/*
 * Binds the room-details screen, which has only the tenement list and an included toolbar whose
 * title follows mStringData. The constructor maps three slots and calls invalidateAll.
 * executeBindings clears the dirty flags under the lock, sets the title when a flag calls for it
 * and always flushes the toolbar binding.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import braneto.com.sighome.sigguanjia.R;

public class RoomDetailsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final LayoutToolbarBinding toolbar;
    public final android.widget.ListView listTenement;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private String mStringData;
    private long mDirtyFlags = -1L;

    static {
        // Three slots: the root at 0, the layout_toolbar binding at 1, and the list with id
        // list_tenement at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_tenement, 2);
    }

    public RoomDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot count 3 must agree with the IncludedLayouts size above, since mapBindings fills an
        // array of that length.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.listTenement = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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
     * Sets 0x4 under the same lock that executeBindings uses, then asks the base class for a
     * rebind.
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
        // The snapshot-and-reset happens atomically, so a concurrent invalidateAll is never lost
        // between reading and clearing the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mStringData;
        // 0x6 covers bits 0x2 and 0x4: flags 0x4 give 0x4 & 0x6 = 0x4 and set the title, while 0x1
        // gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitle(data);
        }
        this.toolbar.executePendingBindings();
    }

    
    /**
     * Only a view tagged for the room-details layout is accepted; any other tag throws a
     * RuntimeException naming the tag.
     */
    public static RoomDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_room_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RoomDetailsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable id is recognised, so every call reports false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
