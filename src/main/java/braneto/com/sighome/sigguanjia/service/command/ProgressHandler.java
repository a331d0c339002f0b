/*
 * Receives OTA messages from OtaUpdater on the handler's Looper thread. For what=1 it reads the
 * UPDATE_DATA array, stores percent in OtaUpdater.percent and rate and elapsed time in its own
 * fields, then broadcasts all three from the current activity under
 * sigguanjia_ota_progress_action.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.common.ActivityStackManager;

final class ProgressHandler extends Handler {
    int rate = 0;
    int elapsedTime = 0;

    public void handleMessage(Message msg) {
        if (!Thread.currentThread().isInterrupted()) {
            switch (msg.what) {
                case 1:
                    int progress[] = msg.getData().getIntArray("UPDATE_DATA");
                    // OtaUpdater.onDisconnected reads this value to decide whether to restart the
                    // update.
                    OtaUpdater.percent = progress[0];
                    rate = progress[1];
                    elapsedTime = progress[2];
                    // mPercent  mByteRate   mElapsedTime
                    Intent intent = new Intent();
                    intent.setAction("sigguanjia_ota_progress_action");
                    intent.putExtra("percent", OtaUpdater.percent);
                    intent.putExtra("rate", rate);
                    intent.putExtra("time", elapsedTime);
                    ActivityStackManager.getInstance().currentActivity().sendBroadcast(intent);
                    break;
                case 2:
                    final String errstr = "Update Fail: " + msg.getData().getString("ERROR_CODE");
                    break;
            }
        }
    }
}
