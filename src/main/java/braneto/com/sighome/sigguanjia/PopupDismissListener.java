/*
 * Runs when the server popup closes: it builds a new LoginPresenterImpl for the activity, restores
 * full window opacity and, if preferences hold a non-empty "server_name", shows that name on the
 * server label with its drawables removed.
 */
package braneto.com.sighome.sigguanjia;

import android.text.TextUtils;
import android.widget.PopupWindow;

import braneto.com.sighome.sigguanjia.presenter.impl.LoginPresenterImpl;

class PopupDismissListener implements PopupWindow.OnDismissListener{
    final LoginActivity activity;

    PopupDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.presenter = new LoginPresenterImpl(activity);
        activity.restoreWindowAlpha();
        String name = BaseApplication.getInstance().getPreferenceStore().getString("server_name", "");
        if (!TextUtils.isEmpty(name)) {
            activity.binding.tvServerChoose.setText(name);
            activity.binding.tvServerChoose.setCompoundDrawables(null, null, null, null);
        }
    }
}
