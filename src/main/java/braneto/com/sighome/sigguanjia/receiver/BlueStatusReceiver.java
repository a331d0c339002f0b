/*
 * Acts on Bluetooth adapter state broadcasts only while enablePending is true. If the adapter
 * reports off, it asks the adapter to enable again. Once it reports on, it starts BluetoothService
 * and clears the flag, so any later state changes are ignored.
 */
package braneto.com.sighome.sigguanjia.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.service.BluetoothService;

public class BlueStatusReceiver extends BroadcastReceiver {
    /**
     * Static, so every instance shares it. Other code must set it to true before this receiver
     * does anything.
     */
    public static boolean enablePending = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            if (enablePending) {
                // If the state extra is missing, the value is ERROR, which matches no case and is
                // ignored.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (blueState) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Log.d("aaa", "STATE_TURNING_ON 手机蓝牙正在开启");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        Log.d("aaa", "STATE_ON 手机蓝牙开启");
                        Intent service = new Intent();
                        service.setClass(BaseApplication.getContext(), BluetoothService.class);
                        // Starts the service through the application context rather than the
                        // context passed to onReceive.
                        BaseApplication.getContext().startService(service);
                        enablePending = false;
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        Log.d("aaa", "STATE_OFF 手机蓝牙关闭");
                        final BluetoothManager mBluetoothManager = (BluetoothManager) BaseApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
                        BluetoothAdapter adapter = mBluetoothManager.getAdapter();
                        if (adapter != null) {
                            // The flag stays true after this call, so each further STATE_OFF
                            // triggers another enable request until STATE_ON arrives.
                            adapter.enable();
                        }
                        break;
                }
            }
        }
    }
}
