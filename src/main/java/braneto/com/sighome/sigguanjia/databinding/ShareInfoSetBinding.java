/*
 * Holds typed references to the share-info-set screen's views and forwards a title into the
 * included toolbar binding. The views are the phone and name inputs, the time-limit row, the begin
 * and end rows with their time and weekday labels, and two buttons. Construction maps the tree
 * into 16 slots and invalidates everything. Later passes run executeBindings, which reads and
 * clears mDirtyFlags under the lock and then binds the toolbar. No binding variables are accepted.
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

public class ShareInfoSetBinding extends ViewDataBinding {
    /**
     * Must equal the 16 passed to mapBindings. Slot 0 is the root, slot 1 the toolbar binding, and
     * slots 2 to 15 the views listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar include sits directly under the root view at index 0, and its binding
        // object, not a plain view, lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.btn_contract, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.layout_time, 5);
        sViewsWithIds.put(R.id.tv_timelimit, 6);
        sViewsWithIds.put(R.id.lay_begin, 7);
        sViewsWithIds.put(R.id.tv_starttime, 8);
        sViewsWithIds.put(R.id.tv_time1, 9);
        sViewsWithIds.put(R.id.tv_begin_week, 10);
        sViewsWithIds.put(R.id.lay_end, 11);
        sViewsWithIds.put(R.id.tv_endtime, 12);
        sViewsWithIds.put(R.id.tv_time2, 13);
        sViewsWithIds.put(R.id.tv_end_week, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
    }

    public final Button btnContract;
    public final Button btnNext;
    public final WholeEditText etName;
    public final WholeEditText etPhone;
    public final LinearLayout layBegin;
    public final LinearLayout layEnd;
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout layoutTime;
    private final LinearLayout rootLayout;
    public final TextView tvBeginWeek;
    public final TextView tvEndWeek;
    public final TextView tvEndtime;
    public final TextView tvStarttime;
    public final TextView tvTime1;
    public final TextView tvTime2;
    public final TextView tvTimelimit;

    private String mTitle;
    /**
     * All bits are set at first. The constructor's invalidateAll overwrites this with 4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ShareInfoSetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnContract = (Button) bindings[3];
        this.btnNext = (Button) bindings[15];
        this.etName = (WholeEditText) bindings[4];
        this.etPhone = (WholeEditText) bindings[2];
        this.layBegin = (LinearLayout) bindings[7];
        this.layEnd = (LinearLayout) bindings[11];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.layoutTime = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has read it. setRootTag below links
        // this binding to the root view.
        this.rootLayout.setTag(null);
        this.tvBeginWeek = (TextView) bindings[10];
        this.tvEndWeek = (TextView) bindings[14];
        this.tvEndtime = (TextView) bindings[12];
        this.tvStarttime = (TextView) bindings[8];
        this.tvTime1 = (TextView) bindings[9];
        this.tvTime2 = (TextView) bindings[13];
        this.tvTimelimit = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has any dirty bit or if the toolbar binding
            // reports its own.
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
            // Clearing in the same lock as the read keeps a concurrent invalidation from being
            // dropped.
            mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;
        if ((dirtyFlags & 0x6) != 0) {
            title = mTitle;
        }
        if ((dirtyFlags & 0x6) != 0) {
            this.toolbar.setTitle(title);
        }
        // The toolbar's bindings are executed on every pass, even when neither title bit was set.
        this.toolbar.executePendingBindings();
    }

    public static ShareInfoSetBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_share_info_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareInfoSetBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so every change report returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
