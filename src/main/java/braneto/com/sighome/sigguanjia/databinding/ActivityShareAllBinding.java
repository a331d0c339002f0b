/*
 * Holds the tabbed sharing screen's views: mapBindings fills four slots with the root
 * LinearLayout, the included toolbar binding, a SmartTabLayout strip and a ViewPager. The title
 * string is the only bound value. executeBindings passes it to the toolbar binding when bit 2 or 4
 * of mDirtyFlags is set, and every pass flushes the toolbar. invalidateAll and executeBindings
 * share the flags under the object's lock.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import braneto.com.sighome.sigguanjia.R;

public class ActivityShareAllBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LayoutToolbarBinding layoutToolbar;
    private String mVariable;
    /**
     * Every bit is set initially, and the constructor's invalidateAll call turns it into 4. Bits 2
     * and 4 drive the title push.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;
    public final ViewPager pager;
    public final SmartTabLayout viewpagertab;

    static {
        // The root in slot 0 includes layout_toolbar, stored in slot 1 of four.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Slot 2 is the tab strip and slot 3 the pager, both found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpagertab, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    public ActivityShareAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root, 1 the toolbar binding, 2 viewpagertab and 3 pager.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties this binding to it.
        this.mRoot.setTag(null);
        this.pager = (ViewPager) bindings[3];
        this.viewpagertab = (SmartTabLayout) bindings[2];
        setRootTag(root);
        // Placed after layoutToolbar is assigned, because invalidateAll calls into it.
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
        // Writes 4, invalidates the toolbar and requests a rebind. On that pass 6 & 4 = 4, so the
        // title goes out.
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
        // Atomic read-and-clear, so a bit set later by another caller is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mVariable;
        // 6 & 4 = 4 pushes the title; 6 & 0 = 0 skips the call.
        if ((6 & dirtyFlags) != 0) {
            this.layoutToolbar.setTitle(title);
        }
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivityShareAllBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the tag is "layout/activity_share_all_0".
        if (!"layout/activity_share_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareAllBinding(bindingComponent, view);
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
