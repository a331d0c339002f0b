/*
 * Turns the torch on or off through CaptureActivity.toggleFlash each time the light label is
 * tapped.
 */
package braneto.com.sighome.sigguanjia.zxing.activity;

import android.view.View;

class FlashClickListener implements View.OnClickListener {
    final CaptureActivity activity;

    FlashClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleFlash();
    }
}
