/*
 * Binds the router-state screen. It holds the router image, name, working time and version texts,
 * a WaveView, MAC and IP texts, network and Wi-Fi setting entries, and update, release-bound and
 * restart entries. An included toolbar's title follows mStringData. Construction maps fifteen
 * slots and calls invalidateAll, and executeBindings takes the dirty flags under the lock, sets
 * the title when they call for it and flushes the toolbar binding.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.WaveView;

public class RouterStateBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.TextView ipText;
    public final android.widget.TextView macText;
    public final android.widget.ImageView routerImage;
    public final LayoutToolbarBinding toolbar;
    public final android.widget.LinearLayout layoutRouter;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView releaseBound;
    public final android.widget.TextView restartRouter;
    public final android.widget.TextView routerName;
    public final android.widget.TextView netSetText;
    public final android.widget.TextView routerVersionText;
    public final android.widget.TextView wifiSetText;
    public final android.widget.TextView updateRouter;
    public final WaveView wave;
    public final android.widget.TextView workingTime;
    // variables
    private String mStringData;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x4, so the
     * first pass sets the title.
     */
    private long mDirtyFlags = -1L;

    static {
        // Fifteen slots: the root at 0 includes layout_toolbar into slot 1, and views with ids
        // fill slots 2 to 14.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The router layout at 2 holds the image, name, working time and version at 3 to 6, and
        // the WaveView at 7.
        sViewsWithIds.put(R.id.layout_router, 2);
        sViewsWithIds.put(R.id.iv_router, 3);
        sViewsWithIds.put(R.id.router_name, 4);
        sViewsWithIds.put(R.id.working_time, 5);
        sViewsWithIds.put(R.id.tv_router_version, 6);
        sViewsWithIds.put(R.id.wave, 7);
        // MAC text at 8 and IP text at 9, then network and Wi-Fi settings at 10 and 11, and
        // update, release-bound and restart at 12 to 14.
        sViewsWithIds.put(R.id.MAC, 8);
        sViewsWithIds.put(R.id.IP, 9);
        sViewsWithIds.put(R.id.tv_net_set, 10);
        sViewsWithIds.put(R.id.tv_wifi_set, 11);
        sViewsWithIds.put(R.id.update_router, 12);
        sViewsWithIds.put(R.id.release_bound, 13);
        sViewsWithIds.put(R.id.restart_router, 14);
    }

    public RouterStateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the root once and fills the fifteen slots, so each cast below depends
        // on the view type found at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ipText = (android.widget.TextView) bindings[9];
        this.macText = (android.widget.TextView) bindings[8];
        this.routerImage = (android.widget.ImageView) bindings[3];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.layoutRouter = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after bind has matched it, and setRootTag below then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.releaseBound = (android.widget.TextView) bindings[13];
        this.restartRouter = (android.widget.TextView) bindings[14];
        this.routerName = (android.widget.TextView) bindings[4];
        this.netSetText = (android.widget.TextView) bindings[10];
        this.routerVersionText = (android.widget.TextView) bindings[6];
        this.wifiSetText = (android.widget.TextView) bindings[11];
        this.updateRouter = (android.widget.TextView) bindings[12];
        this.wave = (WaveView) bindings[7];
        this.workingTime = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Reports pending work if this binding's flags are non-zero, and otherwise defers to the
     * toolbar binding.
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
     * Sets 0x4 under the lock, invalidates the toolbar, and requests a rebind instead of binding
     * at once.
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
        // Copying and zeroing the flags in one lock keeps any invalidation made during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mStringData;
        // The mask 0x6 keeps bits 0x2 and 0x4: after invalidateAll, 0x4 & 0x6 = 0x4 sets the
        // title, while 0x1 alone gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitle(data);
        }
        // Always flushes the toolbar, so its own bindings run even on passes that leave the title
        // alone.
        this.toolbar.executePendingBindings();
    }

    
    public static RouterStateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for the router-state layout is accepted; any other tag, null
        // included, throws with the tag in the message.
        if (!"layout/activity_router_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RouterStateBinding(bindingComponent, view);
    }

    /**
     * Always false, so no observed field change triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable id is accepted; every call returns false without changing the binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
