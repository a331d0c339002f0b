/*
 * Drives the download bar. Message 0 shows lastProgress and, while it is below progress, raises it
 * by one and posts itself again; message 1 hides the progress layout.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class RouterUpdateProgressHandler extends Handler {

    final RouterUpdateActivity activity;

    RouterUpdateProgressHandler(RouterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0: {
                activity.binding.downloadProgress.setProgress(activity.lastProgress);
                // Each step waits 3000/progressDelta ms, so a delta of 10 gives 300 ms per step. A
                // zero delta stops the loop here, before the division is ever reached.
                if (activity.progressDelta != 0 && activity.lastProgress < activity.progress) {
                    activity.lastProgress += 1;
                    activity.progressHandler.sendEmptyMessageDelayed(0, 3000 / activity.progressDelta);
                }
                break;
            }
            case 1: {
                activity.binding.layoutProgress.setVisibility(View.GONE);
                break;
            }
        }
    }
}
