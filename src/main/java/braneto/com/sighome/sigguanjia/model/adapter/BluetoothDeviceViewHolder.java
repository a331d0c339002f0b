/*
 * Keeps the data binding of one device-name row and its owning adapter; one is made for each
 * inflated view and stored in the view's tag.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemSingleTextBinding;

class BluetoothDeviceViewHolder {
    final BluetoothDeviceAdapter adapter;
    ItemSingleTextBinding binding;

    BluetoothDeviceViewHolder(BluetoothDeviceAdapter adapter, View view) {
        this.adapter = adapter;
        this.binding = (ItemSingleTextBinding) DataBindingUtil.bind(view);
    }
}
