/*
 * Click listener that finishes the device activity it holds, closing the device screen.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class DeviceCloseClick implements View.OnClickListener {

    final DeviceActivity activity;

    DeviceCloseClick(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
