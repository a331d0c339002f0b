/*
 * Binds a gate-ban device over GATT by sending two keys in turn, each AES-encrypted with a key
 * built from AppConstants.AES_KEY_PREFIX plus the device MAC without colons. onSessionReady sends
 * the BLE key as type 1 frames. The device's reply arrives in onResult, which either sends the AES
 * key as type 2 frames or, once no AES key remains, finishes, broadcasts the status and
 * disconnects. Any non-zero status broadcasts and disconnects at once. The static encrypted flag
 * is shared by every instance and sets the flag bit in each frame's type byte.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.common.AppConstants;
import braneto.com.sighome.sigguanjia.service.AesUtil;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.utils.BleFrameUtils;

public class GatebanBindTask implements LockCommandCallback {

    private String bleKey;
    private String aesKey;
    /**
     * Set once the AES key frames are queued, or when a successful reply comes with no AES key
     * left; isUnfinished returns its inverse and checkTimeout reads it.
     */
    private boolean done = false;
    /**
     * Stored by onSessionReady so that onResult, writeKey and broadcastStatus can reuse the
     * connection, which means onSessionReady must run before them.
     */
    private GattClient session;
    private BluetoothGattCharacteristic characteristic;
    public static boolean encrypted = false;

    public GatebanBindTask(String bleKey, String aesKey) {
        this.bleKey = bleKey;
        this.aesKey = aesKey;
    }

    @Override
    public void onResult(int status, String stage, String arg2) {
        if (status != 0) {
            broadcastStatus(status);
            session.disconnect();
        } else {
            // An empty AES key means writeKey has already run and nulled it, or none was given, so
            // a success here ends the bind.
            if (TextUtils.isEmpty(aesKey)) {
                done = true;
                broadcastStatus(status);
                session.disconnect();
            } else {
                writeKey();
            }
        }
    }

    @Override
    public void onData(byte[] data) {
    }

    @Override
    public void onSessionReady(GattClient session, BluetoothGattCharacteristic co) {
        this.session = session;
        this.characteristic = co;

        Log.e("setkey", "write ble key");
        String deviceMac = session.getGatt().getDevice().getAddress()
                .replace(":", "");
        byte[] data = AesUtil.encryptString(bleKey, AppConstants.AES_KEY_PREFIX + deviceMac);

        // Splits the ciphertext into 16-byte chunks, rounding up: 20 bytes give 2 frames with 4
        // bytes in the last, and 32 bytes give exactly 2.
        int frameCount = data.length % 16 == 0 ? data.length / 16 : data.length / 16 + 1;
        for (int i = 0; i < frameCount; i++) {
            byte[] frame;
            if (i == frameCount - 1) {
                frame = Arrays.copyOfRange(data, i * 16, data.length);
            } else {
                frame = Arrays.copyOfRange(data, i * 16, i * 16 + 16);
            }

            byte[] buffer = new byte[4 + frame.length];

            // Each frame is a 4-byte header (control, type, sequence, frame index) followed by its
            // chunk; the control byte carries the chunk length minus one and whether the message
            // spans several frames.
            buffer[0] = BleFrameUtils.makeControlByte(0, frame.length - 1, frameCount > 1);
            buffer[1] = BleFrameUtils.makeTypeFlagByte(1, encrypted);
            buffer[2] = (byte) BleFrameUtils.nextSequence();
            buffer[3] = (byte) i;

            System.arraycopy(frame, 0, buffer, 4, frame.length);

            co.setValue(buffer);
            session.writeCharacteristic(co);
        }
    }

    @Override
    public boolean isUnfinished() {
        return !done;
    }

    private void broadcastStatus(int status) {
        Intent intent = new Intent();
        intent.setAction("sigguanjia_gateban_bind_status_action");
        // The status extra is always 4 here; the device result travels in result, and the MAC is
        // added only when a session exists.
        intent.putExtra("extra_gateban_status", 4);
        intent.putExtra("result", status);

        if (session != null) {
            intent.putExtra("mac", session.getGatt().getDevice().getAddress());
        }
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    private void writeKey() {

        String deviceMac = session.getGatt().getDevice().getAddress().replace(":", "");
        byte[] data = AesUtil.encryptString(aesKey, AppConstants.AES_KEY_PREFIX + deviceMac);

        byte[] frame;
        //计算出包数
        int frameCount = data.length % 16 == 0 ? data.length / 16 : data.length / 16 + 1;
        for (int i = 0; i < frameCount; i++) {
            if (i == frameCount - 1) {
                frame = Arrays.copyOfRange(data, i * 16, data.length);
            } else {
                frame = Arrays.copyOfRange(data, i * 16, i * 16 + 16);
            }

            byte[] buffer = new byte[4 + frame.length];

            buffer[0] = (byte) BleFrameUtils.makeControlByte(0, frame.length - 1, frameCount > 1);
            buffer[1] = (byte) BleFrameUtils.makeTypeFlagByte(2, encrypted);
            buffer[2] = (byte) BleFrameUtils.nextSequence();
            buffer[3] = (byte) i;

            System.arraycopy(frame, 0, buffer, 4, frame.length);

            characteristic.setValue(buffer);
            session.writeCharacteristic(characteristic);
        }
        // done is set as soon as the frames are queued, before the device replies; clearing aesKey
        // makes the next successful onResult take the finishing branch.
        done = true;
        aesKey = null;
    }

    /**
     * Broadcasts status 128 only when at least one key was given and done is still false.
     */
    public void checkTimeout() {
        // broadcast timeout if not done
        if (TextUtils.isEmpty(aesKey) && TextUtils.isEmpty(bleKey)) {
            // 说明没有key可写
        } else {
            // 等于是正常的，有key要写
            // 如果没有写入完成
            if (!done) {
                broadcastStatus(128);
            }
        }
    }
}
