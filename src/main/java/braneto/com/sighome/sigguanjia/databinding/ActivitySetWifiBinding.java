/*
 * Holds the Wi-Fi setup screen's views: mapBindings fills six slots with the RelativeLayout root,
 * the included toolbar binding, the settings container, name and password NormalEditText fields,
 * and the confirm button. The toolbar title in mVariable is the only bound value. executeBindings
 * forwards it to the toolbar binding when dirty bit 2 or 4 is set, then flushes the toolbar.
 * invalidateAll and executeBindings share mDirtyFlags under the object's lock.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.tools.NormalEditText;

public class ActivitySetWifiBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button ensure;
    public final NormalEditText etWifiName;
    public final NormalEditText etWifiPassword;
    public final LayoutToolbarBinding layoutToolbar;
    public final LinearLayout llSettingWifi;
    private String mVariable;
    /**
     * Every bit is set at first; the constructor's invalidateAll call makes it 4. Mask 6 in
     * executeBindings reads bits 2 and 4.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;

    static {
        // The root in slot 0 includes layout_toolbar, whose binding lands in slot 1 of six.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Slots 2 to 5 are keyed by id: the container, the two edit fields and the ensure button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_setting_wifi, 2);
        sViewsWithIds.put(R.id.et_wifi_name, 3);
        sViewsWithIds.put(R.id.et_wifi_password, 4);
        sViewsWithIds.put(R.id.ensure, 5);
    }

    public ActivitySetWifiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns the six-slot array; a wrong index or cast below fails when the screen is bound.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ensure = (Button) bindings[5];
        this.etWifiName = (NormalEditText) bindings[3];
        this.etWifiPassword = (NormalEditText) bindings[4];
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        this.llSettingWifi = (LinearLayout) bindings[2];
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root tag already checked by bind, before setRootTag records this binding on
        // the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Must run after the fields are set, because it reaches into layoutToolbar.
        invalidateAll();
    }

    // True while this binding or the included toolbar still has changes to apply.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        // Sets exactly 4, invalidates the toolbar and schedules a pass. That pass evaluates 6 & 4
        // = 4 and resends the title.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    // Pushes the title into the included toolbar, then lets the toolbar apply its own bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a concurrent bit from being erased between the
        // two steps.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mVariable;
        // Flags 4 give 4 and the title is set. Flags 0 give 0 and the toolbar keeps its text.
        if ((6 & dirtyFlags) != 0) {
            this.layoutToolbar.setTitle(title);
        }
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivitySetWifiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException with the found tag when it isn't "layout/activity_set_wifi_0".
        if (!"layout/activity_set_wifi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetWifiBinding(bindingComponent, view);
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
