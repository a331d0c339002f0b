/*
 * Runs an over-the-air firmware update through the Quintic otaManager library. When the session is
 * ready it saves the connection's BluetoothGatt, checks for the OTA service and starts otaManager
 * with the file name; OtaProgressTask then polls progress on a separate thread until finished is
 * set. Write results from onResult and notifications from onNotifyResult move the library forward.
 * Progress and errors travel as Messages to the static ProgressHandler, and a disconnect below 99
 * percent schedules a restart through OtaRestartThread.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.quintic.libota.bleGlobalVariables;
import com.quintic.libota.otaManager;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;

// 空中升级
public class OtaUpdater implements LockCommandCallback {
    public String mac;
    String fileName;
    String filePath;
    /**
     * Static, so it is shared by all instances and replaced on each onSessionReady.
     */
    private static BluetoothGatt gatt;
    /**
     * Updated by ProgressHandler from progress messages; onDisconnected compares it with 99.
     */
    static int percent = 0;
    private final String actionName = "OTAUpdateAction";

    private boolean updating = false;

    /**
     * Shared handler for progress and error messages, bound to the Looper of the thread that first
     * initializes this class.
     */
    public static Handler handler = new ProgressHandler();

    otaManager otaManager = new otaManager();
    /**
     * Shared with OtaProgressTask, whose polling loop runs until this becomes true.
     */
    boolean finished = false;
    Runnable progressTask = new OtaProgressTask(OtaUpdater.this);


    public OtaUpdater(String mac, String fileName, String filePath) {
        this.mac = mac;
        this.fileName = fileName;
        this.filePath = filePath;
    }


    /**
     * Also ends polling once the reported percentage reaches exactly 100.
     */
    void sendProgress(int what, String key, int[] array) {
        Message msg = new Message();
        msg.what = what;
        msg.getData().putIntArray(key, array);
        // mPercent mByteRate mElapsedTime
        Log.e("BluetoothService", "mPercent===" + array[0] + "mByteRate===" + array[1] + "mElapsedTime===" + array[2]);
        if (handler != null)
            handler.sendMessage(msg);
        if (array[0] == 100) {
            finished = true;
        }
    }


    /**
     * Wraps the saved gatt in an OtaInterface for the library; if start fails it broadcasts code 2
     * and marks the run finished without starting any polling.
     */
    private void startOta(String mFileName) {
        boolean result = false;
        OtaInterface mInf = new OtaInterface(this);
        mInf.bleInterfaceInit(gatt);
        result = (otaManager.otaStart(mFileName, mInf) == bleGlobalVariables.otaResult.OTA_RESULT_SUCCESS);
        if (result ) {
            new Thread(progressTask).start();
        } else {
            broadcastFailure(2);
            finished = true;
        }
    }


    final void sendError(int what, String key, String error_code) {
        Message msg = new Message();
        msg.what = what;
        msg.getData().putString(key, error_code);

        if (handler != null)
            handler.sendMessage(msg);
    }


    private boolean hasOtaService() {
        BluetoothGattService gattService = gatt.getService(bleGlobalVariables.UUID_QUINTIC_OTA_SERVICE);
        if (gattService == null)
            return false;
        return true;
    }


    public void broadcastFailure(int errorCode) {
        Intent intent = new Intent();
        intent.setAction("sigguanjia_ota_update_failed_action");
        intent.putExtra("extra_failed_code", errorCode);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    @Override
    public boolean isUnfinished() {
        return false;
    }


    /**
     * A successful write lets the library send its next block; a failed write reports the status
     * and stops polling.
     */
    @Override
    public void onResult(int status, String deviceFlag, String electricity) {
        if (status == 0) {
            otaManager.notifyWriteDataCompleted();
        } else {
            sendError(2, "ERROR_CODE", "Gatt write fail,errCode:" + String.valueOf(status));
            finished = true;
        }
    }

    public void onNotifyResult(BluetoothGattCharacteristic characteristic) {
        final byte[] data1 = characteristic.getValue();
        // Passes the lock's notification bytes to the library.
        otaManager.otaGetResult(data1);
    }

    @Override
    public void onSessionReady(GattClient connection, BluetoothGattCharacteristic characteristic) {
        gatt = connection.getGatt();
        // Without the OTA service it broadcasts failure code 1 and disconnects instead of
        // starting.
        if (!hasOtaService()) {
            broadcastFailure(1);
            gatt.disconnect();
        } else {
            startOta(fileName);
        }
    }

    @Override
    public void onData(byte[] data) {

    }

    public void onDisconnected() {
        updating = false;
        // Any disconnect stops the library and polling; below 99 percent the update is restarted
        // after a delay.
        otaManager.otaStop();
        finished = true;
        Log.e("blue", "断开连接已传"+percent);
        //升级时断开链接
        if (percent<99){
            new OtaRestartThread(this).start();
        }
    }


}
