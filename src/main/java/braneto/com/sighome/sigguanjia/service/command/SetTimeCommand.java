/*
 * Sets a lock's clock from the server time. onSessionReady asks CloudTimePresenterImpl for the
 * time and passes a TimeSyncCallback that encrypts and writes the timestamp, or uses the phone
 * clock on failure. The lock's result is then broadcast and ends the command.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CloudTimeRequest;
import braneto.com.sighome.sigguanjia.presenter.impl.CloudTimePresenterImpl;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;

public class SetTimeCommand implements LockCommandCallback {

    /**
     * Read by TimeSyncCallback to set byte 4 of the time block.
     */
    boolean syncFlag = false;
    /**
     * Seconds since the epoch, filled in by TimeSyncCallback or the fallbacks below; 0 means not
     * yet set.
     */
    int timestamp = 0;
    private boolean done = false;

    public SetTimeCommand(String deviceKey, boolean syncFlag) {
        this.syncFlag = syncFlag;
    }

    private void broadcastStatus(int status) {
        Intent intent = new Intent();
        intent.setAction("sigguanjiagatelock_set_personol_settime_action");
        intent.putExtra("extra_set_codekey_status", status);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    @Override
    public void onResult(int status, String message, String data) {
        done = true;
        broadcastStatus(status);
    }

    @Override
    public void onSessionReady(GattClient gatt, BluetoothGattCharacteristic characteristic) {
        try {
            CloudTimePresenterImpl presenter = new CloudTimePresenterImpl(new TimeSyncCallback(this, gatt, characteristic));
            CloudTimeRequest request = new CloudTimeRequest();
            presenter.requestCloudTime(request);
        } catch (Exception e) {
            e.printStackTrace();
            timestamp = (int) (System.currentTimeMillis() / 1000);
        }

        // If requestCloudTime returns before any callback set a time, the phone clock is used; for
        // example 12,345 ms becomes 12.
        if (timestamp == 0) {
            timestamp = (int) (System.currentTimeMillis() / 1000);
        }

    }

    @Override
    public void onData(byte[] value) {

    }

    @Override
    public boolean isUnfinished() {
        return !done;
    }
}
