/*
 * Wraps the layout_toolbar view and exposes its support Toolbar and a text view, which mapBindings
 * finds through the static id-to-slot table. bind checks the root's layout tag before
 * construction. Dirty-flag state under this object's lock marks a pending rebind between
 * invalidateAll and executeBindings, and setVariable routes the title variable id to setTitle.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class LayoutToolbarBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView tvTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    private long mDirtyFlags = -1;

    public LayoutToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This is the support library Toolbar class, so the toolbar id must name that class in the
        // layout, or the cast throws ClassCastException.
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is nonzero, so hasPendingBindings stays true until the next executeBindings
                // writes 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public void setTitle(String _title) {
    }

    public static LayoutToolbarBinding bind(View view, android.databinding.DataBindingComponent component) {
        if (!"layout/layout_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutToolbarBinding(component, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is cast to String, so a non-String throws ClassCastException, while null
        // passes through to setTitle; other ids return false.
        if (variableId == BR.title) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
