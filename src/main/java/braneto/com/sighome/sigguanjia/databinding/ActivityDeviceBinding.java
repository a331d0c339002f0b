package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import braneto.com.sighome.sigguanjia.R;

/**
 * Gives typed access to the device screen's views: the constructor maps the root RelativeLayout, a
 * FrameLayout container, a title bar with a back ImageButton, a RadioGroup of two RadioButtons and
 * two ImageViews into final fields. There are no variables or includes, so the dirty flags only
 * record whether a rebind is pending; executeBindings() clears them and applies nothing. bind()
 * accepts an inflated view only when its tag matches this layout.
 */
public class ActivityDeviceBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8, with slot 0 for the root; the constructor's casts must use the
        // same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 1);
        // The view with id title fills slot 2 and is exposed as the RelativeLayout field titleBar.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.choose, 4);
        sViewsWithIds.put(R.id.btn_lock, 5);
        sViewsWithIds.put(R.id.btn_router, 6);
        sViewsWithIds.put(R.id.image_setting, 7);
        sViewsWithIds.put(R.id.image_check, 8);
    }
    /**
     * -1L sets every bit, so hasPendingBindings() is true until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    public final ImageButton btnBack;
    public final RadioButton btnLock;
    public final RadioButton btnRouter;
    public final RadioGroup choose;
    public final FrameLayout frameLayout;
    public final ImageView imageCheck;
    public final ImageView imageSetting;
    private final RelativeLayout rootLayout;
    public final RelativeLayout titleBar;

    public ActivityDeviceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root plus eight ids; a view of another type at one of these ids makes its
        // cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (ImageButton) bindings[3];
        this.btnLock = (RadioButton) bindings[5];
        this.btnRouter = (RadioButton) bindings[6];
        this.choose = (RadioGroup) bindings[4];
        this.frameLayout = (FrameLayout) bindings[1];
        this.imageCheck = (ImageView) bindings[8];
        this.imageSetting = (ImageView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag that bind() tests, so a later direct bind() on this root fails the
        // tag test and throws.
        this.rootLayout.setTag(null);
        this.titleBar = (RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough for hasPendingBindings() to report pending work.
                mDirtyFlags = 0x1L;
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
    public static ActivityDeviceBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/activity_device_0".equals(v.getTag())) {
            return new ActivityDeviceBinding(bindingComponent, v);
        }
        // Any tag other than this layout's marker string, null included, reaches this throw.
        throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a bit set by another thread
            // lands either in this pass or in the next one.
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
        return false;
    }
}
