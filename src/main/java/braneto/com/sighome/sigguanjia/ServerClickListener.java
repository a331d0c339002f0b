/*
 * On any click, calls the login activity's showServerPopup, which opens or closes the server list
 * popup.
 */
package braneto.com.sighome.sigguanjia;

import android.view.View;

class ServerClickListener implements View.OnClickListener{
    final LoginActivity activity;

    ServerClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showServerPopup();
    }
}
