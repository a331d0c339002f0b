/*
 * Handles the cancel button of the fragment's error dialog. It dismisses the owner's retryDialog
 * and then finishes the host activity.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;

class CancelOpenClickListener implements View.OnClickListener {
    final DeviceLockFragment owner;

    CancelOpenClickListener(DeviceLockFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.retryDialog.dismiss();
        ((BaseActivity) owner.hostContext).finish();
    }
}
