/*
 * Every message it handles, whatever its contents, makes the owning RouterCheckManager send a new
 * router check on this handler's thread.
 */
package braneto.com.sighome.sigguanjia.utils;

import android.os.Handler;
import android.os.Message;

//定时请求
class RouterCheckHandler extends Handler {

    final RouterCheckManager owner;

    RouterCheckHandler (RouterCheckManager owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage (Message msg) {
        super.handleMessage(msg);
        owner.startRequest();
    }

}
