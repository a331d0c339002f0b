/*
 * Receives the result of a personal-code delete sent to the lock, cancels the fragment's timeout,
 * and either continues with the cloud delete or shows an error, then unregisters itself.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class PersonalCodeReceiver extends BroadcastReceiver {

	final ShareListFragment2 fragment;

	PersonalCodeReceiver(ShareListFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.timeoutHandler.removeMessages(0);
		// Status 0 means success, and a missing extra defaults to -1, so it fails. The failure
		// toast uses ByteUtils.getErrorMessage, or the generic delete-failed text when that is
		// empty.
		int code = intent.getIntExtra("extra_set_codekey_status", -1);
		if(code==0) {
			fragment.deleteCodeKeyOnCloud();
		}else {
			((BaseActivity) fragment.getActivity()).showToast(TextUtils.isEmpty(ByteUtils.getErrorMessage(code))?fragment.getString(R.string.str_delete_codekey_failed):ByteUtils.getErrorMessage(code));
			((BaseActivity) fragment.getActivity()).dismissLoading();
		}

		fragment.getActivity().unregisterReceiver(fragment.receiver);
		fragment.receiver=null;
	}
}
