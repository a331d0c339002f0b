/*
 * Relays network events from the NetStateCallback base to the application: a disconnect calls
 * onNetworkDisconnected, and a type change calls onNetworkChanged with the new type, each after
 * the base handling has run.
 */
package braneto.com.sighome.sigguanjia;

import braneto.com.sighome.sigguanjia.utils.NetworkType;
import braneto.com.sighome.sigguanjia.utils.netstate.NetStateCallback;

class NetStateListener extends NetStateCallback{
    final BaseApplication application;

    NetStateListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        application.onNetworkDisconnected();
    }

    @Override
    public void onNetworkChanged(NetworkType type) {
        super.onNetworkChanged(type);
        application.onNetworkChanged(type);
    }
}
