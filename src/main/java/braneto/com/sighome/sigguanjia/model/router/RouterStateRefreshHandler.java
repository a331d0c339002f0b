/*
 * Any message sent here finishes the router-state activity; its content is never read, and only
 * its arrival matters.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.os.Handler;
import android.os.Message;

class RouterStateRefreshHandler extends Handler {

    final RouterStateActivity activity;

    RouterStateRefreshHandler(RouterStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.finish();
    }
}
