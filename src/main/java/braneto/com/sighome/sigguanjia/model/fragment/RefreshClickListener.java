/*
 * Handles the retry button of the device-details error dialog. It shows the activity's loading
 * indicator and asks the owner to request the details again, without dismissing the dialog.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;

class RefreshClickListener implements View.OnClickListener {
    final DeviceLockFragment owner;

    RefreshClickListener(DeviceLockFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ((BaseActivity) owner.hostContext).showLoading("", true);
        owner.requestDeviceDetails();
    }
}
