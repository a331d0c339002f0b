/*
 * Timeout handler for the temporary code screen: any message it gets, whatever its what value,
 * hides loading and shows the timeout text, so the receiver removes message 0 to cancel it once a
 * reply arrives.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

class TemporaryCodeTimeoutHandler extends Handler {
    final ModifyTemporaryCodeActivity activity;

    TemporaryCodeTimeoutHandler(ModifyTemporaryCodeActivity modifytemporarycodeactivity) {
        super();
        activity = modifytemporarycodeactivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        activity.dismissLoading();
        activity.showToast(activity.getString(R.string.str_show_codekey_outtime));
    }
}
