/*
 * Acknowledge button for the bind-now SSID warning, which dismisses commonDialog and leaves the
 * screen open.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class BindNowNetworkKnownClick implements View.OnClickListener {

    final BindNowConfirmClick runner;

    BindNowNetworkKnownClick(BindNowConfirmClick runner) {
        this.runner = runner;
    }

    @Override
    public void onClick(View v) {
        runner.activity.commonDialog.dismiss();
    }
}
