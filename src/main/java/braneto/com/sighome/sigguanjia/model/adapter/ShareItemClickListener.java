/*
 * Click handler for a share row's cancel button. It keeps the row's key and asks the adapter to
 * confirm deleting it, so nothing is deleted until the dialog is accepted.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

import braneto.com.sighome.sigguanjia.http.model.entity.result.GetBluKeysResult;

public class ShareItemClickListener implements View.OnClickListener{


    final ShareListAdapter adapter;
    private GetBluKeysResult.BleKeyListBean bean;

    public ShareItemClickListener(ShareListAdapter adapter, GetBluKeysResult.BleKeyListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        adapter.confirmDelete(bean);
    }
}
