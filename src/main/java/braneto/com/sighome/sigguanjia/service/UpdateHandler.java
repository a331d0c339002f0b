/*
 * Runs UpdateService's UI work on the given looper, keyed by msg.what. Code 0 toasts msg.obj, and
 * 2 installs the APK file in msg.obj and stops the service. Code 3 redraws the download
 * notification with the current progress, and 4 removes it. All three notification cases use
 * notification id 1, and any other code has no effect.
 */
package braneto.com.sighome.sigguanjia.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

import braneto.com.sighome.sigguanjia.R;

class UpdateHandler extends Handler {
    final UpdateService service;
    private final Context mContext;

    public UpdateHandler(UpdateService updateService, Looper looper, Context context) {
        super(looper);
        this.service = updateService;
        mContext = context;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg == null) {
            return;
        }

        switch (msg.what) {
            case 0:
                // Duration 0 is Toast.LENGTH_SHORT; msg.obj must be non-null for toString.
                Toast.makeText(mContext, msg.obj.toString(), 0).show();
                break;

            case 2:
                try {
                    // Progress is reset and the progress notification removed before installing,
                    // so a later redraw starts from zero.
                    service.progress = 0;
                    service.notificationManager.cancel(1);
                    service.installApk((File) msg.obj, mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // stopSelf sits in finally, so the service stops even if installation throws.
                    service.stopSelf();
                }
                break;

            case 3:
                try {
                    // The bar's maximum is 100, so service.progress is read as a percentage, e.g.
                    // 45 fills 45 of 100.
                    service.notificationView.setProgressBar(R.id.update_pbDownload, 100, service.progress, false);
                    service.notification.contentView = service.notificationView;
                    service.notificationManager.notify(1, service.notification);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 4:
                service.notificationManager.cancel(1);
                break;
        }
    }
}
