/*
 * Gives a screen NFC foreground dispatch: onStart fetches the default adapter and a PendingIntent
 * that targets this activity's own class, onResume enables dispatch to it, and onPause disables
 * it. onStart always runs before onResume, so the adapter is ready in time.
 */
package braneto.com.sighome.sigguanjia;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;

/**
 * desc： Nfc功能拓展
 */

public class NfcActivity extends BaseActivity {

    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;

    @Override
    public void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // The null filters and tech lists let every tag reach this activity.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()), 0);
    }
}
