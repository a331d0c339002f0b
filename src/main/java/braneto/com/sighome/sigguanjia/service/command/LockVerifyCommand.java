/*
 * Once the GATT session is ready, writes a single frame: a four-byte header (control byte for a
 * 16-byte payload, ack byte 0x12, the next sequence number, and zero) followed by a 16-byte
 * payload whose first byte is 0x04 and whose other bytes are zero. Any result ends the command:
 * isUnfinished turns false and the status is broadcast as "result" on
 * "sigguanjia_reset_lock_action".
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.utils.BleFrameUtils;

/**
 * 升级前校验门锁：主控校验指令，门锁应答后广播
 */
public class LockVerifyCommand implements LockCommandCallback {
    private boolean sent = false;

    @Override
    public void onResult(int status, String stage, String arg2) {
        // Set for every status, success or failure, so a command is never retried once it has an
        // answer.
        sent = true;
        Intent intent = new Intent();
        intent.setAction("sigguanjia_reset_lock_action");
        intent.putExtra("result", status);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    @Override
    public void onSessionReady(GattClient connection, BluetoothGattCharacteristic characteristic) {
        byte[] data = new byte[16];
        data[0] = 0x04;
        byte[] packet = new byte[4 + data.length];
        // The length field holds the payload size minus one, which is 15 here.
        packet[0] = BleFrameUtils.makeControlByte(0x00, data.length - 1, false);
        packet[1] = BleFrameUtils.makeAckByte(0x12);
        packet[2] = (byte) BleFrameUtils.nextSequence();
        packet[3] = 0x00;
        System.arraycopy(data, 0, packet, 4, data.length);
        characteristic.setValue(packet);
        connection.writeCharacteristic(characteristic);
    }

    @Override
    public void onData(byte[] data) {
    }

    @Override
    public boolean isUnfinished() {
        return !sent;
    }
}
