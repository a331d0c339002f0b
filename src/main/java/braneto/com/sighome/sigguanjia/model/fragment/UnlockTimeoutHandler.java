/*
 * Runs the delayed messages of an open-door attempt for DeviceLockFragment. Message 0 is the open
 * timeout, which resets the row, reports a failure and stops the Bluetooth service. Message 1 ends
 * the brief opened state.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;


 class UnlockTimeoutHandler extends Handler {
    final DeviceLockFragment owner;

     UnlockTimeoutHandler(DeviceLockFragment lockFragment) {
        owner=lockFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // LockStatusReceiver removes message 0 when an answer arrives and schedules message 1
        // after a successful open.
        switch (msg.what){
            case 0:
                owner.adapter.loading=false  ;
                owner.adapter.opened=false;
                owner.adapter.notifyDataSetChanged();
                owner. onFailure(owner.getString(R.string.str_open_out_time));
                owner. stopBluetoothService();
                break;
            case 1:
                owner. adapter.opened=false;
                owner.adapter.notifyDataSetChanged();
                break;
        }
    }
}
