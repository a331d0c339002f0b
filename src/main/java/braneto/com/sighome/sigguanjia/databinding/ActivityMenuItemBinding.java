/*
 * Binds a menu screen whose root is a ScrollView wrapping a RelativeLayout. The RelativeLayout
 * holds an included toolbar, two labelled MyGridView sections and their TextViews. The constructor
 * maps seven slots and clears the tags of both container views. It then invalidates this binding
 * and the toolbar, so the first pass sends the title down. Later passes snapshot mDirtyFlags under
 * the lock, test the 0x6 mask, and always flush the toolbar's pending bindings.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.MyGridView;

public class ActivityMenuItemBinding extends android.databinding.ViewDataBinding {


    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Unlike a root-level include, the toolbar here is nested under slot 1, the
        // RelativeLayout, and its binding occupies slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The id map starts at slot 3 because slots 0 to 2 are taken by the ScrollView, the
        // RelativeLayout and the toolbar.
        sViewsWithIds.put(R.id.tv_records, 3);
        sViewsWithIds.put(R.id.gv_lock_records, 4);
        sViewsWithIds.put(R.id.tv_set, 5);
        sViewsWithIds.put(R.id.gv_lock_set, 6);
    }

    public final MyGridView gvLockRecords;
    public final MyGridView gvLockSet;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvRecords;
    public final TextView tvSet;
    /**
     * Neither container has an entry in the id map; both still get fixed slots, 0 and 1, and both
     * have their tags cleared after mapping.
     */
    private final ScrollView scrollView;
    private final RelativeLayout layContent;
    private String title;
    private long mDirtyFlags = -1L;

    public ActivityMenuItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.gvLockRecords = (MyGridView) bindings[4];
        this.gvLockSet = (MyGridView) bindings[6];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layContent = (RelativeLayout) bindings[1];
        this.layContent.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[2];
        this.tvRecords = (TextView) bindings[3];
        this.tvSet = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMenuItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMenuItemBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringObject = title;
        // The field's initial -1L would also pass this mask, but the constructor's invalidateAll()
        // replaces it before the first pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(titleJavaLangStringObject);
        }
        // The toolbar's pending work is flushed on every pass, whether or not the title bit was
        // set.
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 makes the next executeBindings() push the title even if it was never set.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change notification ever leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
