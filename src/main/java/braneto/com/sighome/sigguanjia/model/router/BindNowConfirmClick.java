/*
 * Handles the bind-now confirm tap in three steps. The current SSID from RouterCheckManager must
 * match the router name shown, and the router check must report connected. Only then does it show
 * a blocking loading dialog and call bindDevice. Each failed check shows a cancelable warning,
 * held in commonDialog, instead.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.utils.RouterCheckManager;

class BindNowConfirmClick implements View.OnClickListener {

    final BindNowActivity activity;

    BindNowConfirmClick(BindNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getWifiSsid is read twice and loses its first and last character, so a quoted "abc" is
        // compared as abc against the displayed router name.
        if (!RouterCheckManager.getInstance().getWifiSsid().substring(1, RouterCheckManager.getInstance().getWifiSsid().length() - 1).equals(activity.routerNameText.getText())) {
            activity.commonDialog = new AlertDialogBuilder(activity).builder().setCancelable(true)
                    .setMessage(activity.getResources().getString(R.string.str_connect_now_line3, activity.routerNameText.getText()))
                    .setPositiveButton(activity.getResources().getString(R.string.str_knowned), new BindNowNetworkKnownClick(this));
            activity.commonDialog.show();
        } else {
            // This branch is reached only when the names match, and a lost connection gets its own
            // warning.
            if (!RouterCheckManager.getInstance().isConnected()) {
                activity.commonDialog = new AlertDialogBuilder(activity).builder().setCancelable(true)
                        .setMessage(activity.getResources().getString(R.string.str_connect_now_line1))
                        .setPositiveButton(activity.getResources().getString(R.string.str_knowned), new BindNowRetryKnownClick(this));
                activity.commonDialog.show();
            } else {
                DialogManager.getInstance().showLoading(activity, "等待绑定", true);
                activity.bindDevice();
            }
        }
    }
}
