/*
 * Sends an encrypted open-door key to a gate lock over BLE and reports the outcome. Data delivered
 * through onData is decrypted with the seed into an AES key, and onSessionReady encrypts openKey
 * with that key when one exists, splits it into frames of up to 16 payload bytes and writes them.
 * onResult keeps status, version and battery, then plays a sound, broadcasts success or failure
 * and uploads an open record. For locks other than 3X, a successful open installs a
 * RecordSyncCommand delegate that receives all later onSessionReady, onData and onResult calls.
 * onOpenTimeout reports failure if no result ever arrived.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.ActivityStackManager;
import braneto.com.sighome.sigguanjia.presenter.impl.UpOpenRecordPresenter;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UpOpenRecordRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UpOpenRecordRequest.OpenRecordBean;
import braneto.com.sighome.sigguanjia.service.AesUtil;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.utils.BleFrameUtils;
import braneto.com.sighome.sigguanjia.utils.VibrateUtils;

public class GatebanOpener implements LockCommandCallback {
    private String mac;
    private String openKey;
    private String data;
    private String deviceId;
    private String bleKeyId;
    private String seed;
    /**
     * Once set, onResult, onSessionReady and onData forward to it and return early, so this object
     * stops acting on lock traffic.
     */
    private RecordSyncCommand delegate;
    private GattClient connection;
    private BluetoothGattCharacteristic writeCharacteristic;
    private Context context = ActivityStackManager.getInstance().currentActivity();
    /**
     * Set by the first onResult handled here rather than forwarded; isUnfinished and onOpenTimeout
     * both read it.
     */
    private boolean sent = false;
    /**
     * AES key decrypted from the lock's data in onData; when it is null or empty, onSessionReady
     * sends the open key unencrypted.
     */
    private byte[] key;
    /**
     * The battery, version and status fields hold the last values from onResult; battery and
     * version go into the uploaded record and the broadcasts.
     */
    private String battery;
    private String version;
    private int status;

    /**
     * Both service and characteristic are looked up for each frame in onSessionReady;
     * characteristic sets the type flag byte and decides whether onResult can start a record read
     * after a successful open.
     */
    BluetoothGattService service;
    BluetoothGattCharacteristic characteristic;

    public GatebanOpener(String mac, String openKey, String data, String deviceId, String bleKeyId, String seed) {
        this.mac = mac;
        this.openKey = openKey;
        this.data = data;
        this.deviceId = deviceId;
        this.bleKeyId = bleKeyId;
        this.seed = seed;
    }

    /**
     * Timeout path: uploads the record, then broadcasts on the same action as broadcastOpenStatus
     * but with errmsg and a plain status extra instead of sn and extra_status.
     */
    private void showOpenResult(int status, String errorMsg, boolean success) {
        uploadOpenRecord(success);
        Intent intent = new Intent();
        intent.setAction("sigguanjia_gateban_open_status_action");
        intent.putExtra("extra_gateban_status", success);
        intent.putExtra("mac", mac);
        intent.putExtra("elec", battery);
        intent.putExtra("errmsg", errorMsg);
        intent.putExtra("status", status);
        Log.e("BLUE", "开门结果1111111");
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Used from onResult; uploads the record first, then broadcasts the lock status under
     * extra_status together with the serial number.
     */
    private void broadcastOpenStatus(boolean success) {
        uploadOpenRecord(success);
        Intent intent = new Intent();
        intent.setAction("sigguanjia_gateban_open_status_action");
        intent.putExtra("extra_gateban_status", success);
        intent.putExtra("mac", mac);
        intent.putExtra("elec", battery);
        intent.putExtra("sn", deviceId);
        intent.putExtra("extra_status", status);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    private void uploadOpenRecord(boolean success) {
        UpOpenRecordRequest upOpenRecordRequest = new UpOpenRecordRequest();
        UpOpenRecordPresenter upOpenRecord = new UpOpenRecordPresenter();
        upOpenRecordRequest.setDeviceid(deviceId);
        OpenRecordBean openRecordBean = new OpenRecordBean();
        openRecordBean.setBle_key_id(bleKeyId);
        // Open time in whole seconds, from the current milliseconds divided by 1000 with the
        // fraction dropped.
        openRecordBean.setOpen_time((new Date().getTime() / 1000) + "");
        openRecordBean.setSuccess(success ? "1" : "0");
        openRecordBean.setName(BaseApplication.getInstance().getPreferenceStore().getString("userName", ""));
        openRecordBean.setPhone(BaseApplication.getInstance().getPhone());
        upOpenRecordRequest.setVersion(version);
        upOpenRecordRequest.setOpen_record(openRecordBean);
        // Only a battery reading from 0 to 100 is sent; for example "85" is kept, while "120",
        // "-1" or an empty string become "".
        if (!TextUtils.isEmpty(battery) && (Integer.valueOf(battery) <= 100 && Integer.valueOf(battery) >= 0)) {
            upOpenRecordRequest.setBattery(battery);
        } else {
            upOpenRecordRequest.setBattery("");
        }
        // Hands the finished request to UpOpenRecordPresenter.
        upOpenRecord.onResult(upOpenRecordRequest);
    }

    private void playOpenSound() {
        MediaPlayer mMediaPlayer = MediaPlayer.create(BaseApplication.getInstance(), R.raw.sound_open);
        // The listener releases the player once playback ends.
        mMediaPlayer.setOnCompletionListener(new SoundCompletionListener(GatebanOpener.this));
        mMediaPlayer.start();
        // Vibrates for 500 ms alongside the sound.
        VibrateUtils.vibrate2(ActivityStackManager.getInstance().currentActivity(), 500L);//震动

    }

    @Override
    public void onResult(int status, String version, String battery) {
        this.version = version;
        this.battery = battery;
        this.status = status;
        Log.e("open", "end");

        // After a successful open has installed the delegate, every result goes to the record sync
        // instead.
        if (delegate != null) {
            delegate.onResult(status, version, battery);
            return;
        }
        // Marks the command answered, so onOpenTimeout stays silent and isUnfinished returns
        // false.
        sent = true;

        if (status == 0) {
            // openKey is cleared right after success, so a repeated status 0 cannot play the sound
            // or broadcast success a second time.
            if (openKey != null) {
                playOpenSound();
                broadcastOpenStatus(true);
                openKey = null;
                // For non-3X locks, a RecordSyncCommand with broadcasts disabled takes over the
                // same connection to fetch records.
                if (!(BaseApplication.deviceMap.get(mac).is3XLock()) && delegate == null) {
                    delegate = new RecordSyncCommand(mac, deviceId);
                    delegate.setBroadcastEnabled(false);

                    // If onSessionReady did not find the record characteristic, the delegate gets
                    // status 255 with empty strings at once; otherwise reading the characteristic
                    // starts the sync.
                    if (characteristic == null) {
                        delegate.onResult(255, "", "");
                    } else {
                        connection.readCharacteristic(characteristic);
                    }

                }
            }
        } else if (status == 75) {
            // Status 75 shows the unbind dialog in addition to the failure broadcast.
            ActivityStackManager.getInstance().showUnbindDialog();
            if (openKey != null) {
                broadcastOpenStatus(false);
            }
        } else {
            // Failures are broadcast only while the key is still pending.
            if (openKey != null) {
                broadcastOpenStatus(false);
            }
        }
    }

    @Override
    public void onSessionReady(GattClient connection, BluetoothGattCharacteristic writeCharacteristic) {
        // Forwarded once a record sync has taken over.
        if (delegate != null) {
            delegate.onSessionReady(connection, writeCharacteristic);
            return;
        }

        this.connection = connection;
        this.writeCharacteristic = writeCharacteristic;
        // Key bytes in the platform default charset, encrypted with the session key when onData
        // has supplied one.
        byte[] bytes = openKey.getBytes();
        if (key != null && key.length > 0) {
            bytes = AesUtil.encryptWithKeyBytes(bytes, key);
        }
        // Frame count rounds up: 20 bytes give 2 frames carrying 16 and 4 bytes, and 32 bytes give
        // 2 full frames.
        int count;
        if (bytes.length % 16 == 0) {
            count = bytes.length / 16;
        } else {
            count = bytes.length / 16 + 1;
        }

        for (int cur = 0; cur < count; cur++) {
            byte[] chunk;
            // The last chunk takes whatever remains, so it can be shorter than 16 bytes.
            if (cur == count - 1) {
                chunk = Arrays.copyOfRange(bytes, cur * 16, bytes.length);
            } else {
                chunk = Arrays.copyOfRange(bytes, cur * 16, (cur) * 16 + 16);
            }

            // Each frame is a 4-byte header followed by the chunk.
            byte[] out = new byte[4 + chunk.length];

            // Control byte built from 0, the chunk length minus one, and whether there is more
            // than one frame.
            out[0] = BleFrameUtils.makeControlByte(0, chunk.length - 1, count > 1);
            service = connection.getGatt().getService(UUID.fromString("00005a2d-0000-1000-8000-00805f9b34fb"));
            characteristic = service == null ? null : service.getCharacteristic(UUID.fromString("d44bc439-abfd-45a2-b575-925416129905"));
            // 3X locks get the plain type 3 byte; other locks get a flag telling whether the
            // record characteristic exists.
            if (BaseApplication.deviceMap.get(mac).is3XLock()) {
                out[1] = BleFrameUtils.makeTypeByte(3);
            } else {
                out[1] = BleFrameUtils.makeTypeFlagByte(3, characteristic != null);
            }


            // Third byte is true when the device's authority is "0".
            out[2] = BleFrameUtils.makeBoolByte(BaseApplication.deviceMap.get(mac).getAuthority().equals("0"));
            // Fourth byte is the zero-based frame index.
            out[3] = (byte) cur;
            System.arraycopy(chunk, 0, out, 4, chunk.length);

            // Frames are written back to back in order, one writeCharacteristic call each.
            writeCharacteristic.setValue(out);
            connection.writeCharacteristic(writeCharacteristic);
            Log.e("openkey", "sent");
        }
    }

    @Override
    public void onData(byte[] data) {
        if (delegate != null) {
            delegate.onData(data);
            return;
        }

        // Only data received before onSessionReady affects how the open key is encrypted.
        key = AesUtil.decryptBytes(data, seed);
    }

    @Override
    public boolean isUnfinished() {
        // True until onResult has been handled here once.
        return !sent;
    }

    public void onOpenTimeout() {
        // Reports a timeout failure only if a key was given and no result arrived.
        if (!TextUtils.isEmpty(openKey) && !sent) {
            showOpenResult(1, "开门失败", false);
        }
    }
}
