/*
 * Wraps the library's BluetoothLeInterface for OtaUpdater, keeping a reference to the updater;
 * initialization passes straight to the library.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGatt;

import com.quintic.libota.BluetoothLeInterface;

class OtaInterface
        extends BluetoothLeInterface {
    final OtaUpdater updater;

    OtaInterface(OtaUpdater updater) {
        this.updater = updater;
    }

    public boolean bleInterfaceInit(BluetoothGatt g) {
        return super.bleInterfaceInit(g);
    }
}
