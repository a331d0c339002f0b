/*
 * Binds the temporary-key screen's views to typed fields: a radio group with two radio buttons, a
 * frame layout, and the included toolbar binding, which receives the title. The constructor maps 6
 * slots and calls invalidateAll. hasPendingBindings and executeBindings both depend on
 * mDirtyFlags, which is set and cleared under the object lock.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import braneto.com.sighome.sigguanjia.R;

public class TemporaryKeyBinding extends ViewDataBinding {
    /**
     * Sized 6: the root is at slot 0 and the toolbar binding at slot 1. The radio group, the two
     * radio buttons and the frame fill slots 2 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_check, 2);
        sViewsWithIds.put(R.id.btn_timelimit, 3);
        sViewsWithIds.put(R.id.btn_once, 4);
        sViewsWithIds.put(R.id.frame_pass_style, 5);
    }

    public final RadioButton btnOnce;
    public final RadioButton btnTimelimit;
    public final RadioGroup buttonCheck;
    public final FrameLayout framePassStyle;
    public final LayoutToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    private String mTitle;
    private long mDirtyFlags = -1L;

    public TemporaryKeyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The casts below depend on the layout matching these slots. A different view type at any
        // slot throws a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnOnce = (RadioButton) bindings[4];
        this.btnTimelimit = (RadioButton) bindings[3];
        this.buttonCheck = (RadioGroup) bindings[2];
        this.framePassStyle = (FrameLayout) bindings[5];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // After this, 4 & 0x6 is nonzero, so the pending pass re-sends the title. The toolbar
            // is also invalidated, and a rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means bits set while this pass runs survive for
            // the next pass.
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

    public static TemporaryKeyBinding bind(View view, DataBindingComponent bindingComponent) {
        // An untagged view, or one from another layout, throws instead of being mapped.
        if (!"layout/activity_temporary_key_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TemporaryKeyBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, and each call returns false.
        return false;
    }
}
