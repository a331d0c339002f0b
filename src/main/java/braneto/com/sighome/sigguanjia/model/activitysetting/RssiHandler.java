/*
 * Handler that, on message 0, shows the activity's current rssi value as the seek bar text. Other
 * message codes are ignored.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.os.Handler;
import android.os.Message;

class RssiHandler extends Handler {

    final RssiActivity activity;
    RssiHandler(RssiActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                activity.binding.sbRssi.setSeekBarText(""+activity.rssi);
                break;
        }
    }
};
