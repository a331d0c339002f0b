/*
 * Sends a saving-mode command holding a scaled timestamp as one encrypted message of type 9, and
 * broadcasts whatever status the device replies with. The first reply finishes the task, whatever
 * its status.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.util.Log;

import java.util.Arrays;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.common.AppConstants;
import braneto.com.sighome.sigguanjia.service.AesUtil;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.utils.BleFrameUtils;

public class SavingModeTask implements LockCommandCallback {
    private long timestamp;
    private String deviceMac;
    private boolean sent = false;

    public SavingModeTask(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void onResult(int status, String stage, String arg2) {
        // The broadcast carries only the status, not the MAC.
        sent = true;

        Intent intent = new Intent();
        intent.setAction("sigguanjia_saving_mode_status_action");
        intent.putExtra("result", status);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    @Override
    public void onData(byte[] data) {
    }

    @Override
    public void onSessionReady(GattClient session, BluetoothGattCharacteristic co) {
        deviceMac = session.getGatt().getDevice().getAddress()
                .replace(":", "");

        // Divides the timestamp by 0.625, truncates it and writes the hex value big-endian into
        // bytes 0 and 1: 1000 gives 1600, which is hex 640, so byte 0 is 0x06 and byte 1 is 0x40.
        String timeStr = Long.toHexString(Long.valueOf((long) (timestamp / 0.625d)));
        byte[] bufferbyte = new byte[16];
        if (timeStr.length() > 2) {
            bufferbyte[1] = (byte) Integer.parseInt(timeStr.substring(timeStr.length() - 2, timeStr.length()), 16);
            // When the hex value has more than four digits, the cast to byte keeps only the low 8
            // bits of the high part.
            bufferbyte[0] = (byte) Integer.parseInt(timeStr.substring(0, timeStr.length() - 2), 16);
        } else {
            bufferbyte[1] = (byte) Integer.parseInt(timeStr, 16);
        }

        byte[] data = AesUtil.encryptBytes(bufferbyte, AppConstants.AES_KEY_PREFIX + deviceMac);
        byte[] frame;

        // A 16-byte ciphertext gives a single frame with index 0 and the multi-frame flag off.
        int frameCount = data.length % 16 == 0 ? data.length / 16 : data.length / 16 + 1;
        for (int i = 0; i < frameCount; i++) {
            if (i == frameCount - 1) {
                frame = Arrays.copyOfRange(data, i * 16, data.length);
            } else {
                frame = Arrays.copyOfRange(data, i * 16, i * 16 + 16);
            }

            byte[] buffer = new byte[4 + frame.length];

            buffer[0] = BleFrameUtils.makeControlByte(0, frame.length - 1, frameCount > 1);
            buffer[1] = BleFrameUtils.makeTypeByte(9);
            buffer[2] = (byte) BleFrameUtils.nextSequence();
            buffer[3] = (byte) i;

            System.arraycopy(frame, 0, buffer, 4, frame.length);

            co.setValue(buffer);
            session.writeCharacteristic(co);
            // Logs the first five ciphertext bytes, so the encrypted data must be at least five
            // bytes long.
            Log.e("BluetoothService", Integer.toHexString(data[0]) + ":" + Integer.toHexString(data[1])
                    + ":" + Integer.toHexString(data[2]) + ":" + Integer.toHexString(data[3]) + ":" + Integer.toHexString(data[4]));
        }
    }

    @Override
    public boolean isUnfinished() {
        return !sent;
    }
}
