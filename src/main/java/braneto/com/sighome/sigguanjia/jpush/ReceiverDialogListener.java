/*
 * Click listener for the dialog button set in JpushMessageReceiver.showDialog; dismisses the
 * dialog currently held in the receiver's dialog field.
 */
package braneto.com.sighome.sigguanjia.jpush;

import android.view.View;

class ReceiverDialogListener implements View.OnClickListener {
    final JpushMessageReceiver receiver;

    ReceiverDialogListener(JpushMessageReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(View v) {
        receiver.dialog.dismiss();
    }
}
