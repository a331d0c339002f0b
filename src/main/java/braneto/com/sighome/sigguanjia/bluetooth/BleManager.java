/*
 * One shared entry point for Bluetooth scanning. getInstance lazily creates a singleton, and init
 * builds the shared BluetoothController and asks for Bluetooth to be enabled. startScan,
 * isScanning and release then forward to that controller, so init must run before them.
 */
package braneto.com.sighome.sigguanjia.bluetooth;

import android.app.Activity;
import android.content.Context;

import braneto.com.sighome.sigguanjia.bluetooth.connection.BluetoothController;
import braneto.com.sighome.sigguanjia.bluetooth.exception.helper.ContextHelper;
import braneto.com.sighome.sigguanjia.bluetooth.scan.BatchScanCallback;

/**
 * @description 蓝牙管理类
 */

public class BleManager{

	private static BleManager instance;

	private Context context;
	private static BluetoothController controller;
	private ContextHelper contextHelper;
	

	public static BleManager getInstance(){
		if(instance == null){
			instance = new BleManager();
		}
		return instance;
	}

	/**
	 * 初始化
	 */
	public void init(Context context){

		this.context = context.getApplicationContext();

		if(controller == null)
			controller = new BluetoothController(context);

		// The context given to init must be an Activity, since it is cast here; the enable request
		// uses request code 1.
		controller.requestEnable((Activity) context, 1);

		this.contextHelper = new ContextHelper(context);

	}


	public boolean startScan(BatchScanCallback callback){
		return startScanInternal(callback);
	}

	private boolean startScanInternal(BatchScanCallback callback){
		return controller.startScan(callback);
	}

	/**
	 * Clears the controller's callbacks before closing it; a failure while closing is only
	 * printed, so release itself does not throw it.
	 */
	public void release(){
		if(controller != null){
			controller.clearCallbacks();
			try {
				controller.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public boolean isScanning(){
		return controller.isScanning();
	}
}
