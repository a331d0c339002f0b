/*
 * Opens the edit screen for a tapped code, passing the host device and the chosen list entry,
 * unless that code is permanent.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.model.activity.ShareAllActivity;
import braneto.com.sighome.sigguanjia.model.activitysetting.ModifyTemporaryCodeActivity;

class ItemClickListener implements AdapterView.OnItemClickListener{

	final ShareListFragment2 fragment;

	ItemClickListener(ShareListFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// A code whose begin and end times are both "0" counts as permanent, and its period cannot
		// be changed, so only a toast is shown.
		if(fragment.codeList.get(position).getValid_time().getEnd_time().equals("0") &&fragment.codeList.get(position).getValid_time().getBegin_time().equals("0")){//永久授权码不支持时间修改
			((BaseActivity) fragment.getActivity()).showToast("不支持永久有效期时间修改");
		}else {
			Intent intent = new Intent();
			intent.putExtra("extra_gateban", ((ShareAllActivity) fragment.getActivity()).device);
			// The entry is cast to Serializable for the extra, so its type must implement it or
			// the cast throws.
			intent.putExtra("extra_gateban_key", (Serializable) fragment.codeList.get(position));
			intent.setClass(fragment.getActivity(), ModifyTemporaryCodeActivity.class);
			fragment.startActivity(intent);
		}

	}
}
