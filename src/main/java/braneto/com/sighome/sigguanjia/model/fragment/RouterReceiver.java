/*
 * Reacts to the two broadcasts the fragment registers for: a release sets releaseRequested for
 * markResumed and stops state polling, and a mode change re-queries the router's connected
 * terminals.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RouterReceiver extends BroadcastReceiver {
    final RouterDeviceFragment owner;

    RouterReceiver(RouterDeviceFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("release.router.action")) {
            owner.releaseRequested = true;

            if (owner.stateTimer != null) {
                owner.stateTimer.stop();
            }
        } else if (intent.getAction().equals("mode.changed.action")) {
            owner.queryRouterDevices();
        }
    }
}
