/*
 * Binds the item_blekeyperi layout and sets the visibility of its two divider views from the
 * booleans topDividerVisible and bottomDividerVisible. invalidateAll sets mDirtyFlags to 4.
 * executeBindings copies and clears the flags under the lock, tests them against mask 0x5 for the
 * top divider and 0x6 for the bottom one, and calls setVisibility on each divider whose mask
 * matched. The value 4 falls in both masks, so every full invalidation updates both dividers. The
 * other five views are mapped by id and only exposed through fields.
 */
package braneto.com.sighome.sigguanjia.databinding;

import braneto.com.sighome.sigguanjia.R;

public class ItemBleKeyPeriodBinding extends android.databinding.ViewDataBinding {


  public final android.widget.TextView ivStatus;

  public final android.widget.LinearLayout layAddNew;

  public final android.widget.RelativeLayout layItem;

  private final android.widget.RelativeLayout rootView;

  public final android.widget.TextView tvAddNew;

  public final android.widget.TextView tvKeyName;

  public final android.view.View dividerTop;

  public final android.view.View dividerBottom;

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids start at slot 3 because slots 1 and 2 go to the two dividers, which are not looked up by
   * id; their tags are cleared in the constructor.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
      final android.util.SparseIntArray viewsWithIds = sViewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.lay_item, 3);
        viewsWithIds.put(R.id.tv_keyname, 4);
        viewsWithIds.put(R.id.iv_status, 5);
        viewsWithIds.put(R.id.lay_addnew, 6);
        viewsWithIds.put(R.id.tv_add_new, 7);
    }
  /**
   * Read only in executeBindings; the default false gives the top divider GONE.
   */
  private boolean topDividerVisible;
  /**
   * The default false gives the bottom divider VISIBLE; true gives INVISIBLE, which still keeps
   * its space in the layout.
   */
  private boolean bottomDividerVisible;
  private long mDirtyFlags = -1L;

  public ItemBleKeyPeriodBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.ivStatus = (android.widget.TextView) bindings[5];
    this.layAddNew = (android.widget.LinearLayout) bindings[6];
    this.layItem = (android.widget.RelativeLayout) bindings[3];
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    this.tvAddNew = (android.widget.TextView) bindings[7];
    this.tvKeyName = (android.widget.TextView) bindings[4];
    this.dividerTop = (android.view.View) bindings[2];
    this.dividerTop.setTag(null);
    this.dividerBottom = (android.view.View) bindings[1];
    this.dividerBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The local copy lets the view updates run outside the lock while mDirtyFlags is already zero
    // for new invalidations.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean topDividerVisible = this.topDividerVisible;
    boolean bottomDividerVisible = this.bottomDividerVisible;
        int topDividerDiv = 0;
        int bottomDividerVisibility = 0;

        // Example: after invalidateAll the copy is 4, and 4 & 0x5 = 4, so this branch runs; it
        // also runs for the initial -1.
        if ((dirtyFlags & 0x5L) != 0) {

                topDividerDiv = ((topDividerVisible) ? (android.view.View.VISIBLE)
                : (android.view.View.GONE));

                // The bits 0x8 and 0x10 record the chosen case in the local copy only; mDirtyFlags
                // is not touched.
                if  (((dirtyFlags & 0x5L) != 0)) {
                    if (topDividerVisible) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
        }
        // 4 & 0x6 = 4 as well, so the bottom divider is computed in the same pass.
        if ((dirtyFlags & 0x6L) != 0) {

                bottomDividerVisibility = ((bottomDividerVisible) ? (android.view.View.INVISIBLE)
                : (android.view.View.VISIBLE));

                if  (((dirtyFlags & 0x6L) != 0)) {
                    if (bottomDividerVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.dividerTop.setVisibility(topDividerDiv);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.dividerBottom.setVisibility(bottomDividerVisibility);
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

  public static ItemBleKeyPeriodBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/item_blekeyperi_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemBleKeyPeriodBinding(bindingComponent, view);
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
