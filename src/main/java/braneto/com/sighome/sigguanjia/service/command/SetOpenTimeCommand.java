/*
 * Puts mode in byte 0 and dueTime's four bytes from intToBytes in bytes 1 to 4 of a 16-byte block,
 * leaving the rest zero. The block is encrypted with AesUtil under AES_KEY_PREFIX followed by the
 * lock's MAC without colons, and written behind a four-byte header with type 0x16 and the next
 * sequence number. The first result marks the command done and broadcasts its status as
 * extra_set_opentime_status on "sigguanjia_gateban_set_opentime_action".
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.common.AppConstants;
import braneto.com.sighome.sigguanjia.service.AesUtil;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.utils.BleFrameUtils;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * 推门模式：type 1 开启到 dueTime 秒后，0 关闭
 */
public class SetOpenTimeCommand implements LockCommandCallback {
    private int mode;
    private int dueTime;
    private boolean sent = false;

    public SetOpenTimeCommand(int mode, int dueTime) {
        this.mode = mode;
        this.dueTime = dueTime;
    }

    @Override
    public void onResult(int status, String stage, String arg2) {
        // Any status counts as finished, whether the lock accepted the setting or not.
        sent = true;
        Intent intent = new Intent();
        intent.setAction("sigguanjia_gateban_set_opentime_action");
        intent.putExtra("extra_set_opentime_status", status);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    @Override
    public void onData(byte[] data) {
    }

    @Override
    public void onSessionReady(GattClient session, BluetoothGattCharacteristic co) {
        // The key depends on the connected lock, so a MAC such as 12:34:56:78:9A:BC contributes
        // 123456789ABC.
        String deviceMac = session.getGatt().getDevice().getAddress().replace(":", "");
        byte[] plain = new byte[16];
        plain[0] = (byte) mode;
        System.arraycopy(ByteUtils.intToBytes(dueTime), 0, plain, 1, 4);
        byte[] data = AesUtil.encryptBytes(plain, AppConstants.AES_KEY_PREFIX + deviceMac);
        byte[] buffer = new byte[4 + data.length];
        // The length field is taken from the encrypted size minus one, so it follows whatever
        // length AesUtil returns rather than a fixed 16.
        buffer[0] = BleFrameUtils.makeControlByte(0, data.length - 1, false);
        buffer[1] = BleFrameUtils.makeTypeByte(0x16);
        buffer[2] = (byte) BleFrameUtils.nextSequence();
        buffer[3] = 0;
        System.arraycopy(data, 0, buffer, 4, data.length);
        co.setValue(buffer);
        session.writeCharacteristic(co);
    }

    @Override
    public boolean isUnfinished() {
        return !sent;
    }
}
