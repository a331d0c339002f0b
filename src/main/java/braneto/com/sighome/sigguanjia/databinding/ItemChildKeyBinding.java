/*
 * Binds the item_child_key layout and switches between a label and a delete layout according to
 * the showDelete flag. invalidateAll sets mDirtyFlags to 4. executeBindings takes and clears the
 * flags under the lock, and when they match mask 0x6 it computes two visibilities and applies them
 * to four views. The key label and left divider always share one visibility, and the delete layout
 * and right divider share the opposite one, so exactly one pair is shown. Two TextViews are found
 * by id and exposed publicly.
 */
package braneto.com.sighome.sigguanjia.databinding;

import braneto.com.sighome.sigguanjia.R;

public class ItemChildKeyBinding extends android.databinding.ViewDataBinding {


  private final android.widget.LinearLayout rootView;

  /**
   * Private, like the other views that executeBindings writes, so callers cannot reach these views
   * through this binding.
   */
  private final android.view.View leftDivider;

  private final android.widget.RelativeLayout deleteLayout;

  private final android.view.View rightDivider;

  public final android.widget.TextView tvDeleteName;

  public final android.widget.TextView tvGatekeyName;

  public final android.widget.TextView tvKeyLabel;

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
      // Only slots 5 and 6 come from ids; slots 1 to 4 are the label, the dividers and the delete
      // layout, which the constructor reads from the array and then clears the tags on.
      final android.util.SparseIntArray viewsWithIds = sViewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_gatekey_name, 5);
        viewsWithIds.put(R.id.tv_delete_name, 6);
    }
  /**
   * The default false shows the label and left divider and hides the delete layout and right
   * divider.
   */
  private boolean showDelete;
  private long mDirtyFlags = -1L;

  public ItemChildKeyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    this.leftDivider = (android.view.View) bindings[2];
    this.leftDivider.setTag(null);
    this.deleteLayout = (android.widget.RelativeLayout) bindings[3];
    this.deleteLayout.setTag(null);
    this.rightDivider = (android.view.View) bindings[4];
    this.rightDivider.setTag(null);
    this.tvDeleteName = (android.widget.TextView) bindings[6];
    this.tvGatekeyName = (android.widget.TextView) bindings[5];
    this.tvKeyLabel = (android.widget.TextView) bindings[1];
    this.tvKeyLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means an invalidateAll that arrives during the view
    // updates sets the flags again and asks for another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean showDelete = this.showDelete;
        int deleteVisibility = 0;
        int dividerLabelVisibility = 0;

        // Worked case: after invalidateAll the copy is 4, and 4 & 0x6 = 4, so both visibilities
        // are recomputed; with showDelete false, deleteVisibility is GONE and
        // dividerLabelVisibility is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // showDelete set to true shows the delete layout and hides (GONE) the label and
                // left divider.
                deleteVisibility = ((showDelete) ? (android.view.View.VISIBLE)
                : (android.view.View.GONE));

                dividerLabelVisibility = ((showDelete) ? (android.view.View.GONE)
                : (android.view.View.VISIBLE));

                if  (((dirtyFlags & 0x6L) != 0)) {
                    if (showDelete) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                if  (((dirtyFlags & 0x6L) != 0)) {
                    if (showDelete) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.leftDivider.setVisibility(dividerLabelVisibility);
            this.deleteLayout.setVisibility(deleteVisibility);
            // The right divider follows the delete layout, not the label.
            this.rightDivider.setVisibility(deleteVisibility);
            this.tvKeyLabel.setVisibility(dividerLabelVisibility);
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
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  public static ItemChildKeyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/item_child_key_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemChildKeyBinding(bindingComponent, view);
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
