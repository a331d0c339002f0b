/*
 * Re-runs the firmware download after a failure: blocks leaving, shows the upgrading view, closes
 * downloadFailedDialog and zeroes downloadedBytes first, since the download thread only adds to
 * it.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MasterUpdateRetryListener implements View.OnClickListener {
    final MasterUpdateActivity activity;

    MasterUpdateRetryListener(MasterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.canGoBack = false;
        activity.showUpgradingView();
        activity.downloadFailedDialog.dismiss();
        activity.downloadedBytes = 0;
        activity.startFirmwareDownload(activity.url);
    }
}
