/*
 * Binds a settings screen with three option groups under an included toolbar. Each group is a
 * LinearLayout row with an ImageView, a name TextView, a current-setting TextView and an about
 * TextView, and the first group also has a RelativeLayout wrapper. The constructor maps eighteen
 * slots, clears the root's layout tag and invalidates the binding. Passes read and clear
 * mDirtyFlags under the lock, send the title when bit 0x2 or 0x4 is set, and then flush the
 * toolbar.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ActivityNetSettingBinding extends android.databinding.ViewDataBinding {


    /**
     * There are eighteen slots: the root at 0, the toolbar at 1, and the sixteen ids below at 2 to
     * 17.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The first group covers slots 2 to 7: the band_dial row, its image, the rl_band_dial
        // wrapper, and three TextViews.
        sViewsWithIds.put(R.id.band_dial, 2);
        sViewsWithIds.put(R.id.ima_band, 3);
        sViewsWithIds.put(R.id.rl_band_dial, 4);
        sViewsWithIds.put(R.id.tv_band_dial, 5);
        sViewsWithIds.put(R.id.tv_cur_set_band, 6);
        sViewsWithIds.put(R.id.tv_about_band, 7);
        // The second group covers slots 8 to 12; it has no wrapper layout, so it is one entry
        // shorter than the first.
        sViewsWithIds.put(R.id.auto_log, 8);
        sViewsWithIds.put(R.id.ima_auto, 9);
        sViewsWithIds.put(R.id.tv_auto, 10);
        sViewsWithIds.put(R.id.tv_cur_set_auto, 11);
        sViewsWithIds.put(R.id.tv_about_auto, 12);
        // The third group covers slots 13 to 17 and has the same shape as the second.
        sViewsWithIds.put(R.id.manual_log, 13);
        sViewsWithIds.put(R.id.ima_manu, 14);
        sViewsWithIds.put(R.id.tv_manu, 15);
        sViewsWithIds.put(R.id.tv_cur_set_manu, 16);
        sViewsWithIds.put(R.id.tv_about_manu, 17);
    }

    public final LinearLayout autoLog;
    public final LinearLayout bandDial;
    public final ImageView imaAuto;
    public final ImageView imaBand;
    public final ImageView imaManu;
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout manualLog;
    public final RelativeLayout rlBandDial;
    public final TextView tvAboutAuto;
    public final TextView tvAboutBand;
    public final TextView tvAboutManu;
    public final TextView tvAuto;
    public final TextView tvBandDial;
    public final TextView tvCurSetAuto;
    public final TextView tvCurSetBand;
    public final TextView tvCurSetManu;
    public final TextView tvManu;
    private final LinearLayout rootView;
    private String title;
    private long mDirtyFlags = -1L;

    public ActivityNetSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Every cast below relies on the slot numbers above; a view whose widget type differs in
        // the layout would fail its cast here.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.autoLog = (LinearLayout) bindings[8];
        this.bandDial = (LinearLayout) bindings[2];
        this.imaAuto = (ImageView) bindings[9];
        this.imaBand = (ImageView) bindings[3];
        this.imaManu = (ImageView) bindings[14];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.manualLog = (LinearLayout) bindings[13];
        // The root has no id entry; it is always slot 0, and its tag is cleared once mapping is
        // done.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.rlBandDial = (RelativeLayout) bindings[4];
        this.tvAboutAuto = (TextView) bindings[12];
        this.tvAboutBand = (TextView) bindings[7];
        this.tvAboutManu = (TextView) bindings[17];
        this.tvAuto = (TextView) bindings[10];
        this.tvBandDial = (TextView) bindings[5];
        this.tvCurSetAuto = (TextView) bindings[11];
        this.tvCurSetBand = (TextView) bindings[6];
        this.tvCurSetManu = (TextView) bindings[16];
        this.tvManu = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityNetSettingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_net_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNetSettingBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets a concurrent invalidateAll()
            // land either before or after the snapshot, but never be half-applied.
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringObject = title;
        // The title is sent only when bit 0x2 or 0x4 is set; 0x1 & 0x6 = 0, so a lone 0x1 skips
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(titleJavaLangStringObject);
        }
        // The toolbar is flushed on every pass, so its own pending changes apply even when the
        // title bit is clear.
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's flags are clear, the result depends on the toolbar alone.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 leaves a nonzero flag, so hasPendingBindings() reports pending work and executeBindings() sets the title.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated before requestRebind(), so one scheduled pass refreshes both
        // bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists, so no change ever schedules a rebind through this method.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognized, so every call returns false and leaves title unchanged.
        return false;
    }
}
