/*
 * A periodic task that, on every tick, asks the owner RouterDeviceFragment for the router state
 * via requestRouterState.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import braneto.com.sighome.sigguanjia.common.PeriodicTask;

class FetchTask extends PeriodicTask {
    final RouterDeviceFragment owner;

    FetchTask(RouterDeviceFragment owner){
        this.owner=owner;
    }

    @Override
    public void onTick() {
        owner. requestRouterState();
    }
}
