/*
 * Back-button handler that only calls finish on SetOpenTimeActivity and leaves its handler
 * messages as they are.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class SetOpenTimeBackListener implements View.OnClickListener {
    final SetOpenTimeActivity activity;

    SetOpenTimeBackListener(SetOpenTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
