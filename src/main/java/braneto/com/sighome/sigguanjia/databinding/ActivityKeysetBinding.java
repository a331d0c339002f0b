/*
 * Binds the key-setting screen's views to fields: a root LinearLayout, an included toolbar, an
 * image area holding two ImageViews, a hint TextView and a button. The constructor maps seven
 * slots, clears the root's layout tag and calls invalidateAll(). invalidateAll() sets bit 0x4, so
 * the first executeBindings() passes the 0x6 mask and gives the title to the toolbar. Every pass
 * also runs the toolbar's pending bindings. hasPendingBindings() returns true while either this
 * object's flags or the toolbar's work is outstanding.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ActivityKeysetBinding extends android.databinding.ViewDataBinding {


    /**
     * The size 7 equals the slot count later handed to mapBindings, and the include table and the
     * id map below must stay within it.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_image, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.tv_show_hint, 5);
        sViewsWithIds.put(R.id.btn_set, 6);
    }

    public final Button btnSet;
    public final ImageView ivBg;
    public final ImageView ivImage;
    public final RelativeLayout layImage;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvShowHint;
    private final LinearLayout rootView;
    private String title;
    /**
     * This starts with all bits set, but the constructor's invalidateAll() replaces it with 0x4
     * before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    public ActivityKeysetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSet = (Button) bindings[6];
        this.ivBg = (ImageView) bindings[3];
        this.ivImage = (ImageView) bindings[4];
        this.layImage = (RelativeLayout) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        // bind() and mapBindings have already used the layout tag, so it is cleared before
        // setRootTag records this binding on the root.
        this.rootView.setTag(null);
        this.tvShowHint = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityKeysetBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_keyset_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKeysetBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringObject = title;
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(titleJavaLangStringObject);
        }
        // This runs even when the title bit is clear, so pending work queued on the toolbar
        // binding itself still applies in this pass.
        toolbar.executePendingBindings();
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
            // Assigning, not OR-ing, drops any other bits that were set; the next pass sees
            // exactly 0x4.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind through this
        // binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
