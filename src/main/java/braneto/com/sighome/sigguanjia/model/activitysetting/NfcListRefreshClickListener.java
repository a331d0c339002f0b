/*
 * Click listener that asks its NFC list activity to refresh the list on each click; it keeps no
 * state besides that activity.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

class NfcListRefreshClickListener implements android.view.View.OnClickListener {
    final NfcListActivity activity;

    NfcListRefreshClickListener(NfcListActivity nfclistactivity) {
        activity = nfclistactivity;
    }

    @Override
    public void onClick(View view) {
        activity.refreshList();
    }
}
