/*
 * Binds a form screen made of four EditTexts, an enter button and an error-hint TextView, placed
 * under an included toolbar in a LinearLayout root. The constructor maps eight slots and then
 * calls invalidateAll(), which sets bit 0x4 on this binding and invalidates the toolbar. The next
 * executeBindings() snapshots and clears the flags under the lock, sends the title when the 0x6
 * mask matches, and then runs the toolbar's pending bindings. hasPendingBindings() checks the same
 * flags first and then the toolbar.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ActivityManuLogBinding extends android.databinding.ViewDataBinding {


    /**
     * There are eight slots: the root at 0, the toolbar at 1 and the six ids mapped below at 2 to
     * 7.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_ip, 2);
        // The id keeps its double underscore, and the field it fills is named etSubNetMask.
        sViewsWithIds.put(R.id.et__sub_net_mask, 3);
        sViewsWithIds.put(R.id.et_gate_way, 4);
        sViewsWithIds.put(R.id.et_dns, 5);
        sViewsWithIds.put(R.id.btn_enter, 6);
        sViewsWithIds.put(R.id.tv_error_hint, 7);
    }

    public final Button btnEnter;
    public final EditText etDns;
    public final EditText etGateWay;
    public final EditText etIp;
    public final EditText etSubNetMask;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvErrorHint;
    private final LinearLayout rootView;
    private String title;
    private long mDirtyFlags = -1L;

    public ActivityManuLogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The array length is 8, so bindings[7] for tvErrorHint is the highest index that can be
        // read.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnEnter = (Button) bindings[6];
        this.etDns = (EditText) bindings[5];
        this.etGateWay = (EditText) bindings[4];
        this.etIp = (EditText) bindings[2];
        this.etSubNetMask = (EditText) bindings[3];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvErrorHint = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityManuLogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_manu_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityManuLogBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringObject = title;
        // After invalidateAll(), 0x4 & 0x6 = 0x4, so the title is sent; a pass where only bit 0x1
        // is set gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(titleJavaLangStringObject);
        }
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check reaches into the toolbar, so work pending there keeps this binding reporting
        // pending as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated before requestRebind(), so the scheduled pass finds the toolbar
        // dirty too.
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
