/*
 * Handles the confirm tap on the bind-again screen. Without an intentDeviceId, it first requires
 * userAccount, stripped of its outer characters, to equal wifiName, and shows a warning if they
 * differ. With a device id, or when the names match, it shows a blocking loading dialog and calls
 * bindDevice.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.text.TextUtils;
import android.view.View;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;

class BindAgainConfirmClick implements View.OnClickListener {

    final BindAgainActivity activity;

    BindAgainConfirmClick(BindAgainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A non-empty intentDeviceId skips the name check and binds straight away.
        if(TextUtils.isEmpty(activity.intentDeviceId)){
            // The cut is taken by the length of userAccount itself,
            // dropping one character from each end, as a quoted "abc" gives abc.
            if (!activity.userAccount.substring(1, activity.userAccount.length() - 1).equals(activity.wifiName)) {
                // The warning is stored in commonDialog so that BindAgainKnownClick can reach it
                // through this listener and dismiss it.
                activity.commonDialog = new AlertDialogBuilder(activity).builder().setCancelable(true)
                        .setMessage(activity.getResources().getString(R.string.str_connect_now_line3, activity.wifiName))
                        .setPositiveButton(activity.getResources().getString(R.string.str_knowned), new BindAgainKnownClick(this));
                activity.commonDialog.show();
            } else {
                activity.showLoading("等待绑定", true);
                activity.bindDevice();
            }
        } else {
            activity.showLoading("等待绑定", true);
            activity.bindDevice();
        }
    }
}
