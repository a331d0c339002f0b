/*
 * Handles the sleep reminder's restart button by toggling the Bluetooth adapter through the system
 * BluetoothManager.
 */
package braneto.com.sighome.sigguanjia.common;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.view.View;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.receiver.BlueStatusReceiver;

class BluetoothToggleListener implements View.OnClickListener
{
    final BluetoothSleepDialogThread parent;

    BluetoothToggleListener(BluetoothSleepDialogThread parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {

        BluetoothManager mBluetoothManager = (BluetoothManager) BaseApplication.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();

        // A null adapter means the device has no Bluetooth, and the click then does nothing.
        if (mBluetoothAdapter != null) {
            if (mBluetoothAdapter.isEnabled()) {

                // Turning the adapter off also sets BlueStatusReceiver.enablePending for that
                // receiver to read when the state changes; if the adapter is already off, it is
                // simply enabled.
                mBluetoothAdapter.disable();
                BlueStatusReceiver.enablePending = true;
            } else {
                mBluetoothAdapter.enable();
            }
        }
    }
}
