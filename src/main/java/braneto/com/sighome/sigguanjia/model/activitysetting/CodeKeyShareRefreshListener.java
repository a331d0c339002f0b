/*
 * Click handler that asks the share activity to check the contacts permission again each time the
 * view is pressed.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

class CodeKeyShareRefreshListener implements android.view.View.OnClickListener {

    final CodeKeyShareActivity activity;

    CodeKeyShareRefreshListener(CodeKeyShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkContactsPermission();
    }
}
