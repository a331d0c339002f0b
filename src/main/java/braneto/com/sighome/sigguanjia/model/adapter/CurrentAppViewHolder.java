/*
 * Caches the icon, name and speed views of one app row, with a reference to the DeviceAdapter that
 * created it.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

class CurrentAppViewHolder {
    public CircleImageView icon;
    public TextView name,speed;

    final DeviceAdapter adapter;

    CurrentAppViewHolder(DeviceAdapter adapter) {
        this.adapter = adapter;
    }

}
