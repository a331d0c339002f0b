/*
 * Starts a record sync with the screen's device after showing a loading indicator. It sends
 * command 26 with the device's MAC and serial to BluetoothService.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.View;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.service.BluetoothService;

class SynRecStartClickListener implements View.OnClickListener {

    final SynRecActivity activity;

    SynRecStartClickListener(SynRecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("", false);
        Intent intent = new Intent();
        intent.setClass(BaseApplication.getContext(), BluetoothService.class);
        intent.putExtra("cmdid", 26);
        intent.putExtra("mac", activity.device.getMac());
        intent.putExtra("sn", activity.device.getDeviceid());
        BaseApplication.getContext().startService(intent);
        // Message 0 is a ten-second timeout. SynRecStatusReceiver removes it as soon as a status
        // broadcast arrives.
        activity.handler.sendEmptyMessageDelayed(0, 10000L);
    }
}
