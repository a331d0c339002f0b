/*
 * Writes a code key to a gate-ban device as one encrypted type 4 command built from the type code,
 * key and name. The first reply finishes the task and broadcasts whether its status was 0,
 * together with the raw status.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Arrays;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.common.AppConstants;
import braneto.com.sighome.sigguanjia.service.AesUtil;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.utils.BleFrameUtils;

public class SetCodekeyTask implements LockCommandCallback {

    private boolean done = false;
    private String name;
    private String label;
    private int typeCode;
    private byte[] key;
    private int status;

    public SetCodekeyTask(String name, byte[] key, String label, int typeCode) {
        this.name = name;
        this.label = label;
        this.typeCode = typeCode;
        this.key = key;
    }

    @Override
    public void onResult(int status, String stage, String arg2) {
        done = true;
        // The status field must be stored before broadcastResult runs, because the broadcast reads
        // the field rather than the argument.
        this.status = status;
        broadcastResult(status == 0);
    }

    @Override
    public void onData(byte[] data) {
    }

    @Override
    public void onSessionReady(GattClient session, BluetoothGattCharacteristic co) {
        // Payload layout: byte 0 is the type code, bytes 1 to 4 are the first four key bytes,
        // bytes 5 to 10 are the first six name bytes or zeros, and bytes 11 to 15 stay zero.
        byte[] buffer = new byte[16];

        buffer[0] = (byte) typeCode;
        // key must hold at least 4 bytes or arraycopy throws.
        System.arraycopy(key, 0, buffer, 1, 4);

        if (TextUtils.isEmpty(name)) {
            System.arraycopy(new byte[6], 0, buffer, 5, 6);
        } else {
            // Uses the platform default charset; the name must encode to at least 6 bytes, and
            // longer names are cut to 6.
            System.arraycopy(name.getBytes(), 0, buffer, 5, 6);
        }

        String deviceMac = session.getGatt().getDevice().getAddress().replace(":", "");
        byte[] data = AesUtil.encryptBytes(buffer, AppConstants.AES_KEY_PREFIX + deviceMac);
        byte[] frame;
        // The ciphertext is cut into 16-byte frames with a 4-byte header each, and the last frame
        // takes the remainder.
        int frameCount = data.length % 16 == 0 ? data.length / 16 : data.length / 16 + 1;
        for (int i = 0; i < frameCount; i++) {
            if (i == frameCount - 1) {
                frame = Arrays.copyOfRange(data, i * 16, data.length);
            } else {
                frame = Arrays.copyOfRange(data, i * 16, i * 16 + 16);
            }

            byte[] bufer = new byte[4 + frame.length];

            bufer[0] = (byte) BleFrameUtils.makeControlByte(0, frame.length - 1, frameCount > 1);
            bufer[1] = (byte) BleFrameUtils.makeTypeByte(4);
            bufer[2] = (byte) BleFrameUtils.nextSequence();
            bufer[3] = (byte) i;

            System.arraycopy(frame, 0, bufer, 4, frame.length);

            co.setValue(bufer);
            session.writeCharacteristic(co);
        }
    }

    @Override
    public boolean isUnfinished() {
        return !done;
    }

    private void broadcastResult(boolean isSuccess) {
        Intent intent = new Intent();
        intent.setAction("sigguanjia_gateban_set_codekey_action");
        intent.putExtra("extra_set_codekey_status", isSuccess);
        intent.putExtra("extra_status", status);
        BaseApplication.getInstance().sendBroadcast(intent);
    }
}
