package braneto.com.sighome.sigguanjia.model.router;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import braneto.com.sighome.sigguanjia.BaseApplication;

/**
 * Treats a restart as finished once Wi-Fi rejoins the network whose SSID matches the router's.
 * The sticky broadcast given on registration tells of the network before the restart.
 */
class RestartWifiReceiver extends BroadcastReceiver {

    final RestartRouterActivity activity;

    RestartWifiReceiver(RestartRouterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (networkInfo != null && networkInfo.isConnected() && !isInitialStickyBroadcast()) {
                // A connected state after registration triggers a check of the current
                // connection's SSID.
                WifiManager wifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // With no connection info the SSID becomes "", which matches only when the
                // router's SSID is also "".
                String ssid = wifiInfo != null?wifiInfo.getSSID():"";
                // getSSID returns the name wrapped in quotes, as getBindedSsid gives the router's.
                if (ssid.equals(BaseApplication.getInstance().getBindedSsid())) {
                    activity.showRestartSuccess();
                    // The periodic restart task is cancelled after success is shown, so the
                    // success state is not checked again.
                    activity.restartTask.cancel(true);
                }
            }
        }
    }
}
