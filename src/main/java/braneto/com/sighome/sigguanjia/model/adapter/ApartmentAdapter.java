/*
 * Lists apartments from maps of loosely typed values. Each row shows an image resource and a
 * village name, read from the map keys "image" and "villageName". Views are recycled, but they are
 * looked up again on every bind because there is no holder.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import braneto.com.sighome.sigguanjia.R;

public class ApartmentAdapter extends BaseAdapter {
    private List<Map<String, Object>> items;
    private Context context;

    public ApartmentAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_apartment, null);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.image);
        TextView text = (TextView) convertView.findViewById(R.id.text);
        // The "image" value must be an Integer resource id; any other type fails at this cast.
        image.setImageResource((Integer)items.get(position).get("image"));
        // Appending "" turns any value into text, so a missing name shows as "null".
        text.setText(items.get(position).get("villageName")+"");
        return convertView;
    }
}
