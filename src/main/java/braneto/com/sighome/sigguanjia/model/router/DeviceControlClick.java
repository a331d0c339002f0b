/*
 * A click here only dismisses the device activity's dialog field, and the activity itself stays
 * open.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class DeviceControlClick implements View.OnClickListener {

    final DeviceActivity activity;

    DeviceControlClick(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
