/*
 * Opens MenuItemActivity with the screen's apartment under "room" and DeviceActivity.gateBan under
 * "extra_gateban". Because gateBan is read from the class rather than the instance, the value
 * shared by every instance is the one sent.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.Intent;
import android.view.View;

import braneto.com.sighome.sigguanjia.model.activity.MenuItemActivity;

class DeviceMenuClick implements View.OnClickListener {

    final DeviceActivity activity;

    DeviceMenuClick(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MenuItemActivity.class);
        intent.putExtra("room", activity.apartment);
        intent.putExtra("extra_gateban", DeviceActivity.gateBan);
        activity.startActivity(intent);
    }
}
