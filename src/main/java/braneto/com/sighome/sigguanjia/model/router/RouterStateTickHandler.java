/*
 * Counts router uptime: message 0 adds one second to uptime, formats it with
 * ByteUtils.formatUptime and shows it in workingTime.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class RouterStateTickHandler extends Handler {

    final RouterStateActivity activity;

    RouterStateTickHandler(RouterStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0: {
                activity.uptime += 1;
                // The formatted text is kept in the router's token field and read back for the
                // label.
                activity.router.setToken(ByteUtils.formatUptime(activity.uptime));
                activity.binding.workingTime.setText("正常运行时长：" + activity.router.getToken());
                // The next tick is posted through refreshHandler, so the count continues only
                // while that handler routes what 0 back here.
                activity.refreshHandler.sendEmptyMessageDelayed(0, 1000);
                break;
            }
        }
    }
}
