/*
 * Click listener for the bind-failure dialog raised on the code-key status path; its onClick takes
 * no action of its own.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class BindFailedFirstClickListener implements View.OnClickListener {

    final GatelockReceiver receiver;

    BindFailedFirstClickListener(GatelockReceiver receiverArg) {
        receiver = receiverArg;
    }

    @Override
    public void onClick(View v) {
    }
}
