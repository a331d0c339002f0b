/*
 * Gives the login screen typed access to its widgets: user and password edit fields, a remember
 * row with a checkbox, a login button and a server-choice TextView, all under a RelativeLayout
 * root. The constructor fills seven slots by view id, clears the root's layout tag and marks the
 * binding dirty. Because nothing is bound by expression, callers use the public fields directly,
 * while the flag methods keep the base class's pending-work bookkeeping consistent.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.tools.PassEditText;
import braneto.com.sighome.sigguanjia.tools.WholeEditText;

/**
 * Login screen binding with no includes and no bound variables, so executeBindings() only clears the flags.
 */
public class ActivityLoginBinding extends android.databinding.ViewDataBinding {


    /**
     * A null include table tells mapBindings that no child layout is nested here, so every slot
     * holds a plain view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wet_user, 1);
        sViewsWithIds.put(R.id.wet_pass, 2);
        sViewsWithIds.put(R.id.lay_remember, 3);
        sViewsWithIds.put(R.id.check, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.tv_server_choose, 6);
    }

    public final Button btnLogin;
    public final CheckBox check;
    /**
     * The root is public here, and its layout tag is still cleared in the constructor once mapping
     * is done.
     */
    public final RelativeLayout rootView;
    public final LinearLayout layRemember;
    public final TextView tvServerChoose;
    public final PassEditText wetPass;
    public final WholeEditText wetUser;
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The seven slots are the root at 0 plus the six ids above, numbered 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[5];
        this.check = (CheckBox) bindings[4];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.layRemember = (LinearLayout) bindings[3];
        this.tvServerChoose = (TextView) bindings[6];
        this.wetPass = (PassEditText) bindings[2];
        this.wetUser = (WholeEditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this exact layout string is accepted; any other tag, including
        // null, throws and reports the tag.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, which makes hasPendingBindings() return
        // false after a pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included child to ask, the answer depends only on this object's flags.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; a nonzero value is enough for hasPendingBindings() to
            // return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognized, so every call returns false and stores nothing.
        return false;
    }
}
