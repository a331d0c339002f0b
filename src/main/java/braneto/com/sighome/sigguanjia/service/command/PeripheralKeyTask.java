/*
 * Sends a peripheral key command and, for key type 1, follows it with the AES key and then the BLE
 * key, each in encrypted 16-byte frames keyed by AES_KEY_PREFIX plus the colon-free MAC.
 * onSessionReady loads the keys from BaseApplication.keyMap when a userKey is given, then sends a
 * 16-byte payload of the operator id and reserve bytes. Each successful onResult sends the next
 * key that is still set, and each write nulls its key. A failure, a key type other than 1, or a
 * reply with no key left broadcasts the result with the reported version.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.common.AppConstants;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CheckPortkeyBlackRequest;
import braneto.com.sighome.sigguanjia.presenter.impl.CheckPortkeyBlackPresenter;
import braneto.com.sighome.sigguanjia.service.AesUtil;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.utils.BleFrameUtils;

public class PeripheralKeyTask implements LockCommandCallback {
    private String bleKey;
    private String aesKey;
    private String mac;
    private String version = "";
    private boolean done = false;
    private GattClient session;
    private BluetoothGattCharacteristic characteristic;
    /**
     * Static, so all instances share one value; it sets the first frame's type byte and decides
     * whether the key writes and the blacklist request happen.
     */
    public static int keyType;
    private String reserveHex;
    private String userKey;

    public PeripheralKeyTask(String reserveHex, String userKey) {
        this.reserveHex = reserveHex;
        this.userKey = userKey;
    }

    @Override
    public void onResult(int status, String stage, String arg2) {
        // done becomes true on the first reply, so isUnfinished is false from then on even while
        // key writes remain; version keeps the latest stage value.
        done = true;
        version = stage;
        if (status != 0) {
            broadcastResult(status);
        } else if (keyType != 1) {
            broadcastResult(status);
        } else if (!TextUtils.isEmpty(aesKey)) {
            writeAesKey();
        } else if (!TextUtils.isEmpty(bleKey)) {
            writeBleKey();
        } else {
            broadcastResult(status);
        }
    }

    @Override
    public void onData(byte[] data) {
    }

    @Override
    public boolean isUnfinished() {
        return !done;
    }

    @Override
    public void onSessionReady(GattClient session, BluetoothGattCharacteristic co) {
        this.session = session;
        this.characteristic = co;
        byte[] buffer = new byte[16];

        // 根据userKey捡钥匙
        if (!TextUtils.isEmpty(userKey)) {
            // The lookup result is dereferenced directly, so userKey must be present in keyMap;
            // with an empty userKey both keys stay null.
            aesKey = BaseApplication.keyMap.get(userKey).getKeys().getAes_key();
            bleKey = BaseApplication.keyMap.get(userKey).getKeys().getBle_key();
        }
        String userId = Integer.toHexString(Integer.valueOf(BaseApplication.getInstance().getOperId()));
        // The operator id is written in hex. An id of 3 or 4 hex digits is split into a high byte
        // at index 0 and the low two digits at index 1: 300 is 12c, giving 0x01 and 0x2c. Shorter
        // or longer ids put only the low byte of the whole value at index 1.
        if (userId.length() > 2 && userId.length()<5) {
            buffer[0] = Integer.valueOf(userId.substring(0, userId.length() - 2), 16).byteValue();
            buffer[1] = Integer.valueOf(userId.substring(userId.length() - 2, userId.length()), 16).byteValue();
        } else {
            buffer[1] = Integer.valueOf(userId, 16).byteValue();
        }

        // Colon-separated hex pairs fill the payload from index 2, so at most 14 fit; 0a:ff sets
        // bytes 2 and 3 to 0x0a and 0xff.
        if (!TextUtils.isEmpty(reserveHex)) {
            String[] reserves = reserveHex.split(":");
            for (int i = 0; i < reserves.length; i++) {
                buffer[i + 2] = Integer.valueOf(reserves[i], 16).byteValue();
            }
        }

        // The colon-free MAC is kept in a field because writeAesKey and writeBleKey derive the
        // same encryption key from it later.
        mac = session.getDeviceAddress().replace(":", "");
        byte[] data = AesUtil.encryptBytes(buffer, AppConstants.AES_KEY_PREFIX + mac);
        byte[] v;
        //计算出包数
        int frameCount = data.length % 16 == 0 ? data.length / 16 : data.length / 16 + 1;
        for (int i = 0; i < frameCount; i++) {
            if (i == frameCount - 1) {
                v = Arrays.copyOfRange(data, i * 16, data.length);
            } else {
                v = Arrays.copyOfRange(data, i * 16, i * 16 + 16);
            }

            byte[] bufer = new byte[4 + v.length];

            bufer[0] = (byte) BleFrameUtils.makeControlByte(0, v.length - 1, frameCount > 1);
            // Only this first message takes its type from the static keyType; the AES and BLE key
            // writes use fixed types 2 and 3.
            bufer[1] = (byte) BleFrameUtils.makeTypeByte(keyType);
            bufer[2] = (byte) BleFrameUtils.nextSequence();
            bufer[3] = (byte) i;

            System.arraycopy(v, 0, bufer, 4, v.length);

            co.setValue(bufer);
            session.writeCharacteristic(co);
        }
    }

    /**
     * Package-private so that PeripheralKeyCallback can send result 999 through the same
     * broadcast.
     */
    void broadcastResult(int status) {
        Intent intent = new Intent();
        intent.setAction("sigguanjia_peripheralkey_set_action");
        intent.putExtra("result", status);
        if (session != null) {
            intent.putExtra("mac", session.getGatt().getDevice().getAddress());
        }
        intent.putExtra("version", version == null ? "" : version);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    private void writeAesKey() {
        Log.e("BluetoothService", "写入AES");
        byte[] data = AesUtil.encryptString(aesKey, AppConstants.AES_KEY_PREFIX + mac);
        byte[] v;
        int frameCount = data.length % 16 == 0 ? data.length / 16 : data.length / 16 + 1;
        for (int i = 0; i < frameCount; i++) {
            if (i == frameCount - 1) {
                v = Arrays.copyOfRange(data, i * 16, data.length);
            } else {
                v = Arrays.copyOfRange(data, i * 16, i * 16 + 16);
            }

            byte[] bufer = new byte[4 + v.length];

            bufer[0] = (byte) BleFrameUtils.makeControlByte(0, v.length - 1, frameCount > 1);
            bufer[1] = (byte) BleFrameUtils.makeTypeByte(2);
            bufer[2] = (byte) BleFrameUtils.nextSequence();
            bufer[3] = (byte) i;

            System.arraycopy(v, 0, bufer, 4, v.length);

            characteristic.setValue(bufer);
            session.writeCharacteristic(characteristic);
        }
        // Clearing the key makes the next successful reply move on to the BLE key, and lets
        // keysWritten return true once both are cleared.
        aesKey = null;
    }

    /**
     * Also true when no keys were ever loaded.
     */
    public boolean keysWritten() {
        return bleKey == null && aesKey == null;
    }

    private void writeBleKey() {
        Log.e("BluetoothService", "写入BLE");
        byte[] data = AesUtil.encryptString(bleKey, AppConstants.AES_KEY_PREFIX + mac);
        byte[] v;

        int frameCount = data.length % 16 == 0 ? data.length / 16 : data.length / 16 + 1;
        for (int i = 0; i < frameCount; i++) {
            if (i == frameCount - 1) {
                v = Arrays.copyOfRange(data, i * 16, data.length);
            } else {
                v = Arrays.copyOfRange(data, i * 16, i * 16 + 16);
            }

            byte[] bufer = new byte[4 + v.length];

            bufer[0] = (byte) BleFrameUtils.makeControlByte(0, v.length - 1, frameCount > 1);
            bufer[1] = (byte) BleFrameUtils.makeTypeByte(3);
            bufer[2] = (byte) BleFrameUtils.nextSequence();
            bufer[3] = (byte) i;

            System.arraycopy(v, 0, bufer, 4, v.length);

            characteristic.setValue(bufer);
            session.writeCharacteristic(characteristic);
        }
        bleKey = null;
    }

    /**
     * Only key type 1 sends the server request, whose answer comes back through
     * PeripheralKeyCallback; any other type reports false at once.
     */
    public void checkPortkeyBlack(String mac, StateCallback callback) {
        if (keyType == 1) {
            CheckPortkeyBlackRequest request = new CheckPortkeyBlackRequest();
            request.setKey_mac(mac);
            request.setUserid(BaseApplication.getInstance().getOperId());
            CheckPortkeyBlackPresenter checkPortkeyBlackPresent = new CheckPortkeyBlackPresenter(new PeripheralKeyCallback(this, callback));
            checkPortkeyBlackPresent.checkPortkeyBlack(request);
        } else {
            callback.onStateChanged(false);
            Log.e("test", "正常");
        }
    }
}
