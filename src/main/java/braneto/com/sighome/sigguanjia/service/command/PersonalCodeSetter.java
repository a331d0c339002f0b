/*
 * Adds a personal code to a lock. onSessionReady builds a 16-byte block from opCode, user id,
 * validity, flag and a 6-byte password, encrypts it with AppConstants.AES_KEY_PREFIX plus the
 * device address, and writes it in type 4 frames. When opCode is 31 and the lock answers status 0,
 * onResult first sends a second block with the start and end times. Every other answer broadcasts
 * the status and marks the command done.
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
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * 锁魔手动添加密码
 */

public class PersonalCodeSetter implements LockCommandCallback {
    private boolean done = false;
    private GattClient connection;
    private BluetoothGattCharacteristic characteristic;
    private String password;
    /**
     * Only its first 4 bytes are copied into the block, so it must hold at least 4.
     */
    private byte[] validity;
    private String cardId;
    /**
     * Stored in a single byte, so values above 255 keep only their low 8 bits.
     */
    private int flag;
    private String userId;
    private int startTime;
    private int endTime;
    /**
     * Set once sendCode has written; it stops a further status 0 from resending the times.
     */
    private boolean written = false;

    public PersonalCodeSetter(String password, byte[] validity, String cardId, int flag, String userId, int startTime, int endTime) {
        this.password = password;
        this.cardId = cardId;
        this.validity = validity;
        this.flag = flag;
        this.userId = userId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    private void broadcastCodeStatus(int status) {
        // Marks the command done before broadcasting, so isUnfinished turns false.
        done = true;
        Intent intent = new Intent();
        intent.setAction("sigguanjiagatelock_set_personol_code_action");
        intent.putExtra("extra_set_codekey_status", status);

        BaseApplication.getInstance().sendBroadcast(intent);
    }
    /**
     * Static and set from outside; it is written as the first plaintext byte, and 31 selects the
     * two-step flow and the type flag.
     */
    public static int opCode;
    private void sendCode() {
        // Time block: 0x21 in byte 0, start time in bytes 1 to 4, end time in bytes 5 to 8, and
        // zeros after.
        byte[] plain = new byte[16];
        plain[0] = (byte) 0x21;
        byte[] startTime = ByteUtils.intToBytes(Integer.valueOf(this.startTime));//开始时间
        System.arraycopy(startTime, 0, plain, 1, 4);
        byte[] endTime = ByteUtils.intToBytes(Integer.valueOf(this.endTime));//结束时间
        System.arraycopy(endTime, 0, plain, 5, 4);
        String bleadress = connection.getGatt().getDevice().getAddress().replace(":", "");
        byte[] key = AesUtil.encryptBytes(plain, AppConstants.AES_KEY_PREFIX + bleadress);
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
            out[1] = BleFrameUtils.makeTypeByte(4);
            out[2] = (byte) BleFrameUtils.nextSequence();
            out[3] = (byte) got;
            System.arraycopy(chunk, 0, out, 4, chunk.length);

            characteristic.setValue(out);
            connection.writeCharacteristic(characteristic);
            written = true;
        }
    }

    @Override
    public void onResult(int status, String s, String eleq) {
        // The first success under opCode 31 sends the times and waits for another result instead
        // of broadcasting.
        if (status == 0 && !written && opCode==31) {
            sendCode();
            Log.e("blue", "发送时间"+written);

            return;
        }
        broadcastCodeStatus(status);
    }

    @Override
    public void onSessionReady(GattClient connection, BluetoothGattCharacteristic characteristic) {
        this.connection = connection;
        this.characteristic = characteristic;
        byte[] plain = new byte[16];
        Log.e("blue", "发送密码");

        plain[0] = (byte) opCode;
        // Pads the id to 8 characters, for example "42" becomes "00000042", which still parses as
        // 42.
        int diff = 8 - userId.length();
        for (int i = 0; i < diff; i++) {
            userId = "0" + userId;
        }

        byte[] userBytes = ByteUtils.intToBytes(Integer.valueOf(userId));
        System.arraycopy(userBytes, 0, plain, 1, 4);
        // Validity fills bytes 5 to 8 and the flag goes in byte 9.
        System.arraycopy(validity, 0, plain, 5, 4);
        plain[9] = (byte) flag;
        // Password fills bytes 10 to 15: an empty or null one sends six zero bytes, a longer one
        // is cut to its first 6 bytes, and a non-empty one must encode to at least 6 bytes.
        if (TextUtils.isEmpty(password)) {
            System.arraycopy(new byte[6], 0, plain, 10, 6);//如果密码为空，将0写入
        } else {
            System.arraycopy(password.getBytes(), 0, plain, 10, 6);//密码
        }

        String bleadress = connection.getGatt().getDevice().getAddress().replace(":", "");
        byte[] key = AesUtil.encryptBytes(plain, AppConstants.AES_KEY_PREFIX + bleadress);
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
            // The type byte carries a flag exactly when opCode is 31.
            out[1] = BleFrameUtils.makeTypeFlagByte(4, opCode==31);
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
        // Clears written on every check, so after a poll another status 0 under opCode 31 would
        // send the times again.
        written = false;
        return !done;
    }
}
