/*
 * Connects the FAQ screen's inflated views to typed fields: the root LinearLayout, an included
 * toolbar binding and a WebView. The constructor maps the views and then marks the binding dirty,
 * so the first rebind pass sends the title to the toolbar. executeBindings(), hasPendingBindings()
 * and invalidateAll() share mDirtyFlags under the object's lock. Each of them also passes the call
 * on to the toolbar's own binding, so the toolbar refreshes within this binding's pass.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import braneto.com.sighome.sigguanjia.R;

public class ActivityFaqBinding extends android.databinding.ViewDataBinding {


    /**
     * There are three slots: 0 is the root, 1 is the included toolbar and 2 is the WebView.
     * setIncludes below nests layout_toolbar under slot 0 and places its binding in slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_faq, 2);
    }

    public final LayoutToolbarBinding toolbar;
    public final WebView wvFaq;
    private final LinearLayout rootView;
    private String title;
    private long mDirtyFlags = -1L;

    public ActivityFaqBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills a three-element array using those slot
        // numbers; every cast below depends on that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.wvFaq = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityFaqBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout fails here with the tag in the
        // message, rather than with a cast error later.
        if (!"layout/activity_faq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFaqBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, an invalidation that arrives after
            // this snapshot is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringObject = title;
        if ((dirtyFlags & 0x6L) != 0) {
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
            // Only bit 0x4 is set, so the first pass of executeBindings() passes the 0x6 mask and pushes the
            // title.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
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
