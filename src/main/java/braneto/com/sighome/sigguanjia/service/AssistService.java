/*
 * Bindable service that does no work itself. Each bind returns a new AssistBinder wrapping this
 * instance, and destroy only logs.
 */
package braneto.com.sighome.sigguanjia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class AssistService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("AssistService","AssistService: onBind()");
        // The outer instance is passed in so that clients can reach it through getService().
        AssistService service = AssistService.this;
        return new AssistBinder(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("AssistService","AssistService: onDestroy()");
    }

}
