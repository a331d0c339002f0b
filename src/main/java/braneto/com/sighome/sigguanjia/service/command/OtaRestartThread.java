/*
 * Restarts an interrupted firmware update. After a two-second pause it starts BluetoothService
 * with cmdid 12 and the updater's file path, file name and MAC, so the service can begin the
 * update again.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.content.Intent;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.service.BluetoothService;

class OtaRestartThread extends Thread {
    final OtaUpdater updater;

    OtaRestartThread(OtaUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        super.run();
        try {
            Thread.sleep(2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intentRestart = new Intent();
        intentRestart.putExtra("cmdid", 12);
        intentRestart.putExtra("filepath", updater.filePath);
        intentRestart.putExtra("filename", updater.fileName);
        intentRestart.putExtra("mac", updater.mac);
        intentRestart.setClass(BaseApplication.getContext(), BluetoothService.class);
        BaseApplication.getContext().startService(intentRestart);

    }
}
