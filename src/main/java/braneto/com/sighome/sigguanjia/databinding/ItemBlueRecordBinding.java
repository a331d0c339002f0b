/*
 * Binds the item_blue_record layout: name and time TextViews and a TextView field named btnCancel,
 * under a private RelativeLayout root. Construction maps three ids into a four-slot array and
 * marks the binding dirty. The layout has no variables, so executeBindings only clears the flags.
 */
package braneto.com.sighome.sigguanjia.databinding;

import braneto.com.sighome.sigguanjia.R;

public class ItemBlueRecordBinding extends android.databinding.ViewDataBinding {


  /**
   * Declared as a TextView, so only TextView methods are available through this field even though
   * its id is btn_cancel.
   */
  public final android.widget.TextView btnCancel;

  private final android.widget.RelativeLayout rootView;

  public final android.widget.TextView tvName;

  public final android.widget.TextView tvTime;

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
      final android.util.SparseIntArray viewsWithIds = sViewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.tv_time, 2);
        viewsWithIds.put(R.id.btn_cancel, 3);
    }
  private long mDirtyFlags = -1L;

  public ItemBlueRecordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    // Four slots: the root at 0 plus three ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.btnCancel = (android.widget.TextView) bindings[3];
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    this.tvName = (android.widget.TextView) bindings[1];
    this.tvTime = (android.widget.TextView) bindings[2];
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

  public static ItemBlueRecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Any view without this tag makes bind() throw before a binding is built.
    if (!"layout/item_blue_record_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemBlueRecordBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns false for any id, as there are no variables.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
