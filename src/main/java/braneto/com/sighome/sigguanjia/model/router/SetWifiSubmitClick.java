/*
 * Checks the Wi-Fi name and password typed into the form. It either shows the first problem it
 * finds in a dialog, closes the form when nothing changed, or shows a loading dialog and saves the
 * new values. The checks run in a fixed else-if order, so each tap shows at most one message.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class SetWifiSubmitClick implements View.OnClickListener {

    final SetWifiActivity activity;

    SetWifiSubmitClick(SetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String newSsid = activity.binding.etWifiName.getText();
        String newPassword = activity.binding.etWifiPassword.getText();
        // 非空检查
        if (ByteUtils.trim(newSsid).equals("")) {
            DialogManager.getInstance().showSuccessDialog(activity, activity.getResources().getString(R.string
                    .str_prompt_input_wifi_name));
        }
        // Wifi 名称格式检查
        else if (ByteUtils.containsIllegalChars(newSsid)) {
            DialogManager.getInstance().showSuccessDialog(activity, activity.getResources().getString(R.string
                    .str_wifi_format_failed));
        }
        // 密码格式检查
        else if (ByteUtils.containsIllegalChars(newPassword)) {
            DialogManager.getInstance().showSuccessDialog(activity, activity.getResources().getString(R.string
                    .str_pass_format_failed));
        }
        // 密码长度检查
        else if (newPassword.length() < 8) {
            // Passwords shorter than 8 characters, counted before trimming, end here with the
            // too-short message.
            DialogManager.getInstance().showSuccessDialog(activity, activity.getResources().getString(R.string
                    .str_pass_too_shot));
        }
        // 非空检查
        else if (ByteUtils.trim(newPassword).equals("")) {
            // Only passwords of 8 or more characters get this far, so this branch catches those
            // that trim to empty.
            DialogManager.getInstance().showSuccessDialog(activity, activity.getResources().getString(R.string
                    .str_prompt_input_wifi_pass));
        }
        // Wifi名字和密码未做更改
        else if (activity.ssid.equals(newSsid) && activity.password.equals(newPassword)) {
            // An unchanged name and password close the form without sending any request.
            activity.finish();
        }
        // Wifi 名字或密码已做修改，执行保存修改
        else {
            // The loading dialog goes up before saveWifiSettings is called, so progress is visible
            // while the save runs.
            DialogManager.getInstance().showLoading(activity, activity.getResources().getString(R.string.str_is_submit), true);
            activity.saveWifiSettings(newSsid, newPassword);
        }
    }
}
