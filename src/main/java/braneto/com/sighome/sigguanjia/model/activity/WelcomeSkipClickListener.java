/*
 * Opens the start page's redirect URL in WebviewActivity and sets resumePending, which stops the
 * countdown from posting its next tick. The pending jump and permission messages are also cleared,
 * so neither of them fires while the web page is open.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.View;

class WelcomeSkipClickListener implements View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeSkipClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebviewActivity.class);
        intent.putExtra("url", activity.startPageResult.getRedirect_url());
        activity.startActivity(intent);
        activity.resumePending = true;
        //停止定时器
        activity.jumpHandler.removeMessages(0);
        activity.permissionHandler.removeMessages(0);
    }
}
