/*
 * Click listener that shows the setting progress on ICCardActivity before calling requestUserId,
 * like the other setting buttons.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ICCardResetListener implements View.OnClickListener {
    final ICCardActivity activity;

    ICCardResetListener(ICCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSettingProgress();
        activity.requestUserId();
    }
}
