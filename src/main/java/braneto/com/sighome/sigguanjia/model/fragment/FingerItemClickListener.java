/*
 * Opens the fingerprint validity-time editor for the tapped row, passing the fingerprint bean and
 * the device. Rows whose begin and end times are both "0" are treated as permanent and get a toast
 * instead.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.model.activity.ModifyFingerTimeActivity;
import braneto.com.sighome.sigguanjia.model.activity.ShareAllActivity;

class FingerItemClickListener implements AdapterView.OnItemClickListener {
    final FingerListFragment fragment;

    FingerItemClickListener(FingerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both times must equal "0" to block the edit; if either one differs, the editor opens.
        if (fragment.fingers.get(position).getValid_time().getEnd_time().equals("0") && fragment.fingers.get(position).getValid_time().getBegin_time().equals("0")) {
            ((BaseActivity) fragment.getActivity()).showToast("不支持永久有效期时间修改");
        } else {
            Intent intent = new Intent(fragment.getActivity(), ModifyFingerTimeActivity.class);
            // The bean is cast to Serializable so it fits the intent extra.
            intent.putExtra("extra_gateban_key", (Serializable) fragment.fingers.get(position));
            intent.putExtra("extra_gateban", ((ShareAllActivity) fragment.getActivity()).device);
            // Unlike the card list, this opens the editor for every device type.
            fragment.getActivity().startActivity(intent);
        }
    }
}
