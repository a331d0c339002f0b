/*
 * Holds the saving-mode screen's views: mapBindings fills three slots with the root LinearLayout,
 * the included toolbar binding and a ListView. The only bound value is the title string, which
 * executeBindings passes to the toolbar binding when dirty bit 2 or 4 is set. invalidateAll and
 * executeBindings share mDirtyFlags under the object's lock. Each pass also flushes the toolbar.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import braneto.com.sighome.sigguanjia.R;

public class ActivitySavingModeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LayoutToolbarBinding layoutToolbar;
    public final ListView lvSaving;
    private String mVariable;
    /**
     * Starts with every bit set and becomes 4 once the constructor calls invalidateAll. Mask 6 in
     * executeBindings decides whether the title is sent.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // Slot 0 includes layout_toolbar in slot 1. The size of 3 covers the root, the toolbar and
        // lvSaving.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_saving, 2);
    }

    public ActivitySavingModeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root, slot 1 the toolbar binding and slot 2 the ListView mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        this.lvSaving = (ListView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, the one bind checked, so setRootTag can attach this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Needs layoutToolbar already set, since invalidateAll forwards to it.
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
        // Writes 4 outright, then invalidates the toolbar and requests a rebind. The next pass
        // finds 6 & 4 = 4 and resends the title.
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
        // Takes and zeroes the flags in one locked step, so no concurrent bit is lost between the
        // read and the reset.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mVariable;
        // 6 & 4 = 4 after invalidateAll sends the title. With zeroed flags the toolbar keeps its
        // current title.
        if ((6 & dirtyFlags) != 0) {
            this.layoutToolbar.setTitle(title);
        }
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivitySavingModeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged "layout/activity_saving_mode_0", including untagged ones,
        // with RuntimeException.
        if (!"layout/activity_saving_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySavingModeBinding(bindingComponent, view);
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
