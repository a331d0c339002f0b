/*
 * Click handler for a dialog button. It dismisses the activity's dialog first, then grants the
 * code key whose id comes from the AddCodeKeyResult captured when this listener was built.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

import braneto.com.sighome.sigguanjia.http.model.entity.result.AddCodeKeyResult;

class CodeKeyShareCreateListener implements android.view.View.OnClickListener {

    final CodeKeyShareActivity activity;
    final AddCodeKeyResult result;

    CodeKeyShareCreateListener(CodeKeyShareActivity activity, AddCodeKeyResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        activity.grantCodeKey(result.getCode_id());
    }
}
