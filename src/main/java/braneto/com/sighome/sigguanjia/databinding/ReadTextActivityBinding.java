/*
 * Binds the read-text screen: NFC edit fields, images, a config button, a list and an included
 * toolbar, all reached through the mapped array. bind checks the root's tag first. setCommand and
 * setVariable store mCommand and mark bit 0x2. executeBindings then clears the flags and puts
 * mCommand into the toolbar title, and invalidateAll forces the same through bit 0x4. The flag
 * field is guarded by the object lock in every method that touches it.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.databinding.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ReadTextActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final Button configButton;
    public final EditText cmdEditText;
    public final ImageView backgroundImage;
    public final ImageView image;
    public final RelativeLayout imageLayout;
    public final ListView nfcListView;
    public final TextView textView;
    public final LayoutToolbarBinding toolbar;
    public final RelativeLayout rootRelativeLayout;
    public final LinearLayout rootLinearLayout;
    public final EditText nfcNumEditText;
    public final EditText numsEditText;
    public final TextView nfcTextView;
    private String mCommand;
    /**
     * -1 sets every flag, so the first executeBindings() pass applies mCommand even if setCommand was never
     * called.
     */
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots: 0 the root, 1 the inner linear layout, 2 the toolbar binding, 3 to 12
        // the id-mapped views.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // The toolbar include is nested inside view 1 and takes slot 2.
        INCLUDES.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        // Each id's value is the slot index the constructor reads that view from; for example,
        // btn_config maps to slot 10, read as configButton.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lay_image, 3);
        VIEWS_WITH_IDS.put(R.id.iv_bg, 4);
        VIEWS_WITH_IDS.put(R.id.iv_image, 5);
        VIEWS_WITH_IDS.put(R.id.textView, 6);
        VIEWS_WITH_IDS.put(R.id.ed_nums, 7);
        VIEWS_WITH_IDS.put(R.id.ed_nfcnum, 8);
        VIEWS_WITH_IDS.put(R.id.ed_cmd, 9);
        VIEWS_WITH_IDS.put(R.id.btn_config, 10);
        VIEWS_WITH_IDS.put(R.id.tv_nfctext, 11);
        VIEWS_WITH_IDS.put(R.id.list_nfc, 12);
    }

    public ReadTextActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS);
        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind() checked, since the root is now mapped.
        this.rootRelativeLayout.setTag(null);
        this.configButton = (Button) bindings[10];
        this.cmdEditText = (EditText) bindings[9];
        this.backgroundImage = (ImageView) bindings[4];
        this.image = (ImageView) bindings[5];
        this.imageLayout = (RelativeLayout) bindings[3];
        this.nfcListView = (ListView) bindings[12];
        this.textView = (TextView) bindings[6];
        this.toolbar = (LayoutToolbarBinding) bindings[2];
        this.rootLinearLayout = (LinearLayout) bindings[1];
        // The inner layout carried a tag for the include mapping; clearing it leaves it untagged.
        this.rootLinearLayout.setTag(null);
        this.nfcNumEditText = (EditText) bindings[8];
        this.numsEditText = (EditText) bindings[7];
        this.nfcTextView = (TextView) bindings[11];
        // Every field is assigned before the tag is set and the first full rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any other tag, or none, throws a RuntimeException instead of binding the wrong layout.
     */
    public static ReadTextActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_read_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReadTextActivityBinding(bindingComponent, view);
    }

    /**
     * The command string becomes the toolbar title on the next executeBindings() pass. Null is passed through to
     * setTitle unchanged.
     */
    public void setCommand(String Command) {
        this.mCommand = Command;
        synchronized (this) {
            // Uses OR so the change is added to bits already pending rather than replacing them.
            mDirtyFlags |= 0x2L;
        }
        // Property observers of this binding are told that command changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and zeroed under the lock, so a setCommand during this pass marks
        // the next pass dirty.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the title gets a single consistent value for the
        // whole pass.
        String command = mCommand;

        // 0x2: command changed, 0x4: full rebind requested
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setTitle(command);
        }
        // Runs whether or not local bits were set, so toolbar changes land in the same pass.
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if local bits remain or the included toolbar has unapplied work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any 0x2 bit, but 0x4 alone still makes executeBindings() set the title.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the command id is accepted; the value is cast to String, so a value of another type
        // throws ClassCastException.
        if (variableId == BR.command) {
            setCommand((String) variable);
            return true;
        }
        return false;
    }
}
