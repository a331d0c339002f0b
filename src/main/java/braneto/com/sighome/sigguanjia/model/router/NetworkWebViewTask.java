/*
 * Periodic task that calls startPresenter on the web view activity on every tick, as often as
 * PeriodicTask fires.
 */
package braneto.com.sighome.sigguanjia.model.router;

import braneto.com.sighome.sigguanjia.common.PeriodicTask;

class NetworkWebViewTask extends PeriodicTask {

    final NetworkWebViewActivity activity;

    NetworkWebViewTask(NetworkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick() {
        activity.startPresenter();
    }
}
