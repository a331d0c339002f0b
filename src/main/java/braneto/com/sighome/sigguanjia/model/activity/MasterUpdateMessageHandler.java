/*
 * Handler bound to the given Looper that turns download messages into UI changes: what 0 toasts
 * msg.obj, what 2 starts verification, what 3 shows download progress and what 4 allows leaving
 * and shows the download failed dialog.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

class MasterUpdateMessageHandler extends Handler {
    private final Context context;
    final MasterUpdateActivity activity;

    public MasterUpdateMessageHandler(MasterUpdateActivity activity, Looper looper, Context context) {
        super(looper);
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null) {
            switch (msg.what) {
                case 0:
                    Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    try {
                        // Reset before verification so the percent counter starts from zero for
                        // the next stage; the bar is set to 10, the end of the download share.
                        activity.retryCount = 0;
                        activity.binding.donutProgress.setProgress(10);
                        activity.sendVerifyCommand();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    // Download takes the first 10% of the overall progress
                    activity.binding.donutProgress.setProgress(((int) msg.obj) * 10f / 100);
                    break;
                case 4:
                    activity.canGoBack = true;
                    activity.showDownloadFailedDialog();
                    break;
            }
        }
    }
}
