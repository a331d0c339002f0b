/*
 * Shows a list of CurrentApp entries in reverse order, so the last element of the list is the top
 * row. Each row shows the app name, a speed built from the size value, its unit and a per-second
 * suffix, and an icon. The icon is loaded from its URL by ImageLoader, or is a default image when
 * no URL is set. setApps swaps the list and refreshes the view.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.model.item.CurrentApp;
import braneto.com.sighome.sigguanjia.utils.NumberFormatUtils;

public class DeviceAdapter extends BaseAdapter {

    private Context context;

    private List<CurrentApp> apps;

    public DeviceAdapter(Context context, List<CurrentApp> apps) {
        this.context = context;
        this.apps = apps;
    }

    /**
     * Replaces the backing list and calls notifyDataSetChanged so the list view redraws with the
     * new entries.
     */
    public void setApps(List<CurrentApp> apps) {
        this.apps = apps;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is read directly.
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions map to the list in reverse: with 3 apps, position 0 returns index 2 and
        // position 2 returns index 0.
        return this.apps.get(this.apps.size()-1-position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is the list index of the entry shown at this position, using the same reverse
        // mapping as getItem.
        return this.apps.size()-1-position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CurrentAppViewHolder holder = null;
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_current_app,null);
            holder = new CurrentAppViewHolder(this);

            holder.icon = (CircleImageView) convertView.findViewById(R.id.iv_app_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tx_app_name);
            holder.speed = (TextView) convertView.findViewById(R.id.tx_app_speed);
            convertView.setTag(holder);
        } else {
            holder = (CurrentAppViewHolder) convertView.getTag();
        }

        CurrentApp currentApp = apps.get(apps.size()-1-position);

        // Names longer than four characters are marked selected, which a marquee-ellipsized
        // TextView needs before it scrolls.
        if (currentApp.getAppName().length() > 4) {
            holder.name.setSelected(true);
        }
        holder.name.setText(currentApp.getAppName());
        // The size string is parsed with Double.valueOf, so a non-numeric size throws
        // NumberFormatException. The number is formatted with the pattern "#.##", then the unit
        // and the per-second string are appended.
        holder.speed.setText(NumberFormatUtils.format("#.##", Double.valueOf(currentApp.getSize().getSize()).doubleValue())+currentApp.getSize().getUnit()+context.getResources().getString(R.string.str_unit_speed_s));

        // An empty or null icon URL shows the bundled default icon instead of starting a load.
        if (!TextUtils.isEmpty(currentApp.getIconUrl())) {
            ImageLoader.getInstance().displayImage(currentApp.getIconUrl(),holder.icon,BaseApplication.getInstance().getAppIconOptions());
        } else {
            holder.icon.setImageResource(R.mipmap.icon_defalt_app);
        }

        return convertView;
    }
}
