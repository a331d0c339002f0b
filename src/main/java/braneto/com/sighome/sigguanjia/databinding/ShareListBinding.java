/*
 * Maps the share-list screen into typed fields and passes the title to the included toolbar
 * binding. The fields are an empty-state layout with an image, a ListView, and the toolbar
 * binding. The constructor fills 5 slots and invalidates. executeBindings takes and clears
 * mDirtyFlags under the lock, then updates and binds the toolbar.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import braneto.com.sighome.sigguanjia.R;

public class ShareListBinding extends ViewDataBinding {
    /**
     * Sized 5: the root is at slot 0, the toolbar binding at slot 1, and three id'd views at slots
     * 2 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_nodevice, 2);
        sViewsWithIds.put(R.id.iamge, 3);
        sViewsWithIds.put(R.id.share_list, 4);
    }

    public final ImageView image;
    public final LinearLayout layNodevice;
    private final RelativeLayout rootLayout;
    public final ListView shareList;
    public final LayoutToolbarBinding toolbar;
    private String mTitle;
    private long mDirtyFlags = -1L;

    public ShareListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[3];
        this.layNodevice = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareList = (ListView) bindings[4];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        // Runs after all fields are set so that the first scheduled pass can reach the toolbar.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 instead of OR-ing replaces any earlier bits. Because 4 alone is inside the
            // 0x6 mask, the title still goes out.
            mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a change made during the
            // pass leaves new dirty bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;
        if ((dirtyFlags & 0x6) != 0) {
            title = mTitle;
        }
        if ((dirtyFlags & 0x6) != 0) {
            this.toolbar.setTitle(title);
        }
        this.toolbar.executePendingBindings();
    }

    public static ShareListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view not tagged with this layout's marker, before a binding is built.
        if (!"layout/activity_share_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareListBinding(bindingComponent, view);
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
