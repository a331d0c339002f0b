/*
 * Caches the image, name and MAC views of one swipe-list row, with a reference to its
 * SwipeDeviceListAdapter.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

class SwipeDeviceViewHolder {
    
    CircleImageView image;
    TextView name,mac;

    final SwipeDeviceListAdapter adapter;
    
    SwipeDeviceViewHolder(SwipeDeviceListAdapter adapter) {

        this.adapter = adapter;
    }
}
