/*
 * Reads the lock's version characteristic and reports it to the server. onSessionReady looks up a
 * fixed service and characteristic by UUID and starts a read. onResult then sends the returned
 * message as the version, with deviceId, through a SynRecordPresenter built without a callback.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

import braneto.com.sighome.sigguanjia.http.model.entity.request.SynRecordRequest;
import braneto.com.sighome.sigguanjia.presenter.SynRecordPresenter;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;

public class VersionCommand implements LockCommandCallback {
    private String deviceId;
    private BluetoothGattService service;
    private BluetoothGattCharacteristic characteristic;

    public VersionCommand(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void onResult(int status, String message, String data) {
        SynRecordRequest synRecordRequest = new SynRecordRequest();
        synRecordRequest.setVersion(message);
        synRecordRequest.setDeviceid(deviceId);
        SynRecordPresenter presenter = new SynRecordPresenter();
        presenter.submit(synRecordRequest);
    }

    @Override
    public void onSessionReady(GattClient gatt, BluetoothGattCharacteristic characteristic) {
        // getService and getCharacteristic return null when a UUID is absent, and the next call
        // would then throw.
        service = gatt.getGatt().getService(UUID.fromString("00005a2d-0000-1000-8000-00805f9b34fb"));
        this.characteristic = service.getCharacteristic(UUID.fromString("d44bc439-abfd-45a2-b575-925416129902"));
        gatt.readCharacteristic(this.characteristic);
    }

    @Override
    public void onData(byte[] value) {

    }

    @Override
    public boolean isUnfinished() {
        // Always false, so the command never reports itself as pending.
        return false;
    }
}
