/*
 * Relays scan outcomes from the camera fragment back to CaptureActivity. Closing just finishes it,
 * while a decoded result finishes it with RESULT_OK, a result_type of 1 and the text under
 * "result".
 */
package braneto.com.sighome.sigguanjia.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

class ActivityCaptureCallback implements CaptureCallback {
    final CaptureActivity activity;

    ActivityCaptureCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.finish();
    }

    @Override
    public void onResult(Bitmap bitmap, String result) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 1);
        bundle.putString("result", result);
        resultIntent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
