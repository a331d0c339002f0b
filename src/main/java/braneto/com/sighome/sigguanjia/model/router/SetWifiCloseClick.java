/*
 * Click listener that closes the Wi-Fi settings form by finishing its activity, without saving any
 * edits.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class SetWifiCloseClick implements View.OnClickListener {

    final SetWifiActivity activity;

    SetWifiCloseClick(SetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
