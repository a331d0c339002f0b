/*
 * Sends a date-setting request. onSessionReady builds a 16-byte payload of type, year, month and
 * day, encrypts it with AesUtil using a fixed prefix plus the device address as key, and writes it
 * as framed slices of type 0x17. onResult records a failure and broadcasts its status.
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

public class ModifyTimeCommand implements LockCommandCallback {
    private int type;
    private int year;
    private int month;
    private int day;
    private boolean failed;

    public ModifyTimeCommand(int type, int year, int month, int day){
        this.type = type;
        this.year = year;
        this.month = month;
        this.day =day;
    }
    private void broadcastStatus(int status) {
        final Intent statusIntent = new Intent();
        statusIntent.setAction("sigguanjia_modify_time_action");
        statusIntent.putExtra("extra_set_codekey_status", status);
        BaseApplication.getInstance().sendBroadcast(statusIntent);
    }
    @Override
    public void onResult(int status, String rawHex, String decode) {
        // 0x85 is the only status not treated as failure; any other status marks the command
        // failed and is broadcast, and nothing is broadcast after a 0x85.
        if(status != 0x85) {
            failed = true;
            broadcastStatus(status);
        }
    }

    @Override
    public void onSessionReady(GattClient connection, BluetoothGattCharacteristic characteristic) {
        // Payload layout: byte 0 is the type, bytes 1–4 the year, 5–8 the month and 9–12 the day,
        // each as intToBytes produces it; bytes 13–15 stay zero.
        byte data[] = new byte[16];
        data[0] = (byte)type;
        System.arraycopy(ByteUtils.intToBytes(year), 0, data, 1, 4);
        System.arraycopy(ByteUtils.intToBytes(month), 0, data, 5, 4);
        System.arraycopy(ByteUtils.intToBytes(day), 0, data, 9, 4);

        // The key suffix is the device address with its colons removed, leaving just its hex
        // digits.
        String pass = connection.getGatt().getDevice().getAddress().replace(":","").toString();

        byte[] encryData = AesUtil.encryptBytes(data, AppConstants.AES_KEY_PREFIX + pass);
        // Ceiling division into 16-byte frames: 16 encrypted bytes give one frame, 32 give two,
        // and 20 would give two with 4 bytes in the last.
        int aesCount;
        if(encryData.length % 16 == 0){
            aesCount = encryData.length / 16;
        }else{
            aesCount = encryData.length / 16 + 1;
        }
        for(int j = 0; j < aesCount; j++) {
            byte[] sub;
            if(j== aesCount-1){
                sub = Arrays.copyOfRange(encryData, j * 16, encryData.length);
            }else{
                sub = Arrays.copyOfRange(encryData, j * 16,  j * 16 + 16);
            }
            // Each frame is a four-byte header plus its slice: the control byte holds slice length
            // minus one and whether the message spans several frames, and byte 3 holds the frame
            // index j.
            byte data1[] = new byte[sub.length + 4];
            //控制字节
            data1[0] = BleFrameUtils.makeControlByte(0, sub.length - 1, aesCount > 1);
            //类型字节
            data1[1] = BleFrameUtils.makeTypeByte(0x17);
            //包序列号
            data1[2] = (byte) BleFrameUtils.nextSequence();
            //帧序列号
            data1[3] = (byte) j;
            //添加数据
            System.arraycopy(sub, 0, data1, 4, sub.length);

            characteristic.setValue(data1);
            connection.writeCharacteristic(characteristic);
        }
    }

    @Override
    public void onData(byte[] data) {

    }

    @Override
    public boolean isUnfinished() {
        return !failed;
    }
}
