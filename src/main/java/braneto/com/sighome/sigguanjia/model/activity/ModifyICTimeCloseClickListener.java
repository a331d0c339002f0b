/*
 * Close button for the IC card time editor. It finishes the activity without applying the selected
 * times.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ModifyICTimeCloseClickListener implements View.OnClickListener {
    final ModifyICTimeActivity activity;

    ModifyICTimeCloseClickListener(ModifyICTimeActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
