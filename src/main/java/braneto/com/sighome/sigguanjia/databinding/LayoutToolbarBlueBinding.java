package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

/**
 * Binds the blue toolbar layout: the root LinearLayout, a Toolbar and a title TextView are mapped
 * once and kept in final fields. The generic setVariable() path recognises only the title id and
 * routes it to setTitle(); every other id is refused. The dirty flags follow the usual cycle:
 * invalidateAll() sets a bit and requests a rebind, hasPendingBindings() reports it, and
 * executeBindings() clears it under the lock.
 */
public class LayoutToolbarBlueBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the toolbar and tv_title ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    /**
     * -1L sets every bit, so hasPendingBindings() is true until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView tvTitle;

    public LayoutToolbarBlueBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: root, toolbar and tv_title; each cast below reads the slot listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that bind() tests, so a later direct bind() on this root fails the
        // tag test.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's only flag; any non-zero value makes hasPendingBindings() report pending
                // work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setTitle(String title) {
    }
    public static LayoutToolbarBlueBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/layout_toolbar_blue_0".equals(v.getTag())) {
            return new LayoutToolbarBlueBinding(bindingComponent, v);
        }
        // Any tag other than this layout's marker string, null included, throws with the tag
        // printed in the message.
        throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true to tell the caller the id was recognised; the cast throws
        // ClassCastException for a non-String value, while null passes it.
        if (variableId == BR.title) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
