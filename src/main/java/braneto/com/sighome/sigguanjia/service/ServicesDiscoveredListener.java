/*
 * After GATT service discovery, cancels the what-0 message on gattHandler and marks the service
 * connected. It then has the service look up, from the discovered GATT, the characteristics the
 * read and write callbacks use.
 */
package braneto.com.sighome.sigguanjia.service;

import android.bluetooth.BluetoothGatt;

import braneto.com.sighome.sigguanjia.service.gatt.GattServicesListener;

class ServicesDiscoveredListener implements GattServicesListener {
    final BluetoothService service;

    ServicesDiscoveredListener(BluetoothService service) {
        this.service = service;
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt) {
        service.gattHandler.removeMessages(0);
        service.connected = true;
        service.initCharacteristics(gatt);
    }
}
