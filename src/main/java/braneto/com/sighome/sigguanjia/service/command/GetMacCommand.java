/*
 * Holds a serial number and broadcasts a caller-supplied MAC address together with it under a
 * fixed intent action; its session, data and result callbacks do nothing, and it reports itself
 * finished from the start.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;

public class GetMacCommand implements LockCommandCallback {
    private String sn = "";

    public GetMacCommand(String sn) {
        this.sn = sn;
    }

    @Override
    public void onResult(int retCode, String rawHex, String decodeHex) {

    }

    @Override
    public void onData(byte[] data) {

    }

    /**
     * Nothing in this class calls this; the intent carries the given MAC under "mac" and the
     * constructor's serial under "sn", sent through the application context.
     */
    public void broadcastMac(String mac) {
        Intent macIntent = new Intent();
        macIntent.setAction("sigguanjia_gateban_get_mac_action");
        macIntent.putExtra("mac", mac);
        macIntent.putExtra("sn", this.sn);
        BaseApplication.getInstance().sendBroadcast(macIntent);
    }

    @Override
    public void onSessionReady(GattClient connection, BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public boolean isUnfinished() {
        return false;
    }
}
