/*
 * Handler that reacts to any message it receives. It shows a reminder dialog with the share code
 * key hint and a single acknowledge button, then calls requestMac on the activity.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;

class CodeKeyShareHintHandler extends Handler {

    final CodeKeyShareActivity activity;

    CodeKeyShareHintHandler(CodeKeyShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        new AlertDialogBuilder(activity).builder().setTitle(activity.getResources().getString(R.string.str_kindly_reminder)).setMessage(activity.getResources().getString(R.string.str_share_codekey_hint)).setPositiveButton(activity.getString(R.string.str_knowned), new CodeKeyShareKnownListener(this)).show();
        // requestMac runs right after show returns, without waiting for the user to press the
        // acknowledge button.
        activity.requestMac();
    }
}
