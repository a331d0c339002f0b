/*
 * Handles the reply broadcast to a gateban code delete sent over Bluetooth by deleteCode: it
 * cancels the pending timeout, then either continues with the cloud delete or shows a failure
 * toast.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;

class GatebanCodeReceiver extends BroadcastReceiver {

	final ShareListFragment2 fragment;

	GatebanCodeReceiver(ShareListFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("sigguanjia_gateban_set_codekey_action")) {
			fragment.timeoutHandler.removeMessages(0);
			if (intent.getBooleanExtra("extra_set_codekey_status", false)) {
				fragment.deleteCodeKeyOnCloud();
			} else {
				((BaseActivity) fragment.getActivity()).showToast(fragment.getString(R.string.str_delete_codekey_failed));
				((BaseActivity) fragment.getActivity()).dismissLoading();
			}
			// Unregistering and clearing the shared field lets the next deleteCode call register a
			// fresh receiver.
			fragment.getActivity().unregisterReceiver(fragment.receiver);
			fragment.receiver = null;
		}
	}
}
