/*
 * Binds a screen with a RadioGroup of three RadioButtons, each followed by an underline View, and
 * a FrameLayout placed below them, all under an included toolbar. The constructor maps ten slots,
 * clears the root's layout tag and calls invalidateAll(). invalidateAll() sets this binding's flag
 * and invalidates the toolbar before scheduling a pass. executeBindings() takes the flags under
 * the lock, sends the title when the 0x6 mask matches and then flushes the toolbar.
 * hasPendingBindings() checks the same flags and the toolbar.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import braneto.com.sighome.sigguanjia.R;

public class ActivityNewCodeListBinding extends android.databinding.ViewDataBinding {


    /**
     * There are ten slots: the root at 0, the toolbar at 1, and the eight ids mapped below at 2 to
     * 9.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The RadioGroup is at slot 2; the buttons at 3, 5 and 7 are each followed by their line
        // view at 4, 6 and 8, and the FrameLayout is last at 9.
        sViewsWithIds.put(R.id.button_check, 2);
        sViewsWithIds.put(R.id.btn_blue, 3);
        sViewsWithIds.put(R.id.line_blue, 4);
        sViewsWithIds.put(R.id.btn_time_limit, 5);
        sViewsWithIds.put(R.id.line_limit, 6);
        sViewsWithIds.put(R.id.btn_once, 7);
        sViewsWithIds.put(R.id.line_once, 8);
        sViewsWithIds.put(R.id.frame_pass_style, 9);
    }

    public final RadioButton btnBlue;
    public final RadioButton btnOnce;
    public final RadioButton btnTimeLimit;
    public final RadioGroup buttonCheck;
    public final FrameLayout framePassStyle;
    public final LayoutToolbarBinding toolbar;
    /**
     * The three line fields are typed as plain View, so their casts accept any widget the layout
     * places at those slots.
     */
    public final View lineBlue;
    public final View lineLimit;
    public final View lineOnce;
    private final LinearLayout rootView;
    private String title;
    private long mDirtyFlags = -1L;

    public ActivityNewCodeListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The array length is 10, matching the IncludedLayouts size, so bindings[9] for
        // framePassStyle is the last index.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnBlue = (RadioButton) bindings[3];
        this.btnOnce = (RadioButton) bindings[7];
        this.btnTimeLimit = (RadioButton) bindings[5];
        this.buttonCheck = (RadioGroup) bindings[2];
        this.framePassStyle = (FrameLayout) bindings[9];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.lineBlue = (View) bindings[4];
        this.lineLimit = (View) bindings[6];
        this.lineOnce = (View) bindings[8];
        this.rootView = (LinearLayout) bindings[0];
        // The root has no id entry; it is always slot 0, and its layout tag is cleared after
        // mapping.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityNewCodeListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_new_code_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewCodeListBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed before the title is applied, so a new invalidation during this
            // pass stays set for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringObject = title;
        // For example, with 0x4 from invalidateAll(), 0x4 & 0x6 = 0x4 and the title is sent; with
        // 0 it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(titleJavaLangStringObject);
        }
        // The toolbar's pending bindings run synchronously here, so the title and any other
        // toolbar change are visible when this pass ends.
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar keeps this binding reporting true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is set, and it lies inside the title mask used in executeBindings().
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every change notification is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so nothing is stored and the method returns false.
        return false;
    }
}
