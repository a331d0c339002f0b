/*
 * Click handler that only finishes SetOpenTimeActivity, the same as SetOpenTimeBackListener does.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class SetOpenTimeFinishListener implements View.OnClickListener {
    final SetOpenTimeActivity activity;

    SetOpenTimeFinishListener(SetOpenTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
