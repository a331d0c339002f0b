/*
 * Binds the frame_timelimit layout, whose eighteen mapped views include three WholeEditText
 * inputs, two buttons, and views for a start and an end, each with a time, a second time and a
 * week TextView. The constructor builds a nineteen-slot array through mapBindings, assigns every
 * public field from its slot and then invalidates, so a rebind is pending from the start. No
 * variables exist, so executeBindings has nothing to evaluate and only clears mDirtyFlags. bind()
 * is the checked entry point: it refuses a root view whose tag is not this layout's.
 */
package braneto.com.sighome.sigguanjia.databinding;

import braneto.com.sighome.sigguanjia.R;

public class FrameTimelimitBinding extends android.databinding.ViewDataBinding {


  public final android.widget.Button btnContracts;

  public final android.widget.Button btnSend;

  public final android.widget.LinearLayout editPhone;

  public final android.widget.LinearLayout layBegin;

  public final android.widget.LinearLayout layEnd;

  public final android.view.View line1;

  public final android.view.View line2;

  private final android.widget.LinearLayout rootView;

  public final android.widget.TextView tvBeginWeek;

  public final android.widget.TextView tvEndWeek;

  public final android.widget.TextView tvEndTime;

  public final android.widget.TextView tvPhone;

  public final android.widget.TextView tvStartTime;

  public final android.widget.TextView tvTime1;

  public final android.widget.TextView tvTime2;

  public final android.widget.TextView tvTimeLimit;

  public final braneto.com.sighome.sigguanjia.tools.WholeEditText wetCode;

  public final braneto.com.sighome.sigguanjia.tools.WholeEditText wetName;

  public final braneto.com.sighome.sigguanjia.tools.WholeEditText wetUser;

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Some field names are spelled differently from their ids: for example, tvStartTime reads
   * tv_starttime at slot 11 and tvTimeLimit reads tv_timelimit at slot 9.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
      final android.util.SparseIntArray viewsWithIds = sViewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.edit_phone, 1);
        viewsWithIds.put(R.id.wet_user, 2);
        viewsWithIds.put(R.id.line1, 3);
        viewsWithIds.put(R.id.btn_contracts, 4);
        viewsWithIds.put(R.id.tv_phone, 5);
        viewsWithIds.put(R.id.wet_name, 6);
        viewsWithIds.put(R.id.wet_code, 7);
        viewsWithIds.put(R.id.line2, 8);
        viewsWithIds.put(R.id.tv_timelimit, 9);
        viewsWithIds.put(R.id.lay_begin, 10);
        viewsWithIds.put(R.id.tv_starttime, 11);
        viewsWithIds.put(R.id.tv_time1, 12);
        viewsWithIds.put(R.id.tv_begin_week, 13);
        viewsWithIds.put(R.id.lay_end, 14);
        viewsWithIds.put(R.id.tv_endtime, 15);
        viewsWithIds.put(R.id.tv_time2, 16);
        viewsWithIds.put(R.id.tv_end_week, 17);
        viewsWithIds.put(R.id.btn_send, 18);
    }
  private long mDirtyFlags = -1L;

  public FrameTimelimitBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    // Slot 0 is the root and slots 1 to 18 are the mapped ids, giving 19; a slot number at or
    // above this count would not fit the array, so this count and sViewsWithIds change together.
    final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    this.btnContracts = (android.widget.Button) bindings[4];
    this.btnSend = (android.widget.Button) bindings[18];
    this.editPhone = (android.widget.LinearLayout) bindings[1];
    this.layBegin = (android.widget.LinearLayout) bindings[10];
    this.layEnd = (android.widget.LinearLayout) bindings[14];
    this.line1 = (android.view.View) bindings[3];
    this.line2 = (android.view.View) bindings[8];
    this.rootView = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked the root during mapping; setRootTag below then ties the view to
    // this binding.
    this.rootView.setTag(null);
    this.tvBeginWeek = (android.widget.TextView) bindings[13];
    this.tvEndWeek = (android.widget.TextView) bindings[17];
    this.tvEndTime = (android.widget.TextView) bindings[15];
    this.tvPhone = (android.widget.TextView) bindings[5];
    this.tvStartTime = (android.widget.TextView) bindings[11];
    this.tvTime1 = (android.widget.TextView) bindings[12];
    this.tvTime2 = (android.widget.TextView) bindings[16];
    this.tvTimeLimit = (android.widget.TextView) bindings[9];
    this.wetCode = (braneto.com.sighome.sigguanjia.tools.WholeEditText) bindings[7];
    this.wetName = (braneto.com.sighome.sigguanjia.tools.WholeEditText) bindings[6];
    this.wetUser = (braneto.com.sighome.sigguanjia.tools.WholeEditText) bindings[2];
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
            // Stays true from construction until the first executeBindings, and again after each
            // invalidateAll.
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

  public static FrameTimelimitBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Checking the tag first means a root from another layout fails here with RuntimeException,
    // before the constructor's casts run.
    if (!"layout/frame_timelimit_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FrameTimelimitBinding(bindingComponent, view);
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
