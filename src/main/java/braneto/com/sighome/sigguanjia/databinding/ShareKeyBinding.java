/*
 * Gives typed access to the share-key screen's views and forwards a title into the included
 * toolbar binding. The views are the phone and name inputs, the begin and end rows with their time
 * and weekday labels, and two buttons. Construction maps 14 slots and calls invalidateAll.
 * executeBindings then consumes mDirtyFlags and binds the toolbar.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.tools.WholeEditText;

public class ShareKeyBinding extends ViewDataBinding {
    /**
     * Matches the 14 passed to mapBindings. The highest id'd slot is 13, which holds the add
     * button.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.btn_contract, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.lay_begin, 5);
        sViewsWithIds.put(R.id.tv_starttime, 6);
        sViewsWithIds.put(R.id.tv_time1, 7);
        sViewsWithIds.put(R.id.tv_begin_week, 8);
        sViewsWithIds.put(R.id.lay_end, 9);
        sViewsWithIds.put(R.id.tv_endtime, 10);
        sViewsWithIds.put(R.id.tv_time2, 11);
        sViewsWithIds.put(R.id.tv_end_week, 12);
        sViewsWithIds.put(R.id.btn_add, 13);
    }

    public final Button btnAdd;
    public final Button btnContract;
    public final WholeEditText etName;
    public final WholeEditText etPhone;
    public final LinearLayout layBegin;
    public final LinearLayout layEnd;
    public final LayoutToolbarBinding toolbar;
    /**
     * Kept private because only the constructor touches the root layout, to clear its tag.
     */
    private final LinearLayout rootLayout;
    public final TextView tvBeginWeek;
    public final TextView tvEndWeek;
    public final TextView tvEndtime;
    public final TextView tvStarttime;
    public final TextView tvTime1;
    public final TextView tvTime2;
    private String mTitle;
    /**
     * Begins as -1, with all bits dirty, until invalidateAll in the constructor sets it to 4.
     */
    private long mDirtyFlags = -1L;

    public ShareKeyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once, filling each slot from the include and id tables. The casts
        // below rely on each slot holding exactly that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnAdd = (Button) bindings[13];
        this.btnContract = (Button) bindings[3];
        this.etName = (WholeEditText) bindings[4];
        this.etPhone = (WholeEditText) bindings[2];
        this.layBegin = (LinearLayout) bindings[5];
        this.layEnd = (LinearLayout) bindings[9];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBeginWeek = (TextView) bindings[8];
        this.tvEndWeek = (TextView) bindings[12];
        this.tvEndtime = (TextView) bindings[10];
        this.tvStarttime = (TextView) bindings[6];
        this.tvTime1 = (TextView) bindings[7];
        this.tvTime2 = (TextView) bindings[11];
        setRootTag(root);
        // Invalidating last, after every field is assigned, schedules a first pass that sends the
        // title to the toolbar.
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
            // 4 & 0x6 is nonzero, so the next executeBindings always passes the title on.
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
            mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;
        if ((dirtyFlags & 0x6) != 0) {
            title = mTitle;
        }
        // Tests the same mask as the branch above, and both branches use the same snapshot, so the
        // title read and the toolbar update always agree.
        if ((dirtyFlags & 0x6) != 0) {
            this.toolbar.setTitle(title);
        }
        this.toolbar.executePendingBindings();
    }

    public static ShareKeyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view carrying a different layout's tag, or no tag, throws a RuntimeException naming
        // the tag it found.
        if (!"layout/activity_share_key_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareKeyBinding(bindingComponent, view);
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
