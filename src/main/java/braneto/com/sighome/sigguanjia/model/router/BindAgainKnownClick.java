/*
 * Acknowledge button of the bind-again name warning, which only dismisses the dialog held in the
 * activity's commonDialog field.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class BindAgainKnownClick implements View.OnClickListener {

    final BindAgainConfirmClick runner;

    BindAgainKnownClick(BindAgainConfirmClick runner) {
        this.runner = runner;
    }

    @Override
    public void onClick(View v) {
        runner.activity.commonDialog.dismiss();
    }
}
