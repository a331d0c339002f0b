/*
 * One-shot receiver for a lock's answer to an open-door attempt started by DeviceLockFragment. It
 * ignores broadcasts for other devices, updates the stored battery level, and cancels the pending
 * open timeout in the owner's timeoutHandler. It then either marks the door as opened for six
 * seconds or shows the failure, and finally unregisters itself.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;



 class LockStatusReceiver extends BroadcastReceiver {
     final DeviceLockFragment owner;

     LockStatusReceiver(DeviceLockFragment deviceLockFragment) {
        owner=deviceLockFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The match is case-insensitive against both the apartment's device id and the device's
        // MAC, so either identifier reported by the sender is accepted.
        String mac=intent.getStringExtra("mac");


        if(mac.equalsIgnoreCase(owner.apartment.getDeviceId())||mac.equalsIgnoreCase(owner.device.getMac())){

            // only a value between 0 and 100 is taken as battery level
            String elec=intent.getStringExtra("elec");
            if(!TextUtils.isEmpty(elec)&& Integer.valueOf(elec)>-1&&Integer.valueOf(elec)<101){
                owner.lockStatus.getLock_status().setBattery(elec);

                owner.refreshContent();
            }

            // The spinner is cleared whatever the outcome, so the list row stops showing progress.
            owner.adapter.loading=false;

            int status=intent.getIntExtra("extra_status",0);
            // Message 0 is the timeout that UnlockTimeoutHandler would otherwise turn into an
            // open-timeout failure; removing it first keeps that failure from also firing after a
            // real answer.
            owner.timeoutHandler.removeMessages(0);
            if(intent.getBooleanExtra("extra_gateban_status",false)){
                owner.adapter.opened=true;
                // Message 1 clears adapter.opened after 6000 ms, so the opened state only shows
                // for about six seconds.
                owner.timeoutHandler.sendEmptyMessageDelayed(1,6000);


            }else{
                ((BaseActivity)owner.hostContext).showToast("开门失败,"+ ByteUtils.getErrorMessage(status));

            }
            owner.adapter.notifyDataSetChanged();
            ((BaseActivity)owner.hostContext).unregisterReceiver(owner.openStatusReceiver);
            // Clearing the field tells the owner that no listener is registered any more, since
            // this receiver handles only one answer.
            owner.openStatusReceiver=null;
        }

    }
}
