/*
 * Handles the retry button of the fragment's error dialog. It restarts the load chain from the
 * contracts request.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.view.View;

class RetryContractsClickListener implements View.OnClickListener {
    final DeviceLockFragment owner;

    RetryContractsClickListener(DeviceLockFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.requestContracts();
    }
}
