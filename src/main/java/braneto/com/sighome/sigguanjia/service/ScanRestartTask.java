/*
 * Runnable that calls setScanning(true) on BluetoothService each time it runs.
 */
package braneto.com.sighome.sigguanjia.service;

class ScanRestartTask implements Runnable {
    final BluetoothService service;

    ScanRestartTask(BluetoothService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.setScanning(true);
    }
}
