/*
 * Close button handler for the temporary key share screen. Every click finishes the activity with
 * no checks.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

class ShareTemporaryKeyCloseListener implements View.OnClickListener {

    final ShareTemporaryKeyActivity activity;

    ShareTemporaryKeyCloseListener(ShareTemporaryKeyActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
