/*
 * Binds a screen made of an included toolbar and a WebView under a root LinearLayout. The
 * constructor maps the three views and marks everything dirty. executeBindings() takes and clears
 * the flags under the lock, passes mTitle to the toolbar binding when a bit in mask 6 is set, and
 * then flushes the toolbar. hasPendingBindings() combines this binding's flags with the toolbar's.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import braneto.com.sighome.sigguanjia.R;

public class ActivityWebviewBinding extends ViewDataBinding {
    /**
     * Three slots: the root is 0, the toolbar is 1 and the webView is 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private String mTitle;
    public final LayoutToolbarBinding toolbar;
    public final WebView webView;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The casts below depend on the slot numbers from the static block, and a mismatch fails
        // with ClassCastException at construction.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit. It matches the mask 6 in executeBindings(), so the title is pushed
            // again.
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are tested under the lock first; only when they are zero does
        // the toolbar decide the answer.
        return false | this.toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // The initial word of -1 gives -1 & 6 = 6, so the first rebind would set the title even
        // before invalidateAll() replaced it with 4.
        if ((dirtyFlags & 6) != 0) {
            this.toolbar.setTitle(title);
        }
        // Flushed on every pass, even when a word of 0 skipped the title, because the toolbar may
        // hold its own changes.
        this.toolbar.executePendingBindings();
    }

    public static ActivityWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_webview_0".equals(view.getTag())) {
            return new ActivityWebviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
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
