/*
 * Click handler that only finishes ReadNfcActivity, skipping the receiver, timeout and
 * cancel-command teardown that ReadNfcCancelListener does.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ReadNfcCloseListener implements View.OnClickListener {
    final ReadNfcActivity activity;

    ReadNfcCloseListener(ReadNfcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
