/*
 * Writes a code key to the device as framed type-0x04 payloads encrypted with AesUtil, using a
 * fixed prefix plus the device address as the key. Mode 0x0a sends one payload holding the key and
 * the start and end times straight from onSessionReady. Other modes first send the mode byte, key
 * and serial, then on the next result send a 0x09 payload with the times and pin. After the timed
 * payload is sent, the following result is broadcast, as success when its status is 0.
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
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class SetCodeKeyCommand implements LockCommandCallback {
    private byte[] key;
    private boolean sent = false;
    private int status;
    private String sn;
    private int startTime;
    private int endTime;
    private String codeKeyHex;
    private int mode;//模式 0x09 永久  0x0a 限时
    private String pin;
    private GattClient connection;
    private BluetoothGattCharacteristic characteristic;
    private void broadcastStatus(boolean success) {
        final Intent statusIntent = new Intent();
        statusIntent.setAction("sigguanjia_gateban_set_codekey_action");
        // The boolean is status == 0 from the last result; extra_status carries the raw status.
        statusIntent.putExtra("extra_set_codekey_status", success);//成功
        statusIntent.putExtra("extra_status", status);
        BaseApplication.getInstance().sendBroadcast(statusIntent);
    }

    public SetCodeKeyCommand(String sn, byte[] key, String codeKeyHex, int mode, int startTime, int endTime, String pin) {
        this.sn = sn;
        this.codeKeyHex = codeKeyHex;
        this.mode = mode;
        this.key = key;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pin = pin;
    }

    private void sendCodeKey(){

/*
 *0x0a            限时密码：4Bytes 密码，4Bytes 起始时间，4Bytes 终止时间
 *0x09            永久密码：4Bytes 起始时间，4Bytes 终止时间，第10个byte为pin码
 */
        byte data[] = new byte[16];
        // Any mode other than 0x0a builds the 0x09 layout here.
        if (mode == 0x0a) {
            //是0x0a
            data[0] = 0x0a;
            //将密码复制到第2个byte开始的4位
            System.arraycopy(key, 0, data, 1, 4);
            //将起始时间复制到data，5开始的4个byte
            System.arraycopy(ByteUtils.intToBytes(startTime), 0, data, 5, 4);
            //将终止时间复制到data，9开始的4个byte
            System.arraycopy(ByteUtils.intToBytes(endTime), 0, data, 9, 4);
        }else {
            //永久密码
            data[0] = 0x09;
            // Integer.valueOf throws on a null or non-numeric pin, and byteValue keeps only the
            // low 8 bits, so "300" is sent as 44.
            data[9] = Integer.valueOf(pin).byteValue();
            System.arraycopy(ByteUtils.intToBytes(startTime), 0, data, 1, 4);
            System.arraycopy(ByteUtils.intToBytes(endTime), 0, data, 5, 4);
        }
        // The key suffix is the device address without its colons, the same scheme as the first
        // payload in onSessionReady.
        String pass = connection.getGatt().getDevice().getAddress().replace(":", "");
        byte[] encryData = AesUtil.encryptBytes(data, AppConstants.AES_KEY_PREFIX + pass);
        int aesCount;
        // Ceiling division: a 16-byte ciphertext gives one frame and 32 give two; the last frame
        // takes whatever remains.
        if (encryData.length % 16 == 0) {
            aesCount = encryData.length / 16;
        } else {
            aesCount = encryData.length / 16 + 1;
        }
        for (int j = 0; j < aesCount; j++) {
            byte[] sub;
            if (j == aesCount - 1) {
                sub = Arrays.copyOfRange(encryData, j * 16, encryData.length);
            } else {
                sub = Arrays.copyOfRange(encryData, j * 16, j * 16 + 16);
            }
            byte[] data1 = new byte[4 + sub.length];

            data1[0] = BleFrameUtils.makeControlByte(0, sub.length - 1, aesCount > 1);
            data1[1] = BleFrameUtils.makeTypeByte(0x04);
            data1[2] = (byte) BleFrameUtils.nextSequence();
            data1[3] = (byte) j;
            System.arraycopy(sub, 0, data1, 4, sub.length);//添加数据
            characteristic.setValue(data1);
            connection.writeCharacteristic(characteristic);
            // Zeroing both times marks the timed payload as sent; onResult reads startTime to
            // choose between sending it and broadcasting.
            startTime = 0;
            endTime = 0;
        }
    }

    @Override
    public void onResult(int status, String rawHex, String decode) {
        // sent turns true on the first result, so isUnfinished returns false even while a second
        // payload is still to be sent.
        sent = true;
        this.status = status;
        //起始时间尚未发送时先发送时间信息，否则广播结果
        if (startTime != 0 && startTime != 0) {
            // Reached only while startTime is non-zero, meaning the timed payload has not been
            // sent yet; if startTime is 0 from the start, the first result is broadcast at once.
            sendCodeKey();
        } else {
            //成功或者失败
            broadcastStatus(status == 0);
        }
    }

    @Override
    public void onSessionReady(GattClient connection, BluetoothGattCharacteristic characteristic) {
        this.connection = connection;
        this.characteristic = characteristic;
        // Mode 0x0a needs one exchange; other modes send a first payload here and the timed one
        // after its result.
        if (mode == 0x0a){
            sendCodeKey();
        }else {
        byte data[] = new byte[16];
        // First payload: byte 0 is the mode, bytes 1–4 the first four key bytes (key must hold at
        // least 4), bytes 5–10 the serial, and the rest zero.
        data[0] = (byte) mode;
        //将密码复制到第2个byte开始的4位
        System.arraycopy(key, 0, data, 1, 4);
        //将sn复制到第6个byte开始的6位(sn为空时补零)
        if (TextUtils.isEmpty(sn)) {
            byte[] snTemp = new byte[6];
            System.arraycopy(snTemp, 0, data, 5, 6);
        } else {
            // A non-empty serial must encode to at least 6 bytes or arraycopy throws; bytes past
            // the sixth are dropped.
            System.arraycopy(sn.getBytes(), 0, data, 5, 6);
        }
        String pass = connection.getGatt().getDevice().getAddress().replace(":", "");
        byte[] encryData = AesUtil.encryptBytes(data, AppConstants.AES_KEY_PREFIX + pass);
        int aesCount;
        if (encryData.length % 16 == 0) {
            aesCount = encryData.length / 16;
        } else {
            aesCount = encryData.length / 16 + 1;
        }
        for (int j = 0; j < aesCount; j++) {
            byte[] sub;
            if (j == aesCount - 1) {
                sub = Arrays.copyOfRange(encryData, j * 16, encryData.length);
            } else {
                sub = Arrays.copyOfRange(encryData, j * 16, j * 16 + 16);
            }
            byte[] data1 = new byte[4 + sub.length];
            //控制字节
            data1[0] = BleFrameUtils.makeControlByte(0, sub.length - 1, aesCount > 1);
            //类型字节
            data1[1] = BleFrameUtils.makeTypeByte(0x04);
            //包序列号
            data1[2] = (byte) BleFrameUtils.nextSequence();
            //帧序列号
            data1[3] = (byte) j;
            //添加数据
            System.arraycopy(sub, 0, data1, 4, sub.length);
            // Each frame is 4 header bytes (control byte with slice length minus one and a
            // multi-frame flag, type 0x04, packet sequence, frame index j) plus its slice.
            characteristic.setValue(data1);
            connection.writeCharacteristic(characteristic);
        }
        }
    }

    @Override
    public void onData(byte[] data) {

    }

    @Override
    public boolean isUnfinished() {
        return !sent;
    }
}
