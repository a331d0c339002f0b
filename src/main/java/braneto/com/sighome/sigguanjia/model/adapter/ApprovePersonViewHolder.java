/*
 * Keeps the data binding of one approve-person row together with its owning adapter; one is made
 * for each inflated view and stored in the view's tag.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemApprovePersonBinding;

class ApprovePersonViewHolder {
    final ApprovePersonAdapter adapter;
    ItemApprovePersonBinding binding;

    ApprovePersonViewHolder(ApprovePersonAdapter adapter, View view) {
        this.adapter = adapter;
        this.binding = (ItemApprovePersonBinding) DataBindingUtil.bind(view);
    }
}
