package braneto.com.sighome.sigguanjia.model.router;

import android.os.AsyncTask;

/**
 * Counts the reboot wait down once a second, from the activity's countdownSeconds to 0, and has
 * countdownHandler redraw the label after each step. Cancelling it (the router is back) stops the
 * count.
 */
class RestartTask extends AsyncTask<Void, Void, Void> {

    final RestartRouterActivity activity;

    RestartTask(RestartRouterActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Both the count and cancellation are checked before each sleep, and an interrupt also
        // ends the loop.
        while (activity.countdownSeconds > 0 && !isCancelled()) {
            try {
                // One step per second, so from 60 the label reaches 0 after about 60 s.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                break;
            }
            activity.countdownSeconds--;
            activity.countdownHandler.sendEmptyMessage(0);
        }
        return null;
    }
}
