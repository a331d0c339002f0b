/*
 * Acknowledge button for the bind-now not-connected warning, which dismisses commonDialog so the
 * user can tap confirm again.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class BindNowRetryKnownClick implements View.OnClickListener {

    final BindNowConfirmClick runner;

    BindNowRetryKnownClick(BindNowConfirmClick runner) {
        this.runner = runner;
    }

    @Override
    public void onClick(View v) {
        runner.activity.commonDialog.dismiss();
    }
}
