/*
 * Maps the NFC list screen's inflated layout onto typed view fields and keeps the included
 * toolbar's title in step. bind checks the root's tag, and the constructor picks views out of the
 * mapped array by index and marks everything dirty. executeBindings then writes mValue into the
 * toolbar title and flushes the toolbar's own pending work. mDirtyFlags is the shared state: it is
 * set by invalidateAll and cleared under the object lock.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import braneto.com.sighome.sigguanjia.R;

public class NfcListActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final ImageView imageView;
    public final LinearLayout noDeviceLayout;
    public final ListView nfcListView;
    public final LayoutToolbarBinding toolbar;
    public final RelativeLayout rootRelativeLayout;
    public final LinearLayout rootLinearLayout;
    private String mValue;
    /**
     * Starts at -1 so every bit is set and the first executeBindings() pass treats everything as changed.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: 0 the root, 1 the inner linear layout, 2 the included toolbar, 3 to 5 the
        // id-mapped views below.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits inside view 1 and fills slot 2 with its own binding object.
        INCLUDES.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lay_nodevice, 3);
        VIEWS_WITH_IDS.put(R.id.iamge, 4);
        VIEWS_WITH_IDS.put(R.id.lv_nfc, 5);
    }

    public NfcListActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
        this.imageView = (ImageView) bindings[4];
        this.noDeviceLayout = (LinearLayout) bindings[3];
        this.nfcListView = (ListView) bindings[5];
        this.toolbar = (LayoutToolbarBinding) bindings[2];
        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind() tested, now that the view has been mapped.
        this.rootRelativeLayout.setTag(null);
        this.rootLinearLayout = (LinearLayout) bindings[1];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a root carrying this layout's marker tag is accepted; any other tag, null included,
     * throws before any view is mapped.
     */
    public static NfcListActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_nfc_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NfcListActivityBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = mValue;

        // 0x2: value changed, 0x4: full rebind requested
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setTitle(value);
        }
        // This runs on every pass, even with no local bit set, so work queued on the included
        // toolbar is flushed along with this binding.
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean local state is not enough: the included toolbar's pending work also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the flags. 0x4 alone still passes the 0x6 test in executeBindings(),
            // so the title is pushed again.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * No observable fields are bound, so every change notification is refused.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable ids are accepted here; every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
