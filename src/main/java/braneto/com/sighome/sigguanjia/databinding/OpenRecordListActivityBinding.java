/*
 * Maps the open-record list screen onto typed fields: a pinned-section list, an empty-state layout
 * and an included toolbar. bind checks the root tag, and the constructor reads views from the
 * mapped array by slot number and requests a full rebind. Each executeBindings pass clears
 * mDirtyFlags, writes mValue into the toolbar title when bits 0x2 or 0x4 are set, and flushes the
 * toolbar binding.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.halfbit.pinnedsection.PinnedSectionListView;

import braneto.com.sighome.sigguanjia.R;

public class OpenRecordListActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final ImageView imageView;
    public final LinearLayout noRecordLayout;
    public final LayoutToolbarBinding toolbar;
    public final PinnedSectionListView warnListView;
    private final RelativeLayout rootLayout;
    private String mValue;
    private long mDirtyFlags = -1L;

    static {
        // Five slots: 0 the root, 1 the included toolbar, 2 to 4 the id-mapped views.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // Here the include sits directly in the root, slot 0, unlike layouts with an inner
        // container.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lay_no_record, 2);
        VIEWS_WITH_IDS.put(R.id.image, 3);
        VIEWS_WITH_IDS.put(R.id.lv_warnlist, 4);
    }

    public OpenRecordListActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.imageView = (ImageView) bindings[3];
        this.noRecordLayout = (LinearLayout) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.warnListView = (PinnedSectionListView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root tag is set only after all fields are assigned, then invalidateAll schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A root tagged for any other layout, or with no tag, throws before anything is mapped.
     */
    public static OpenRecordListActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_openrecord_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OpenRecordListActivityBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken under the lock, and executeBindings() then works only on the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = mValue;

        // 0x2: value changed, 0x4: full rebind requested
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setTitle(value);
        }
        // Called regardless of the local flags, so the toolbar's own changes are applied in the
        // same pass.
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar keeps this binding pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks a full rebind here, asks the toolbar to do the same, then requestRebind schedules the
     * pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * No observable fields are bound, so no notification causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist on this layout, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
