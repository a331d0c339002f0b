/*
 * Receives the server time for SetTimeCommand and writes it to the lock as encrypted frames of
 * type 14. onSuccess takes the server timestamp and onFail uses the phone clock in seconds. Both
 * store it in the owner before checking the connection, so the owner has a time even when the link
 * is gone. The 16-byte plaintext holds the intToBytes bytes, then 0x01 in byte 4 when syncFlag is
 * set, then zeros. It is encrypted with AppConstants.AES_KEY_PREFIX plus the lock's MAC address
 * without colons.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import java.util.Arrays;

import braneto.com.sighome.sigguanjia.callback2.CloudTimeListener;
import braneto.com.sighome.sigguanjia.common.AppConstants;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CloudTimeResult;
import braneto.com.sighome.sigguanjia.service.AesUtil;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.utils.BleFrameUtils;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class TimeSyncCallback implements CloudTimeListener {
    final SetTimeCommand owner;
    /**
     * Captured at onSessionReady so the write can happen whenever the time request completes.
     */
    final GattClient connection;
    final BluetoothGattCharacteristic characteristic;

    TimeSyncCallback(SetTimeCommand setTimeCommand, GattClient gatt, BluetoothGattCharacteristic characteristic) {
        this.owner = setTimeCommand;
        this.connection = gatt;
        this.characteristic = characteristic;
    }

    @Override
    public void onFail(String errorMessage) {
        owner.timestamp = (int) (System.currentTimeMillis() / 1000);
        // Without a GATT or device there is no address for the key, so it returns after recording
        // the timestamp.
        if (connection == null || connection.getGatt() == null || connection.getGatt().getDevice() == null)
            return;

        byte[] timeBuffer = ByteUtils.intToBytes(owner.timestamp);
        Log.e("Blue", "time" + owner.timestamp);
        byte[] data = new byte[16];
        System.arraycopy(timeBuffer, 0, data, 0, timeBuffer.length);
        if (owner.syncFlag) {
            data[4] = 0x01;
        }
        String address = connection.getGatt().getDevice().getAddress().replace(":", "");
        byte[] cipherText = AesUtil.encryptBytes(data, AppConstants.AES_KEY_PREFIX + address);
        // Ceiling division, so a 16-byte ciphertext goes out as one frame with packet index 0.
        int packetCount = cipherText.length % 16 == 0 ? cipherText.length / 16 : cipherText.length / 16 + 1;

        byte[] packets;
        for (int i = 0; i < packetCount; i++) {
            if (i == (packetCount - 1)) {
                packets = Arrays.copyOfRange(cipherText, i * 16, cipherText.length);
            } else {
                packets = Arrays.copyOfRange(cipherText, i * 16, (i * 16) + 16);
            }

            // Header is a control byte with payload length minus one and the multi-packet flag,
            // type 14, the global sequence number, then the packet index.
            byte[] dataOutput = new byte[packets.length + 4];
            dataOutput[0] = BleFrameUtils.makeControlByte(0, packets.length - 1, packetCount > 1);
            dataOutput[1] = BleFrameUtils.makeTypeByte(14);
            dataOutput[2] = (byte) BleFrameUtils.nextSequence();
            dataOutput[3] = (byte) i;
            System.arraycopy(packets, 0, dataOutput, 4, packets.length);
            this.characteristic.setValue(dataOutput);
            connection.writeCharacteristic(this.characteristic);
        }
    }

    @Override
    public void onSuccess(CloudTimeResult result) {
        // The server timestamp is converted with Integer.valueOf and stored before the connection
        // check, as in onFail.
        owner.timestamp = Integer.valueOf(result.getTimestamp());
        if (connection == null || connection.getGatt() == null || connection.getGatt().getDevice() == null)
            return;
        byte[] timeBuffer = ByteUtils.intToBytes(owner.timestamp);
        Log.e("Blue", "time" + owner.timestamp);
        byte[] data = new byte[16];
        System.arraycopy(timeBuffer, 0, data, 0, timeBuffer.length);
        if (owner.syncFlag) {
            data[4] = 0x01;
        }
        String address = connection.getGatt().getDevice().getAddress().replace(":", "");
        byte[] cipherText = AesUtil.encryptBytes(data, AppConstants.AES_KEY_PREFIX + address);
        int packetCount = cipherText.length % 16 == 0 ? cipherText.length / 16 : cipherText.length / 16 + 1;

        byte[] packets;
        for (int i = 0; i < packetCount; i++) {
            if (i == (packetCount - 1)) {
                packets = Arrays.copyOfRange(cipherText, i * 16, cipherText.length);
            } else {
                packets = Arrays.copyOfRange(cipherText, i * 16, (i * 16) + 16);
            }

            byte[] dataOutput = new byte[packets.length + 4];
            dataOutput[0] = BleFrameUtils.makeControlByte(0, packets.length - 1, packetCount > 1);
            dataOutput[1] = BleFrameUtils.makeTypeByte(14);
            dataOutput[2] = (byte) BleFrameUtils.nextSequence();
            dataOutput[3] = (byte) i;
            System.arraycopy(packets, 0, dataOutput, 4, packets.length);
            this.characteristic.setValue(dataOutput);
            connection.writeCharacteristic(this.characteristic);
        }
    }
}
