/*
 * Dismisses the given ServerListPopup when its close icon is tapped.
 */
package braneto.com.sighome.sigguanjia.model.popup;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ServerListPopup popup;
    CloseClickListener(ServerListPopup popup){
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
