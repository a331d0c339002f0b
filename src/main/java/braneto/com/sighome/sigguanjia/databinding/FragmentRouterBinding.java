/*
 * Binds the fragment_router layout: on construction it finds nine child views by resource id,
 * stores them in public final fields and schedules one rebind. The class declares no variables or
 * observable fields, so executeBindings writes nothing to the views and only clears the dirty
 * flags. Callers get an instance through bind(), which accepts only a root view tagged for this
 * layout. They then reach views such as listView or tvSpeed directly through the fields.
 */
package braneto.com.sighome.sigguanjia.databinding;

import braneto.com.sighome.sigguanjia.R;

public class FragmentRouterBinding extends android.databinding.ViewDataBinding {


  public final android.widget.Button btnVersion;

  public final android.widget.TextView ivLoding;

  public final com.baoyz.swipemenulistview.SwipeMenuListView listView;

  public final android.widget.LinearLayout llRouterState;

  public final android.widget.TextView routerName;

  public final android.widget.TextView tvBind;

  public final android.widget.TextView tvHasNoDevice;

  public final android.widget.TextView tvSpeed;

  public final android.widget.TextView tvSpeedUnit;

  private final android.widget.LinearLayout rootView;

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is kept for
   * the root, so slots 1 through 9 fill the public fields below.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
      final android.util.SparseIntArray viewsWithIds = sViewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_router_state, 1);
        viewsWithIds.put(R.id.router_name, 2);
        viewsWithIds.put(R.id.tv_speed, 3);
        viewsWithIds.put(R.id.tv_speed_unit, 4);
        viewsWithIds.put(R.id.btn_version, 5);
        viewsWithIds.put(R.id.listView, 6);
        viewsWithIds.put(R.id.tv_has_no_device, 7);
        viewsWithIds.put(R.id.iv_loding, 8);
        viewsWithIds.put(R.id.tv_bind, 9);
    }
  /**
   * Starts with every bit set, so the first check in hasPendingBindings() reports pending work even before
   * invalidateAll() runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentRouterBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    // The count 10 covers the root plus the nine ids in sViewsWithIds; each cast below must match
    // the view type in the layout, or a ClassCastException is thrown here.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.btnVersion = (android.widget.Button) bindings[5];
    this.ivLoding = (android.widget.TextView) bindings[8];
    this.listView = (com.baoyz.swipemenulistview.SwipeMenuListView) bindings[6];
    this.llRouterState = (android.widget.LinearLayout) bindings[1];
    this.rootView = (android.widget.LinearLayout) bindings[0];
    // Clears the root's own tag once mapping is done, before setRootTag attaches this binding to
    // the root.
    this.rootView.setTag(null);
    this.routerName = (android.widget.TextView) bindings[2];
    this.tvBind = (android.widget.TextView) bindings[9];
    this.tvHasNoDevice = (android.widget.TextView) bindings[7];
    this.tvSpeed = (android.widget.TextView) bindings[3];
    this.tvSpeedUnit = (android.widget.TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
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
        mDirtyFlags = 1L;
    }
    // Called after the flag is set and outside the lock, so the rebind it asks for finds pending
    // work.
    requestRebind();
  }

  public static FragmentRouterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only a root view whose tag equals this layout string is accepted; any other tag, including
    // null, raises RuntimeException with the actual tag in the message.
    if (!"layout/fragment_router_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentRouterBinding(bindingComponent, view);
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
