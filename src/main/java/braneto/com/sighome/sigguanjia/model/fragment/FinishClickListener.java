/*
 * Handles the cancel button of the device-details error dialog. It dismisses the owner's
 * detailErrorDialog, then closes the host activity.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;

class FinishClickListener implements View.OnClickListener {
    final DeviceLockFragment owner;

    FinishClickListener(DeviceLockFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.detailErrorDialog.dismiss();
        ((BaseActivity) owner.hostContext).finish();
    }
}
