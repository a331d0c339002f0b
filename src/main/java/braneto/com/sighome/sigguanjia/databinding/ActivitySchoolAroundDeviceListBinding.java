/*
 * Holds the surrounding-device list screen's views: mapBindings fills five slots with a
 * RelativeLayout root, a LinearLayout content area, the toolbar binding included inside that
 * content area, a menu layout and a ListView. The title string in mVariable is the only bound
 * value. executeBindings passes it to the toolbar binding when dirty bit 2 or 4 is set, then
 * flushes the toolbar. invalidateAll and executeBindings share mDirtyFlags under the object's
 * lock.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import braneto.com.sighome.sigguanjia.R;

public class ActivitySchoolAroundDeviceListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutContent;
    public final LayoutToolbarBinding layoutToolbar;
    public final LinearLayout layoutMenu;
    public final ListView lvAround;
    private String mVariable;
    /**
     * Begins with every bit set and becomes 4 in the constructor's invalidateAll call. Bits 2 and
     * 4 are the ones executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // Unlike screens whose root holds the toolbar, here slot 1 (layoutContent) includes
        // layout_toolbar, and its binding lands in slot 2.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        // Id-keyed slots 3 and 4 hold the menu layout and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 3);
        sViewsWithIds.put(R.id.lv_around, 4);
    }

    public ActivitySchoolAroundDeviceListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns slots 0 to 4: the root, the content layout, the toolbar binding, layoutMenu and
        // lvAround.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[2];
        this.layoutMenu = (LinearLayout) bindings[3];
        this.layoutContent = (LinearLayout) bindings[1];
        // The content layout is mapped through its tag rather than an id entry, and that tag is
        // cleared here just as the root's is.
        this.layoutContent.setTag(null);
        this.lvAround = (ListView) bindings[4];
        setRootTag(root);
        // Runs after every field is set, because it calls into layoutToolbar.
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
        // Replaces the flags with 4, invalidates the toolbar and schedules a pass. That pass
        // computes 6 & 4 = 4 and pushes the title.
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
        // Reads and zeroes the flags under one lock, so a bit set by another thread afterwards
        // triggers a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mVariable;
        // With flags 4 the mask gives 4 and the title is set. With flags 0 it gives 0 and the call
        // is skipped.
        if ((6 & dirtyFlags) != 0) {
            this.layoutToolbar.setTitle(title);
        }
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivitySchoolAroundDeviceListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_school_around_device_list_0" is accepted. Any other
        // tag throws RuntimeException.
        if (!"layout/activity_school_around_device_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySchoolAroundDeviceListBinding(bindingComponent, view);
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
