/*
 * Binds the relay screen, a RecyclerView under an included toolbar, to typed fields. bind checks
 * the root's tag, and the constructor takes views from three mapped slots and then requests a full
 * rebind. executeBindings clears mDirtyFlags under the lock, sets the toolbar title from mValue
 * when bit 0x2 or 0x4 is set, and always flushes the toolbar binding.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import braneto.com.sighome.sigguanjia.R;

public class RelayActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final RecyclerView recyclerView;
    public final LayoutToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    private String mValue;
    private long mDirtyFlags = -1L;

    static {
        // Three slots: 0 the root, 1 the included toolbar, 2 the recycler view.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits directly in root slot 0 and its binding fills slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.id_recyclerview, 2);
    }

    public RelayActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
        this.recyclerView = (RecyclerView) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag checked by bind(), now that the root is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A view whose tag is missing or belongs to another layout throws instead of being bound.
     */
    public static RelayActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_relay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RelayActivityBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under one lock, so marks added during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = mValue;

        // 0x2: value changed, 0x4: full rebind requested
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setTitle(value);
        }
        // The toolbar is flushed on every pass, local changes or not.
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's unapplied work also keeps this binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit remains, and that is enough for executeBindings() to reapply the title.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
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
