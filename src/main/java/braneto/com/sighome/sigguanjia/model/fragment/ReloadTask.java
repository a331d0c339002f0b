/*
 * A periodic task that, on every tick, has the owner RouterDeviceFragment reload its gateway
 * details via loadGateWayDetails.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import braneto.com.sighome.sigguanjia.common.PeriodicTask;

class ReloadTask extends PeriodicTask {
    final RouterDeviceFragment owner;

    ReloadTask(RouterDeviceFragment owner){
        this.owner=owner;
    }

    @Override
    public void onTick() {
         owner. loadGateWayDetails();
    }
}
