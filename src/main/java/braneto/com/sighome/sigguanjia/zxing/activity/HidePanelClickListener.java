/*
 * Hides the activity's frame panel when the frame itself is tapped; ShowPanelClickListener reveals
 * it again from the scan option.
 */
package braneto.com.sighome.sigguanjia.zxing.activity;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {
    final CaptureActivity activity;

    HidePanelClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.frame.setVisibility(View.GONE);
    }
}
