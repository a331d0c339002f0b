/*
 * Binds the restart-router screen: the restart image, hint and time texts, and an included blue
 * toolbar whose title follows mStringData. Construction maps the views, records the binding on the
 * root and calls invalidateAll. That sets the dirty flags and requests a rebind, and
 * executeBindings then passes the title on and flushes the toolbar binding.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import braneto.com.sighome.sigguanjia.R;

public class RestartRouterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.ImageView imageRestart;
    public final LayoutToolbarBlueBinding toolbar;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView restartHint;
    public final android.widget.TextView restartTime;
    // variables
    private String mStringData;
    /**
     * Starts with every bit set and is replaced by 0x4 when the constructor calls invalidateAll,
     * so the first pass always sets the title.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes layout_toolbar_blue, whose binding fills slot 1; the restart
        // image and the two texts take slots 2, 3 and 4.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar_blue"}, new int[] {1}, new int[] {R.layout.layout_toolbar_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_restart, 2);
        sViewsWithIds.put(R.id.tv_restart_hint, 3);
        sViewsWithIds.put(R.id.tv_restart_time, 4);
    }

    public RestartRouterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageRestart = (android.widget.ImageView) bindings[2];
        this.toolbar = (LayoutToolbarBlueBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has already been checked by bind, so it is cleared here before
        // setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        this.restartHint = (android.widget.TextView) bindings[3];
        this.restartTime = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Reports work pending if this binding's own flags are non-zero or the included toolbar
     * binding still has some.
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
     * Invalidates the toolbar binding too, so one call here refreshes both this binding and its
     * toolbar.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mStringData;
        // With 0x4 set, 0x4 & 0x6 is non-zero and the title is pushed; a pass with no flags still
        // reaches executePendingBindings for the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitle(data);
        }
        this.toolbar.executePendingBindings();
    }

    
    public static RestartRouterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for the restart-router layout by throwing, so a wrong root
        // fails here rather than at a cast.
        if (!"layout/activity_restart_router_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RestartRouterBinding(bindingComponent, view);
    }

    /**
     * Returning false means no observed field change ever triggers a rebind of this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
