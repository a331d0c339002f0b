/*
 * Binds the item_approve_person layout: name, phone and id TextViews, a divider view, a
 * LinearLayout layBtn, and the TextViews tvRefsue, tvPass and tvApproved. The constructor maps
 * eight ids into a nine-slot array, assigns the fields and invalidates. The layout has no
 * variables, so the later executeBindings only zeroes mDirtyFlags, and this class never sets text
 * or visibility on these views.
 */
package braneto.com.sighome.sigguanjia.databinding;

import braneto.com.sighome.sigguanjia.R;

public class ItemApprovePersonBinding extends android.databinding.ViewDataBinding {


  public final android.widget.LinearLayout layBtn;

  public final android.view.View line;

  private final android.widget.RelativeLayout rootView;

  public final android.widget.TextView tvApproved;

  public final android.widget.TextView tvPass;

  public final android.widget.TextView tvPerId;

  public final android.widget.TextView tvPerName;

  public final android.widget.TextView tvPerPhone;

  public final android.widget.TextView tvRefsue;

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each value is the array index the constructor reads; for example, tv_refsue at 6 feeds
   * tvRefsue.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
      final android.util.SparseIntArray viewsWithIds = sViewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_per_name, 1);
        viewsWithIds.put(R.id.tv_per_phone, 2);
        viewsWithIds.put(R.id.tv_per_id, 3);
        viewsWithIds.put(R.id.line, 4);
        viewsWithIds.put(R.id.lay_btn, 5);
        viewsWithIds.put(R.id.tv_refsue, 6);
        viewsWithIds.put(R.id.tv_pass, 7);
        viewsWithIds.put(R.id.tv_approved, 8);
    }
  private long mDirtyFlags = -1L;

  public ItemApprovePersonBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    // Nine slots: the root plus eight ids; a slot outside 0 to 8 would not fit the array.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.layBtn = (android.widget.LinearLayout) bindings[5];
    this.line = (android.view.View) bindings[4];
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    this.tvApproved = (android.widget.TextView) bindings[8];
    this.tvPass = (android.widget.TextView) bindings[7];
    this.tvPerId = (android.widget.TextView) bindings[3];
    this.tvPerName = (android.widget.TextView) bindings[1];
    this.tvPerPhone = (android.widget.TextView) bindings[2];
    this.tvRefsue = (android.widget.TextView) bindings[6];
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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

  public static ItemApprovePersonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Rejects with RuntimeException any root not tagged for item_approve_person.
    if (!"layout/item_approve_person_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemApprovePersonBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Always false, because there are no variables to set.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
