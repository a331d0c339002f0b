/*
 * Runs when a Bluetooth delete gets no reply within the delay set by deleteCode. It hides the
 * loading dialog, shows a timeout toast and sends the fragment's sync command.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;

class TimeoutHandler extends Handler {

	final ShareListFragment2 fragment;

	TimeoutHandler(ShareListFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		((BaseActivity) fragment.getActivity()).dismissLoading();
		((BaseActivity) fragment.getActivity()).showToast(fragment.getString(R.string.str_delete_codekey_outtime));
		fragment.sendSyncCommand();
	}
}
