/*
 * Click handler that only dismisses the share activity's dialog. Any follow-up step depends on
 * listeners attached to that dialog.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

class CodeKeyShareProgressCloseListener implements android.view.View.OnClickListener {
    final CodeKeyShareActivity activity;

    CodeKeyShareProgressCloseListener(CodeKeyShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
