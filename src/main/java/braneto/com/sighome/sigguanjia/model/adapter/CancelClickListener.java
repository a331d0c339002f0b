/*
 * Click handler that ShareListAdapter.confirmDelete attaches to the negative button of its
 * delete-key dialog; its onClick body is empty.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final ShareListAdapter adapter;

    CancelClickListener(ShareListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

    }
}
