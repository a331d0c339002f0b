/*
 * Binds the item_alert layout: five TextViews for room, kind, recover, time and state under a
 * RelativeLayout root. Here the root field is public, so callers can reach the row's root view
 * through it. Construction maps ids into a six-slot array, assigns the fields and calls
 * invalidateAll. executeBindings has no expressions to evaluate and only clears the dirty flags.
 */
package braneto.com.sighome.sigguanjia.databinding;

import braneto.com.sighome.sigguanjia.R;

public class ItemAlertBinding extends android.databinding.ViewDataBinding {


  public final android.widget.RelativeLayout rootView;

  public final android.widget.TextView tvKind;

  public final android.widget.TextView tvRecover;

  public final android.widget.TextView tvRoom;

  public final android.widget.TextView tvState;

  public final android.widget.TextView tvTime;

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
      final android.util.SparseIntArray viewsWithIds = sViewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_room, 1);
        viewsWithIds.put(R.id.tv_kind, 2);
        viewsWithIds.put(R.id.tv_recover, 3);
        viewsWithIds.put(R.id.tv_time, 4);
        viewsWithIds.put(R.id.tv_state, 5);
    }
  private long mDirtyFlags = -1L;

  public ItemAlertBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    // Six slots: the root at 0 and the five mapped ids at 1 to 5.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared once mapBindings has read it; setRootTag then links the root to
    // this binding.
    this.rootView.setTag(null);
    this.tvKind = (android.widget.TextView) bindings[2];
    this.tvRecover = (android.widget.TextView) bindings[3];
    this.tvRoom = (android.widget.TextView) bindings[1];
    this.tvState = (android.widget.TextView) bindings[5];
    this.tvTime = (android.widget.TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No bound expressions exist, so clearing the flags is all a rebind does.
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
        // Setting any nonzero value makes hasPendingBindings() report pending work until executeBindings() runs.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public static ItemAlertBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Passing any other view, or one whose tag is null, throws RuntimeException naming the tag
    // found.
    if (!"layout/item_alert_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemAlertBinding(bindingComponent, view);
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
