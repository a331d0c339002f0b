/*
 * Enrolls a fingerprint number on a lock with the same two-step encrypted write as the card
 * command, using frame type 11 and the finger broadcast action. onSessionReady encrypts the mode
 * byte, the padded finger number, four user-key bytes and the key type, writes them as framed
 * packets and announces the write. onResult counts its calls. A status-0 result in mode 0x01,
 * before any sending, writes the validity window and marks the command complete; any other result
 * is broadcast.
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

public class FingerCommand implements LockCommandCallback {

    /**
     * Set by broadcastStatus and by onResult after sendPackets; isUnfinished returns its negation.
     */
    private boolean completed = false;
    private byte[] userKey;
    private String code;
    private int keyType;
    private String fingerNo;
    private int validFrom;
    private int validTo;
    /**
     * Static and shared by all instances. It is the first plaintext byte and selects both the
     * type-byte flag and the validity step.
     */
    public static int mode = 0x01;
    /**
     * Incremented on every onResult call.
     */
    public int callCount = 0;
    private GattClient connection;
    private BluetoothGattCharacteristic characteristic;
    private boolean sending = false;


    public FingerCommand(byte[] userKey, String code, int keyType, String fingerNo, int validFrom, int validTo) {
        this.code = code;
        this.userKey = userKey;
        this.keyType = keyType;
        this.fingerNo = fingerNo;
        this.validFrom = validFrom;
        this.validTo = validTo;
    }

    private void broadcastStatus(int status) {
        completed = true;
        Intent intent = new Intent();
        intent.setAction("sigguanjiagatelock_set_personol_finger_action");
        intent.putExtra("extra_set_codekey_status", status);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    private void broadcastSuccess() {
        //完成蓝牙写操作
        Intent intent = new Intent();
        intent.setAction("sigguanjiagatelock_set_personol_finger_action");
        intent.putExtra("extra_write_success", "1");
        BaseApplication.getInstance().sendBroadcast(intent);

    }

    /**
     * Plaintext: byte 0 is 0x03, bytes 1 to 4 hold validFrom, bytes 5 to 8 hold validTo, and the
     * rest are zero. It needs the connection saved by onSessionReady.
     */
    private void sendPackets() {
        byte[] packets;
        byte[] data = new byte[16];
        data[0] = 0x03;
        byte[] fromBuffer = ByteUtils.intToBytes((Integer.valueOf(validFrom)).intValue());
        System.arraycopy(fromBuffer, 0, data, 1, 4);
        byte[] toBuffer = ByteUtils.intToBytes((Integer.valueOf(validTo)).intValue());
        System.arraycopy(toBuffer, 0, data, 5, 4);
        String address = connection.getGatt().getDevice().getAddress().replace(":", "");
        byte[] cipherText = AesUtil.encryptBytes(data, AppConstants.AES_KEY_PREFIX + address);
        // A 32-byte ciphertext gives exactly 2 packets of 16; a 33-byte one gives 3, the last
        // holding one byte.
        int packetCount = cipherText.length % 16 == 0 ? cipherText.length / 16 : cipherText.length / 16 + 1;

        for (int i = 0; i < packetCount; i++) {
            if (i == (packetCount - 1)) {
                packets = Arrays.copyOfRange(cipherText, i * 16, cipherText.length);
            } else {
                packets = Arrays.copyOfRange(cipherText, i * 16, (i * 16) + 16);
            }

            // Four header bytes (control with slice length minus one and the multi-packet flag,
            // type 11, global sequence, packet index) precede the slice.
            byte[] dataOutput = new byte[packets.length + 4];
            dataOutput[0] = BleFrameUtils.makeControlByte(0, packets.length - 1, packetCount > 1);
            dataOutput[1] = BleFrameUtils.makeTypeByte(11);
            dataOutput[2] = (byte) BleFrameUtils.nextSequence();
            dataOutput[3] = (byte) i;
            System.arraycopy(packets, 0, dataOutput, 4, packets.length);
            characteristic.setValue(dataOutput);
            connection.writeCharacteristic(characteristic);
            sending = true;
        }
    }

    @Override
    public void onResult(int status, String message, String data) {
        callCount++;
        // Success here completes the command without a broadcast, so listeners only get the
        // earlier write notice.
        if (status == 0 && !sending && mode == 0x01) {
            sendPackets();
            completed = true;
        }
        else {
            broadcastStatus(status);
        }
    }

    @Override
    public void onSessionReady(GattClient gatt, BluetoothGattCharacteristic characteristic) {
        this.connection = gatt;
        this.characteristic = characteristic;
        byte[] buff = new byte[16];
        buff[0] = (byte) mode;
        // Zero-padding to eight characters comes before decimal parsing, so "7" becomes "00000007"
        // and parses to 7.
        int padding = 8 - fingerNo.length();
        for (int i = 0; i < padding; i++) {
            fingerNo = "0" + fingerNo;
        }
        byte[] fingerBuffer = ByteUtils.intToBytes(Integer.valueOf(fingerNo));
        System.arraycopy(fingerBuffer, 0, buff, 1, 4);
        System.arraycopy(userKey, 0, buff, 5, 4);
        buff[9] = (byte) keyType;
        String address = gatt.getGatt().getDevice().getAddress().replace(":", "");
        byte[] spKey = AesUtil.encryptBytes(buff, AppConstants.AES_KEY_PREFIX + address);
        int frameCount = spKey.length % 16 == 0 ? spKey.length / 16 : spKey.length / 16 + 1;
        for (int i = 0; i < frameCount; i++) {
            byte[] slice;
            if (i == (frameCount - 1)) {
                slice = Arrays.copyOfRange(spKey, i * 16, spKey.length);
            } else {
                slice = Arrays.copyOfRange(spKey, i * 16, (i * 16) + 16);
            }
            byte[] outputBuff = new byte[slice.length + 4];
            byte control = BleFrameUtils.makeControlByte(0, slice.length - 1, frameCount > 1);
            outputBuff[0] = control;
            // The type byte carries the flag when mode is 0x01.
            byte command = BleFrameUtils.makeTypeFlagByte(11, mode == 0x01);
            outputBuff[1] = command;
            byte sequence = (byte) BleFrameUtils.nextSequence();
            outputBuff[2] = sequence;
            byte seq = (byte) i;
            outputBuff[3] = seq;
            System.arraycopy(slice, 0, outputBuff, 4, slice.length);
            this.characteristic.setValue(outputBuff);
            this.connection.writeCharacteristic(this.characteristic);
        }
        // Sent right after queuing the writes, before the lock's result arrives.
        broadcastSuccess();

    }

    @Override
    public void onData(byte[] value) {

    }

    @Override
    public boolean isUnfinished() {
        // Clears sending on each query, so a later status-0 result can send the validity packets
        // again.
        sending = false;
        return !completed;
    }

}
