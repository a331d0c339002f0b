/*
 * Opens the QR capture screen for a result and passes it type "0".
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.Intent;
import android.view.View;

import braneto.com.sighome.sigguanjia.zxing.activity.CaptureActivity;

class BindNowScanClick implements View.OnClickListener {

    final BindNowActivity activity;

    BindNowScanClick(BindNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent openCameraIntent = new Intent(activity, CaptureActivity.class);
        openCameraIntent.putExtra("type", "0");
        // The scan answer comes back to the bind-now activity under request code 0, which its
        // result handling must check for.
        activity.startActivityForResult(openCameraIntent, 0);
    }
}
