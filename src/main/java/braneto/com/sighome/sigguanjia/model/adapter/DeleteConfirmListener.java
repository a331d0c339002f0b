/*
 * Positive-button handler for the delete-key dialog: it records the chosen key on the adapter,
 * then starts that key's deletion.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

import braneto.com.sighome.sigguanjia.http.model.entity.result.GetBluKeysResult;

class DeleteConfirmListener implements View.OnClickListener {

    final GetBluKeysResult.BleKeyListBean bean;
    final ShareListAdapter adapter;

    DeleteConfirmListener(ShareListAdapter adapter, GetBluKeysResult.BleKeyListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // selectedKey must be set before deleteKey runs, because the adapter's success callbacks
        // remove the key held in that field from the list, not the bean passed here.
        adapter.selectedKey=bean;
        adapter.deleteKey(bean);
    }
}
