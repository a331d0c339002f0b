/*
 * Binds the frame_once_key layout, which holds three WholeEditText fields, a VerifyButton, a send
 * Button, TextViews for a start time and week, and two divider views. The constructor maps twelve
 * ids to array slots, casts each slot to its field type and then calls invalidateAll, which marks
 * the binding dirty and schedules a rebind. No variables or observables are declared, so the
 * rebind only resets the dirty flags and this class never writes to these views itself.
 */
package braneto.com.sighome.sigguanjia.databinding;

import braneto.com.sighome.sigguanjia.R;

public class FrameOnceKeyBinding extends android.databinding.ViewDataBinding {


  /**
   * Typed as VerifyButton rather than a plain Button, so the cast in the constructor needs that
   * class or a subclass at btn_contacts in the layout.
   */
  public final braneto.com.sighome.sigguanjia.widget.VerifyButton btnContacts;

  public final android.widget.Button btnSend;

  public final android.widget.LinearLayout editPhone;

  public final android.widget.RelativeLayout layChooseBegin;

  public final android.view.View line1;

  public final android.view.View line2;

  private final android.widget.LinearLayout rootView;

  public final android.widget.TextView timeBegin;

  public final android.widget.TextView tvPhone;

  public final android.widget.TextView weekBegin;

  public final braneto.com.sighome.sigguanjia.tools.WholeEditText wetCode;

  public final braneto.com.sighome.sigguanjia.tools.WholeEditText wetName;

  public final braneto.com.sighome.sigguanjia.tools.WholeEditText wetUser;

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Twelve ids map to slots 1 through 12; tv_phone takes slot 1 even though its field is declared
   * after several others.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
      final android.util.SparseIntArray viewsWithIds = sViewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_phone, 1);
        viewsWithIds.put(R.id.edit_phone, 2);
        viewsWithIds.put(R.id.wet_user, 3);
        viewsWithIds.put(R.id.line1, 4);
        viewsWithIds.put(R.id.btn_contacts, 5);
        viewsWithIds.put(R.id.wet_name, 6);
        viewsWithIds.put(R.id.wet_code, 7);
        viewsWithIds.put(R.id.line2, 8);
        viewsWithIds.put(R.id.lay_choose_begin, 9);
        viewsWithIds.put(R.id.time_begin, 10);
        viewsWithIds.put(R.id.week_begin, 11);
        viewsWithIds.put(R.id.btn_send, 12);
    }
  private long mDirtyFlags = -1L;

  public FrameOnceKeyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    // The count 13 is the twelve mapped ids plus the root at slot 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.btnContacts = (braneto.com.sighome.sigguanjia.widget.VerifyButton) bindings[5];
    this.btnSend = (android.widget.Button) bindings[12];
    this.editPhone = (android.widget.LinearLayout) bindings[2];
    this.layChooseBegin = (android.widget.RelativeLayout) bindings[9];
    this.line1 = (android.view.View) bindings[4];
    this.line2 = (android.view.View) bindings[8];
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    this.timeBegin = (android.widget.TextView) bindings[10];
    this.tvPhone = (android.widget.TextView) bindings[1];
    this.weekBegin = (android.widget.TextView) bindings[11];
    this.wetCode = (braneto.com.sighome.sigguanjia.tools.WholeEditText) bindings[7];
    this.wetName = (braneto.com.sighome.sigguanjia.tools.WholeEditText) bindings[6];
    this.wetUser = (braneto.com.sighome.sigguanjia.tools.WholeEditText) bindings[3];
    // Attaches this binding to the root view, after the root's own tag was cleared above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The lock pairs with the ones in hasPendingBindings and invalidateAll, which read and
        // write the same field and may run on other threads.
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

  public static FrameOnceKeyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/frame_once_key_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FrameOnceKeyBinding(bindingComponent, view);
  }

  /**
   * The base constructor was given 0 local fields, so nothing is observed, and any change notice
   * is reported as unhandled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
