/*
 * Opens ModifyKeyActivity for a tapped shared key, passing the key and the host activity's device
 * as extras, unless the key has permanent validity.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetBluKeysResult;
import braneto.com.sighome.sigguanjia.model.activity.ShareAllActivity;
import braneto.com.sighome.sigguanjia.model.activitysetting.ModifyKeyActivity;

class KeyItemClickListener implements AdapterView.OnItemClickListener {

    final ShareKeyListFragment owner;

    KeyItemClickListener(ShareKeyListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A key counts as permanent only when both its begin and end time strings are "0". Such a
        // key gets a toast and no editor, while a key with just one "0" still opens the editor.
        if (((GetBluKeysResult.BleKeyListBean) owner.keyList.get(position)).getValid_time().getEnd_time().equals("0") && ((GetBluKeysResult.BleKeyListBean) owner.keyList.get(position)).getValid_time().getBegin_time().equals("0"))// 永久
        {
            ((BaseActivity) owner.getActivity()).showToast("不支持永久有效期时间修改");
        } else {
            Intent intent = new Intent(owner.getActivity(), ModifyKeyActivity.class);
            intent.putExtra("extra_gateban_key", (Serializable) owner.keyList.get(position));
            // The cast requires the host activity to be a ShareAllActivity.
            intent.putExtra("extra_gateban", ((ShareAllActivity) owner.getActivity()).device);
            owner.startActivity(intent);
        }
    }
}
