/*
 * Puts BluetoothService into the foreground with help from a second bound service. Once bound,
 * both services start foreground with the same id and notification. The helper then stops
 * foreground with its notification removed, and BluetoothService unbinds it.
 */
package braneto.com.sighome.sigguanjia.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

class ForegroundServiceConnection implements ServiceConnection {
    final BluetoothService service;

    ForegroundServiceConnection(BluetoothService bluetoothService) {
        this.service = bluetoothService;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder binder) {
        Log.e("BluetoothService", "MyService: onServiceConnected");
        // The binder must be an AssistBinder; any other binder type throws ClassCastException
        // here.
        Service innerService = ((AssistBinder) binder).getService();
        service.startForeground(service.pid, service.buildNotification());
        innerService.startForeground(service.pid, service.buildNotification());
        innerService.stopForeground(true);
        // Nulling assistConnection after unbinding records that the helper binding is finished.
        service.unbindService(service.assistConnection);
        service.assistConnection = null;
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        Log.e("BluetoothService", "MyService: onServiceDisconnected");
    }
}
