/*
 * Click listener that closes the Wi-Fi setting screen by finishing the activity it was built with.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class WifiSettingCloseClick implements View.OnClickListener {

    final WifiSettingActivity activity;

    WifiSettingCloseClick(WifiSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
