/*
 * Deletes a personal code on a lock. When the session is ready it builds a 16-byte block carrying
 * the user id, encrypts it with a key made from AppConstants.AES_KEY_PREFIX plus the device
 * address, and writes it in framed chunks of type 15. The lock's answer in onResult marks the
 * command done and is broadcast as extra_set_codekey_status.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;

import java.util.Arrays;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.common.AppConstants;
import braneto.com.sighome.sigguanjia.service.AesUtil;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.utils.BleFrameUtils;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * 锁魔手动删除码
 */

public class PersonalCodeDeleter implements LockCommandCallback {
    private String userId;
    private boolean done = false;

    public PersonalCodeDeleter(String mac, String userId) {
        this.userId = userId;
    }

    private void broadcastDeleteStatus(int status) {
        Intent intent = new Intent();
        intent.setAction("sigguanjiagatelock_set_personol_delete_action");
        intent.putExtra("extra_set_codekey_status", status);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    @Override
    public void onResult(int status, String flag, String flag2) {
        // Any status, success or not, ends the command.
        done = true;
        broadcastDeleteStatus(status);
    }

    @Override
    public void onSessionReady(GattClient connection, BluetoothGattCharacteristic characteristic) {
        // Only the first 4 bytes hold the user id; the rest stay zero.
        byte[] plain = new byte[16];
        int diff = 8 - userId.length();
        // Left-pads the id to 8 characters, so "123" becomes "00000123", which Integer.valueOf
        // still parses as 123.
        for (int i = 0; i < diff; i++) {
            userId = "0" + userId;
        }
        byte[] userBytes = ByteUtils.intToBytes(Integer.valueOf(userId));
        System.arraycopy(userBytes, 0, plain, 0, 4);

        // Device address without colons, appended to the prefix to form the encryption key.
        String bleadress = connection.getGatt().getDevice().getAddress().replace(":", "");
        byte[] key = AesUtil.encryptBytes(plain, AppConstants.AES_KEY_PREFIX + bleadress);
        // Frame count rounds up: 16 bytes of ciphertext give one frame and 32 give two.
        int packagecount;
        if (key.length % 16 == 0) {
            packagecount = key.length / 16;
        } else {
            packagecount = key.length / 16 + 1;
        }
        for (int got = 0; got < packagecount; got++) {
            byte[] chunk;
            if (got == packagecount - 1) {
                chunk = Arrays.copyOfRange(key, got * 16, key.length);
            } else {
                chunk = Arrays.copyOfRange(key, got * 16, got * 16 + 16);
            }

            byte[] out = new byte[4 + chunk.length];

            out[0] = BleFrameUtils.makeControlByte(0, chunk.length - 1, packagecount > 1);
            out[1] = BleFrameUtils.makeTypeByte(15);
            // Third byte is a sequence number from BleFrameUtils.nextSequence; the fourth is the
            // frame index.
            out[2] = (byte) BleFrameUtils.nextSequence();
            out[3] = (byte) got;
            System.arraycopy(chunk, 0, out, 4, chunk.length);

            characteristic.setValue(out);
            connection.writeCharacteristic(characteristic);
        }

    }

    @Override
    public void onData(byte[] data) {

    }

    @Override
    public boolean isUnfinished() {
        return !done;
    }
}
