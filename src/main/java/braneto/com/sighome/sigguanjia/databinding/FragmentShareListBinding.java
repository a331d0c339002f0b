/*
 * Binds the fragment_share_list layout by finding four child views by id, among them a
 * PullRefreshLayout and a ListView, and keeping them in public final fields; the root
 * RelativeLayout stays private. With no bound variables, a rebind only resets mDirtyFlags to zero,
 * so hasPendingBindings turns false after the first executeBindings. Instances come from bind(),
 * which first checks the root view's layout tag.
 */
package braneto.com.sighome.sigguanjia.databinding;

import braneto.com.sighome.sigguanjia.R;

public class FragmentShareListBinding extends android.databinding.ViewDataBinding {


  public final android.widget.ImageView imageView;

  public final android.widget.LinearLayout layNoDevice;

  private final android.widget.RelativeLayout rootView;

  public final android.widget.ListView shareList;

  public final com.baoyz.widget.PullRefreshLayout swipeRefreshLayout;

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot order need not match field order: imageView reads slot 2 and layNoDevice reads slot 1
   * below.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
      final android.util.SparseIntArray viewsWithIds = sViewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.lay_nodevice, 1);
        viewsWithIds.put(R.id.iamge, 2);
        viewsWithIds.put(R.id.swipeRefreshLayout, 3);
        viewsWithIds.put(R.id.share_list, 4);
    }
  private long mDirtyFlags = -1L;

  public FragmentShareListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    // Five slots: the root at 0 plus the four mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.imageView = (android.widget.ImageView) bindings[2];
    this.layNoDevice = (android.widget.LinearLayout) bindings[1];
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    this.shareList = (android.widget.ListView) bindings[4];
    this.swipeRefreshLayout = (com.baoyz.widget.PullRefreshLayout) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views; clearing the flags under the lock is the whole effect, and
    // it ends the pending state the constructor set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 2 instead of bit 1. Any nonzero value still makes hasPendingBindings() return true, so only the
        // nonzero state matters here.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  public static FragmentShareListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/fragment_share_list_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentShareListBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns false for every variableId, since this layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
