/*
 * Handles the retry button of the no-Bluetooth-key dialog. It shows loading, requests the keys
 * again, and marks the retry as user-triggered so the owner shows its errors as toasts.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;

class RetryBleKeyClickListener implements View.OnClickListener {
    final DeviceLockFragment owner;

    RetryBleKeyClickListener(DeviceLockFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ((BaseActivity) owner.hostContext).showLoading("", true);
        owner.requestBluetoothKeys();
        owner.keyRetryPending = true;
    }
}
