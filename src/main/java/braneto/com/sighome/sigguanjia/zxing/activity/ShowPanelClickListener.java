/*
 * Shows the activity's frame panel when the scan option is tapped; the panel stays visible until a
 * tap on the frame hides it.
 */
package braneto.com.sighome.sigguanjia.zxing.activity;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {
    final CaptureActivity activity;

    ShowPanelClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.frame.setVisibility(View.VISIBLE);
    }
}
