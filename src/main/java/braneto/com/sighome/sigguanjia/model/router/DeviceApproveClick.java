/*
 * Opens ApproveDetailActivity for the device screen's current apartment, passed under the extra
 * key "room", which the opened screen must read by that name.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.Intent;
import android.view.View;

import braneto.com.sighome.sigguanjia.model.activity.ApproveDetailActivity;

class DeviceApproveClick implements View.OnClickListener {

    final DeviceActivity activity;

    DeviceApproveClick(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ApproveDetailActivity.class);
        intent.putExtra("room", activity.apartment);
        activity.startActivity(intent);
    }
}
