/*
 * Binds the open-records screen, whose only mapped parts are the root layout and an included
 * toolbar. bind checks the root's tag before construction, and the constructor maps two slots and
 * requests a full rebind. executeBindings takes and clears mDirtyFlags under the lock, sets the
 * toolbar title from mValue when bit 0x2 or 0x4 is set, and always flushes the toolbar.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import braneto.com.sighome.sigguanjia.R;

public class OpenRecordsActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final LayoutToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    private String mValue;
    /**
     * -1 marks every bit dirty, so the first executeBindings() pass sets the title.
     */
    private long mDirtyFlags = -1L;

    static {
        // Two slots: 0 the root, 1 the toolbar binding included into it.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // No views are looked up by id, so only the include and the root are mapped.
        VIEWS_WITH_IDS = null;
    }

    public OpenRecordsActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Throws for a mismatched or missing tag, so a view inflated from another layout is never
     * bound.
     */
    public static OpenRecordsActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_open_records_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OpenRecordsActivityBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock, so a change marked during the pass
        // survives for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = mValue;

        // 0x2: value changed, 0x4: full rebind requested
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setTitle(value);
        }
        // Flushes the included toolbar even when nothing local changed.
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Local dirty bits and the toolbar's pending state both count.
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
            // 0x4 is enough to make the next executeBindings() pass rewrite the toolbar title.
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
