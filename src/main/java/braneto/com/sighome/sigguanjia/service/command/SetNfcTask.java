/*
 * Writes an NFC card number to a lock, optionally followed by a validity window. onSessionReady
 * sends the card bytes with the static mode as type 10. For 4X, 2X or new 3X locks in mode 1 the
 * frame carries the flag bit and leaves done false, so the next successful onResult sends the
 * start and end times as a second type 10 message and sets done. Every other reply, including any
 * failure, only broadcasts the status.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.util.Log;

import java.util.Arrays;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.common.AppConstants;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.service.AesUtil;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.utils.BleFrameUtils;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class SetNfcTask implements LockCommandCallback {
    private boolean done = false;
    private byte[] data;
    private String tag;
    private int startTime;
    private int endTime;
    private DevicesListResult.DevicesBean device;
    /**
     * Static and shared by every instance; mode 1 is the value that can enable the second,
     * time-window message.
     */
    public static int mode;
    GattClient session;
    BluetoothGattCharacteristic characteristic;

    public SetNfcTask(byte[] data, String tag, DevicesListResult.DevicesBean device, int startTime, int endTime) {
        this.data = data;
        this.tag = tag;
        this.device = device;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onResult(int status, String stage, String arg2) {
        // Runs only for the first successful reply of the two-step flow; done is true afterwards,
        // so the reply to the time frame goes to the broadcast.
        if (!done && status == 0) {
            Log.e("blue", "发送时间");
            // Time payload: byte 0 is 0x09, the start time is copied from byte 1 and the end time
            // from byte 5, leaving four bytes for each, and byte 9 is zero.
            byte[] bufter = new byte[16];
            bufter[0] = (byte) 0x09;
            byte[] s = ByteUtils.intToBytes(startTime);
            System.arraycopy(s, 0, bufter, 1, s.length);
            byte[] v = ByteUtils.intToBytes(endTime);
            System.arraycopy(v, 0, bufter, 5, v.length);
            bufter[9] = (byte) 0x00;
            // Relies on the session and characteristic saved by onSessionReady.
            String deviceMac = session.getGatt().getDevice().getAddress().replace(":", "");
            byte[] data = AesUtil.encryptBytes(bufter, AppConstants.AES_KEY_PREFIX + deviceMac);
            byte[] buffer;
            int frameCount = data.length % 16 == 0 ? data.length / 16 : data.length / 16 + 1;
            for (int i = 0; i < frameCount; i++) {
                if (i == frameCount - 1) {
                    buffer = Arrays.copyOfRange(data, i * 16, data.length);
                } else {
                    buffer = Arrays.copyOfRange(data, i * 16, i * 16 + 16);
                }

                byte[] bufer = new byte[4 + buffer.length];

                bufer[0] = (byte) BleFrameUtils.makeControlByte(0, buffer.length - 1, frameCount > 1);
                bufer[1] = (byte) BleFrameUtils.makeTypeByte(10);
                bufer[2] = (byte) BleFrameUtils.nextSequence();
                bufer[3] = (byte) i;

                System.arraycopy(buffer, 0, bufer, 4, buffer.length);

                characteristic.setValue(bufer);
                session.writeCharacteristic(characteristic);
            }
            done = true;
        } else {
            broadcastResult(status);
        }

    }

    @Override
    public void onData(byte[] data) {
    }

    @Override
    public void onSessionReady(GattClient session, BluetoothGattCharacteristic co) {
        this.session = session;
        this.characteristic = co;
        try {
            // Waits 50 ms on the calling thread before the first write; an interrupt is ignored.
            Thread.sleep(50);
        } catch (Exception ex) {
        }
        byte[] buffer = new byte[16];
        buffer[0] = (byte) mode;
        // Byte 1 holds the card length and the card bytes follow from byte 2, so the field data
        // may hold at most 14 bytes; the field is read here before the local ciphertext of the
        // same name is declared.
        buffer[1] = (byte) data.length;
        System.arraycopy(data, 0, buffer, 2, data.length);
        String deviceMac = session.getGatt().getDevice().getAddress().replace(":", "");
        byte[] data = AesUtil.encryptBytes(buffer, AppConstants.AES_KEY_PREFIX + deviceMac);
        byte[] bufer;
        int frameCount = data.length % 16 == 0 ? data.length / 16 : data.length / 16 + 1;
        for (int i = 0; i < frameCount; i++) {
            if (i == frameCount - 1) {
                bufer = Arrays.copyOfRange(data, i * 16, data.length);
            } else {
                bufer = Arrays.copyOfRange(data, i * 16, i * 16 + 16);
            }

            byte[] bufr = new byte[4 + bufer.length];

            bufr[0] = (byte) BleFrameUtils.makeControlByte(0, bufer.length - 1, frameCount > 1);

            // Checked once per frame with the same outcome each time, so this choice sets done for
            // the whole message.
            if ((device.is4XLock() || device.is2XLock() || device.isNew3XLock()) && mode == 1) {
                bufr[1] = (byte) BleFrameUtils.makeTypeFlagByte(10, mode == 1);
                done = false;
            } else {
                bufr[1] = (byte) BleFrameUtils.makeTypeByte(10);
                done = true;
            }
            bufr[2] = (byte) BleFrameUtils.nextSequence();
            bufr[3] = (byte) i;

            System.arraycopy(bufer, 0, bufr, 4, bufer.length);

            co.setValue(bufr);
            session.writeCharacteristic(co);
        }
        Log.e("blue", "发送kahao");
    }

    @Override
    public boolean isUnfinished() {
        return !done;
    }

    private void broadcastResult(int result) {
        Intent intent = new Intent();
        intent.setAction("sigguanjia_gateban_set_nfc_action");
        intent.putExtra("result", result);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

}
