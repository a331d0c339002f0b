/*
 * Opens the system NFC settings screen when clicked. The setup activity stays underneath it on the
 * back stack.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class NfcSetIccardOpenSettingsClickListener implements View.OnClickListener {
    final NfcSetIccardActivity activity;

    NfcSetIccardOpenSettingsClickListener(NfcSetIccardActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
        activity.startActivity(intent);
    }
}
