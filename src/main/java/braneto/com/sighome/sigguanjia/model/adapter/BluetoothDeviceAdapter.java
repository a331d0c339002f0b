/*
 * Shows an array of Bluetooth devices by name in single-text rows, reusing each row's binding
 * through BluetoothDeviceViewHolder in the view tag. setDevices swaps in a new array and redraws
 * the list.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import braneto.com.sighome.sigguanjia.R;

public class BluetoothDeviceAdapter extends BaseAdapter {

    private BluetoothDevice[] devices;
    private Context context;

    public BluetoothDeviceAdapter(BluetoothDevice[] devices, Context context) {
        this.devices = devices;
        this.context = context;
    }

    public void setDevices(BluetoothDevice[] devices) {
        this.devices = devices;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is the array length, so an array must be set before the list draws.
        return devices.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the device.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BluetoothDeviceViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_single_text, null);
            viewHolder = new BluetoothDeviceViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BluetoothDeviceViewHolder) convertView.getTag();

        }
        // A device with no known name returns null here, and the row then shows empty text.
        viewHolder.binding.tvName.setText(devices[position].getName());

        return convertView;
    }

}
