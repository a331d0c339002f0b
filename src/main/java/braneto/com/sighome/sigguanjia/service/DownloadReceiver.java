/*
 * Listens for DownloadManager completion broadcasts for UpdateService. When the broadcast's
 * download id matches the service's, it queries that download, installs the APK if the status is
 * successful, and then unregisters itself.
 */
package braneto.com.sighome.sigguanjia.service;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

class DownloadReceiver extends BroadcastReceiver {
    final UpdateService service;

    DownloadReceiver(UpdateService updateService) {
        this.service = updateService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the extra yields -1, which only matches if the service's id is also
        // -1.
        long lDownloadId = intent.getLongExtra("extra_download_id", -1);
        // Broadcasts for other downloads are ignored, and the receiver stays registered for them.
        if (service.downloadId == lDownloadId) {
            DownloadManager.Query query = new DownloadManager.Query();
            Cursor c = service.downloadManager.query(query.setFilterById(service.downloadId));
            if (c != null && c.moveToFirst() && c.getInt(c.getColumnIndex("status")) == DownloadManager.STATUS_SUCCESSFUL) {
                String localUri = c.getString(c.getColumnIndex("local_uri"));
                service.installApk(new File(Uri.parse(localUri).getPath()), service);
            }
            // Unregistering runs whether the download succeeded or not, so this receiver handles
            // at most one matching completion.
            service.unregisterReceiver(service.downloadReceiver);
            service.downloadReceiver = null;
        }
    }
}
