/*
 * Binds the item_address layout, a RelativeLayout root with a name TextView and an ImageView.
 * Construction maps the two ids into a three-slot array, fills the fields and marks the binding
 * dirty. executeBindings only resets that mark, because the layout binds no variables.
 */
package braneto.com.sighome.sigguanjia.databinding;

import braneto.com.sighome.sigguanjia.R;

public class ItemAddressBinding extends android.databinding.ViewDataBinding {


  public final android.widget.ImageView ivServerSelecteds;

  private final android.widget.RelativeLayout rootView;

  public final android.widget.TextView tvName;

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
      final android.util.SparseIntArray viewsWithIds = sViewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.iv_server_selecteds, 2);
    }
  private long mDirtyFlags = -1L;

  public ItemAddressBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    // Three slots: the root plus the two mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.ivServerSelecteds = (android.widget.ImageView) bindings[2];
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    this.tvName = (android.widget.TextView) bindings[1];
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
    requestRebind();
  }

  public static ItemAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // A view not inflated from item_address carries a different tag and is rejected with
    // RuntimeException.
    if (!"layout/item_address_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemAddressBinding(bindingComponent, view);
  }

  /**
   * With no observable fields, no change notice can cause a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Refuses any variable id, since none are declared.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
