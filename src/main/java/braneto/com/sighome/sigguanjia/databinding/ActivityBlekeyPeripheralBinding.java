package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

/**
 * Binds the peripheral-list screen: the root RelativeLayout holds an included toolbar, a device
 * ListView and an empty-state panel with a TextView and an ImageButton, all kept in final fields.
 * executeBindings() takes the dirty flags under the lock, clears them, passes the title to the
 * toolbar binding when bit 0x2 or 0x4 is set, and then runs the toolbar's pending work in the same
 * pass. invalidateAll() marks both this binding and the toolbar dirty, and hasPendingBindings()
 * reports work if either has some.
 */
public class ActivityBlekeyPeripheralBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 0, the root, and its binding object is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Ids take slots 2 to 5; 0 and 1 are held by the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.devicelist, 2);
        sViewsWithIds.put(R.id.lay_nodevice, 3);
        sViewsWithIds.put(R.id.tv_no_device, 4);
        sViewsWithIds.put(R.id.btn_add_big, 5);
    }
    // views
    public final ImageButton btnAddBig;
    public final ListView devicelist;
    public final RelativeLayout layNodevice;
    public final LayoutToolbarBinding toolbar;
    private final RelativeLayout rootLayout;
    public final TextView tvNoDevice;
    // variables
    private String mTitle;
    private long mDirtyFlags = -1L;

    public ActivityBlekeyPeripheralBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 6 slots: root, include and four ids; a view of another type at one of these ids makes
        // its cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnAddBig = (ImageButton) bindings[5];
        this.devicelist = (ListView) bindings[2];
        this.layNodevice = (RelativeLayout) bindings[3];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNoDevice = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A full refresh also reaches the title, because executeBindings() tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // Marking the child dirty before requesting the rebind lets the
        // toolbar.executePendingBindings() step find pending work.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked only after this lock is released, so its lock is never taken while
        // this one is held.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static ActivityBlekeyPeripheralBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/activity_blekey_peripheral_0".equals(v.getTag())) {
            return new ActivityBlekeyPeripheralBinding(bindingComponent, v);
        }
        // Any tag other than this layout's marker, null included, throws with the tag printed in
        // the message.
        throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // Example: after invalidateAll() the flags are 0x4, and 0x4 & 0x6 = 0x4, so the title is
        // applied; 0x1 alone gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {

                toolbar.setTitle(title);
        }
        // run the pending bindings of the included toolbar
        toolbar.executePendingBindings();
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
