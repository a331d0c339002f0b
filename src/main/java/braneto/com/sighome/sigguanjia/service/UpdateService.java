/*
 * Downloads an update into savePath/saveName, after removing any file already there, and then
 * opens the system installer on it. When a DownloadManager exists, the request is enqueued, and a
 * DownloadReceiver registered for ACTION_DOWNLOAD_COMPLETE does the installing. Without one, a
 * worker thread streams the file itself and reports to an UpdateHandler on the main looper by
 * message number. The worker and the handler share the progress field. Every path returns
 * START_NOT_STICKY, so the system does not restart the service after killing it.
 */
package braneto.com.sighome.sigguanjia.service;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import braneto.com.sighome.sigguanjia.R;

/**
 * Downloads a new version of the app (extras "url", "savePath", "saveName") and opens the installer on it.
 * The system DownloadManager does the download and DownloadReceiver installs the file; where there is no
 * DownloadManager the service downloads by itself and shows the progress in a notification (UpdateHandler).
 */
public class UpdateService extends Service {

    /**
     * Highest whole percentage reached so far, 0 to 100; the worker sends message 3 only when this
     * grows.
     */
    int progress = 0;
    NotificationManager notificationManager;
    RemoteViews notificationView;
    Notification notification;
    DownloadManager downloadManager;
    /**
     * Stays -1 until a request is enqueued, then holds the id that enqueue returned.
     */
    long downloadId = -1;
    BroadcastReceiver downloadReceiver;
    private UpdateHandler handler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without an intent there is no URL or target to use, so the service does nothing.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        String url = intent.getStringExtra("url");
        String savePath = intent.getStringExtra("savePath");
        String saveName = intent.getStringExtra("saveName");
        File file = new File(savePath, saveName);
        file.getParentFile().mkdirs();
        if (file.exists()) {
            file.delete();
        }

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Bound to the main looper so that messages sent from the worker thread are handled on the
        // main thread.
        handler = new UpdateHandler(this, Looper.getMainLooper(), this);
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDestinationUri(Uri.fromFile(file));
            request.setTitle(getString(R.string.app_name));
            downloadReceiver = new DownloadReceiver(this);
            // The receiver is registered before enqueue, so it is already listening when the
            // completion broadcast arrives.
            registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            downloadId = downloadManager.enqueue(request);
        } else {
            notificationView = new RemoteViews(getPackageName(), R.layout.update_notification);
            // The ongoing notification with the custom progress layout is built here; this method
            // does not post it.
            notification = new Notification.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContent(notificationView)
                    .setOngoing(true)
                    .build();
            download(url, file);
        }
        return START_NOT_STICKY;
    }

    /**
     * Downloads on a worker thread: progress as message 3, the finished file as message 2, a failure as message 0
     * (toast) followed by 4 (notification removed).
     */
    private void download(final String url, final File file) {
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpResponse response = new DefaultHttpClient().execute(new HttpGet(url));
                    HttpEntity entity = response.getEntity();
                    // HttpEntity reports a negative length when the size is unknown, and then the
                    // percentage below stays 0.
                    long length = entity.getContentLength();
                    InputStream in = entity.getContent();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[4096];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // The arithmetic is done in long so done * 100 cannot overflow; for
                        // example, 262144 of 1048576 bytes gives 25.
                        int percent = length > 0 ? (int) (done * 100 / length) : 0;
                        // Sending only on a rise caps the progress messages at about one per
                        // percent, however small the chunks are.
                        if (percent > progress) {
                            progress = percent;
                            handler.sendEmptyMessage(3);
                        }
                    }
                    out.close();
                    in.close();
                    // The finished File goes to message 2 as its obj.
                    handler.sendMessage(Message.obtain(handler, 2, file));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception ends the download: message 0 carries the app name and the
                    // exception text, then message 4 follows, and the service stops itself.
                    handler.sendMessage(Message.obtain(handler, 0, getString(R.string.app_name) + ": " + e.getMessage()));
                    handler.sendEmptyMessage(4);
                    stopSelf();
                }
            }
        }.start();
    }

    /**
     * Opens the system installer on the downloaded APK.
     */
    void installApk(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because this may be started from a non-activity context such as the
        // service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package-archive MIME type is what makes the system installer open the file.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Only the DownloadManager path registers a receiver; clearing the field prevents a second
        // unregister.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        super.onDestroy();
    }
}
