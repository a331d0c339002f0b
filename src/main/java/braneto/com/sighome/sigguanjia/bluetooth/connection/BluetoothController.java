/*
 * Wraps the device's Bluetooth adapter to check or request enabling, run timed LE scans and tear
 * down a GATT connection. startScan attaches the TimedScanCallback to this controller and starts
 * its timer before the scan begins. When the timer fires, the callback stops the scan back through
 * stopScan. scanState records whether a scan started here is running, and close disconnects,
 * refreshes and closes gatt in that order.
 */
package braneto.com.sighome.sigguanjia.bluetooth.connection;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;

import braneto.com.sighome.sigguanjia.bluetooth.request.BluetoothRequester;
import braneto.com.sighome.sigguanjia.bluetooth.scan.TimedScanCallback;

/**
 * @description 蓝牙控制类
 */

public class BluetoothController{

	private static final String TAG = BluetoothController.class.getSimpleName();

	@SuppressWarnings("unused")
	private Context appContext;
	private BluetoothManager bluetoothManager;
	@SuppressWarnings("FieldCanBeLocal")
	private BluetoothAdapter adapter;

	/**
	 * Scan flag: 1 after a scan starts successfully, reset to 0 by stopScan; isScanning reads it.
	 */
	int scanState = 0;

	BluetoothGatt gatt;

	private Handler mainHandler = new Handler(Looper.getMainLooper());

	HashMap<String, BluetoothGattCallback> gattCallbacks = new HashMap<>();
	private BaseGattCallback gattCallback = new ConnectGattCallback(this);

	public BluetoothController(Context context){
		this.appContext = context.getApplicationContext();

		this.bluetoothManager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
		this.adapter = bluetoothManager.getAdapter();
	}

	public void requestEnable(Activity activity, int requestCode){

		if(!isEnabled()){
			BluetoothRequester.requestEnable(activity,requestCode);
		}
	}

	public boolean isEnabled(){
		return adapter.isEnabled();
	}

	/**
	 * Cancels a pending timed stop first, so a manual stop is not followed later by onScanFinished
	 * from the timer.
	 */
	public void stopScan(BluetoothAdapter.LeScanCallback callback){
		if(callback instanceof TimedScanCallback){
			((TimedScanCallback) callback).cancelTimer();
		}
		adapter.stopLeScan(callback);
		if(scanState == 1) scanState = 0;
	}

	public boolean isScanning(){
		return scanState == 1;
	}

	/**
	 * The timer runs before startLeScan, so a failed start must cancel it; otherwise the stop
	 * runnable would still fire after the timeout and report a finished scan.
	 */
	public boolean startScan(TimedScanCallback callback){

		callback.attach(this).startTimer();
		boolean startLeScan = adapter.startLeScan(callback);
		if(startLeScan){
			scanState = 1;
		}else{
			callback.cancelTimer();
		}
		return startLeScan;
	}

	public void clearCallbacks(){
		gattCallbacks.clear();
	}


	public BluetoothGatt getGatt(){
		return gatt;
	}

	/**
	 * Looks up BluetoothGatt's refresh method, which the SDK does not expose, through reflection;
	 * any failure, including an absent method, is logged and yields false.
	 */
	public boolean refreshGatt(){
		try {
			Method localMethod = BluetoothGatt.class.getMethod("refresh");
			if(localMethod != null){
				boolean result = (Boolean)localMethod.invoke(getGatt());
				Log.i(TAG, "Refreshing result: " + result);
				return result;
			}
		}catch (Exception localException) {
			Log.e(TAG, "An exception occured while refreshing device", localException);
		}
		return false;
	}

	public void close(){
		if(gatt != null)
			gatt.disconnect();
		if(gatt != null)
			refreshGatt();
		if(gatt != null)
			gatt.close();
	}
}
