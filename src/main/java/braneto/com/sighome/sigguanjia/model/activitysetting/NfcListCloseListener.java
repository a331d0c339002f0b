/*
 * Finishes the NfcListActivity it was built with when the toolbar navigation icon it is attached
 * to is clicked.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

/**
 * Toolbar back: closes NfcListActivity.
 */
class NfcListCloseListener implements View.OnClickListener {
    final NfcListActivity activity;

    NfcListCloseListener(NfcListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
