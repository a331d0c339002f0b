package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.tools.NormalEditText;

/**
 * Binds the band-dial screen: the constructor maps the root LinearLayout, an included toolbar, a
 * register panel, an explanation text, two NormalEditText inputs, an enter Button and an
 * error-hint text into final fields. The only pushed value is a title, which executeBindings()
 * passes to the toolbar binding when bit 0x2 or 0x4 is set, before running the toolbar's pending
 * work in the same pass. invalidateAll() marks both this binding and the toolbar dirty, and
 * hasPendingBindings() reports work if either has some.
 */
public class ActivityBandDialBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 0, the root, and its binding object is stored in slot 1 of
        // the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // The ids take slots 2 to 7 in layout order; slots 0 and 1 are already used by the root
        // and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_register, 2);
        sViewsWithIds.put(R.id.tv_explain, 3);
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.et_band_pass, 5);
        sViewsWithIds.put(R.id.btn_enter, 6);
        sViewsWithIds.put(R.id.tv_error_hint, 7);
    }
    // views
    public final Button btnEnter;
    public final NormalEditText etAccount;
    public final NormalEditText etBandPass;
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout llRegister;
    private final LinearLayout rootLayout;
    public final TextView tvErrorHint;
    public final TextView tvExplain;
    // variables
    private String mTitle;
    private long mDirtyFlags = -1L;

    public ActivityBandDialBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 8 slots: root, include and six ids; each cast below must read the slot given in
        // sViewsWithIds, or a ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnEnter = (Button) bindings[6];
        this.etAccount = (NormalEditText) bindings[4];
        this.etBandPass = (NormalEditText) bindings[5];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.llRegister = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvErrorHint = (TextView) bindings[7];
        this.tvExplain = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A full refresh also reaches the title, because executeBindings() tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The child is marked dirty before the rebind is requested, so the
        // toolbar.executePendingBindings() step has work to do.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only once this object's lock is released, so the child's lock is never taken
        // while this one is held.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static ActivityBandDialBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/activity_band_dial_0".equals(v.getTag())) {
            return new ActivityBandDialBinding(bindingComponent, v);
        }
        // Any tag other than this layout's marker string, null included, throws with the tag value
        // in the message.
        throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // Example: a flags value of 0x4 gives 0x4 & 0x6 = 0x4, so the title is applied; 0x1 alone
        // gives 0 and the title is not touched.
        if ((dirtyFlags & 0x6L) != 0) {

                toolbar.setTitle(title);
        }
        // run the pending bindings of the included toolbar
        toolbar.executePendingBindings();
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
