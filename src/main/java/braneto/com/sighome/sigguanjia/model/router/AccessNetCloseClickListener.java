/*
 * Closes the access-network settings screen on click by calling finish on the activity that was
 * passed in when the listener was built.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class AccessNetCloseClickListener implements View.OnClickListener {
    final AccessNetSettingActivity activity;

    AccessNetCloseClickListener(AccessNetSettingActivity AccessNetSettingActivity) {
        this.activity = AccessNetSettingActivity;
    }

    /**
     * 返回
     */
    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
