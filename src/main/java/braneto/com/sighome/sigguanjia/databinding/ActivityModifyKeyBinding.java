/*
 * Gives the key-editing screen typed fields for its widgets: a phone TextView, a name edit field,
 * two rows of start and end time TextViews, a modify button and an included toolbar. The
 * constructor fills thirteen slots from the include table and the id map, clears the root's layout
 * tag and invalidates itself and the toolbar. executeBindings() takes and clears mDirtyFlags under
 * the lock. It sends the title only when bit 0x2 or 0x4 is set and then flushes the toolbar, and
 * hasPendingBindings() checks the same two sources.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.tools.WholeEditText;

public class ActivityModifyKeyBinding extends android.databinding.ViewDataBinding {


    /**
     * There are thirteen slots: 0 is the root, 1 is the toolbar, and 2 to 12 hold the eleven ids
     * mapped below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        // lay_begin at slot 4 and lay_end at slot 8 are each followed by three TextViews, in slots
        // 5 to 7 and 9 to 11.
        sViewsWithIds.put(R.id.lay_begin, 4);
        sViewsWithIds.put(R.id.tv_starttime, 5);
        sViewsWithIds.put(R.id.tv_time1, 6);
        sViewsWithIds.put(R.id.tv_begin_week, 7);
        sViewsWithIds.put(R.id.lay_end, 8);
        sViewsWithIds.put(R.id.tv_endtime, 9);
        sViewsWithIds.put(R.id.tv_time2, 10);
        sViewsWithIds.put(R.id.tv_end_week, 11);
        sViewsWithIds.put(R.id.btn_modify, 12);
    }

    public final Button btnModify;
    public final WholeEditText etName;
    public final LinearLayout layBegin;
    public final LinearLayout layEnd;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvBeginWeek;
    public final TextView tvEndWeek;
    public final TextView tvEndtime;
    public final TextView tvPhone;
    public final TextView tvStarttime;
    public final TextView tvTime1;
    public final TextView tvTime2;
    private final LinearLayout rootView;
    private String title;
    private long mDirtyFlags = -1L;

    public ActivityModifyKeyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The count 13 must match the IncludedLayouts size; with a smaller count the array would
        // be shorter and reading bindings[12] for btnModify would throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnModify = (Button) bindings[12];
        this.etName = (WholeEditText) bindings[3];
        this.layBegin = (LinearLayout) bindings[4];
        this.layEnd = (LinearLayout) bindings[8];
        this.rootView = (LinearLayout) bindings[0];
        // The layout tag has served bind() and mapBindings, and it is cleared before setRootTag
        // puts this binding on the root.
        this.rootView.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.tvBeginWeek = (TextView) bindings[7];
        this.tvEndWeek = (TextView) bindings[11];
        this.tvEndtime = (TextView) bindings[9];
        this.tvPhone = (TextView) bindings[2];
        this.tvStarttime = (TextView) bindings[5];
        this.tvTime1 = (TextView) bindings[6];
        this.tvTime2 = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityModifyKeyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_modify_key_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyKeyBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock ensures that an invalidation arriving later is
            // kept for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringObject = title;
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, the flags are 0x4 after construction, and 0x4 & 0x6 = 0x4 is nonzero,
            // so the title is sent.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces every bit that was set before, including the all-ones start
            // value of mDirtyFlags.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
