/*
 * Reacts to network state changes for the connect-now screen; only a change to connected starts
 * the activity's network check, and a disconnect is ignored.
 */
package braneto.com.sighome.sigguanjia.model.router;

import braneto.com.sighome.sigguanjia.utils.netstate.NetStateListener;

class ConnectNowNetworkListener implements NetStateListener {

    final ConnectNowActivity activity;

    ConnectNowNetworkListener(ConnectNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        if (isConnected) {
            activity.startNetworkCheck();
        }
    }
}
