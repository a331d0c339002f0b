/*
 * Closes the capture activity when the toolbar's navigation button is tapped, without setting any
 * result.
 */
package braneto.com.sighome.sigguanjia.zxing.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final CaptureActivity activity;

    FinishClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
