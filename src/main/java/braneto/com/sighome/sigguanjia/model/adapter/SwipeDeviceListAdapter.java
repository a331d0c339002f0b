/*
 * Shows two lists as one swipeable device list: the devices entries fill the first rows, followed
 * by the deviceInfos entries. A position below devices.size() reads devices directly; larger
 * positions read deviceInfos at the position minus that size. Only deviceInfos rows whose status
 * is not 1 can be swiped. Disabled deviceInfos rows are kept but made invisible. Status decides
 * whether a row is drawn normally or greyed.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baoyz.swipemenulistview.BaseSwipeListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.model.item.DeviceInfo;

/**
 * 设备列表适配器
 */
public class SwipeDeviceListAdapter extends BaseSwipeListAdapter {

    /**
     * item布局ID
     */
    private int layoutResId;
    /**
     * 上下文Context
     */
    private Context context;
    /**
     * 用于显示的实体类的列表
     */
    private List<DeviceInfo> deviceInfos;
    /**
     * Entries shown before deviceInfos; they always use the gate-lock icon and are never
     * swipeable.
     */
    private List<DevicesListResult.DevicesBean> devices;

    /**
     * Both lists must be non-null, since getCount and isSwipeEnabled read both sizes. The layout
     * must contain image_device, tv_device_name and tv_mac_value.
     */
    public SwipeDeviceListAdapter(Context context, int layoutResId, List<DeviceInfo> deviceInfos, List<DevicesListResult.DevicesBean> devices) {

        this.layoutResId = layoutResId;
        this.context = context;
        this.deviceInfos = deviceInfos;
        this.devices = devices;
    }

    /**
     * Only deviceInfos can be replaced after construction; the devices list stays the one given to
     * the constructor.
     */
    public void setDeviceInfos(List<DeviceInfo> deviceInfos){
        this.deviceInfos = deviceInfos;

        notifyDataSetChanged();
    }

    @Override
    public boolean isSwipeEnabled(int position) {
        // Example with 2 devices: position 1 returns false, and position 3 checks deviceInfos[1],
        // which is swipeable only if its status is not 1.
        return position < devices.size() ? false : deviceInfos.get(position-devices.size()).getStatus() != 1;
    }

    @Override
    public int getCount() {
        // Total rows are both lists together: 2 devices and 5 device infos give 7 rows.
        return deviceInfos.size() + devices.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not an entry, as does getItemId.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        SwipeDeviceViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResId,null);
            holder = new SwipeDeviceViewHolder(this);

            holder.image = (CircleImageView) convertView.findViewById(R.id.image_device);
            holder.name = (TextView) convertView.findViewById(R.id.tv_device_name);
            holder.mac = (TextView) convertView.findViewById(R.id.tv_mac_value);

            convertView.setTag(holder);

        } else {
            holder = (SwipeDeviceViewHolder) convertView.getTag();
        }
        // Positions below devices.size() come from devices; position is never negative, so the
        // size check adds no extra case.
        if ((devices.size() > 0) && (position < devices.size())) {

            final DevicesListResult.DevicesBean deviceInfo = devices.get(position);

            holder.name.setText(deviceInfo.getName());
            holder.name.setSelected(true);
            if (TextUtils.isEmpty(deviceInfo.getMac())) {
                holder.mac.setText("");
            } else {
                holder.mac.setText(deviceInfo.getMac());
            }
            holder.image.setImageResource(R.mipmap.icon_router_gatelock);
            // Color, alpha and visibility are reset because a recycled row may come from a greyed
            // or invisible deviceInfos row.
            holder.name.setTextColor(context.getResources().getColor(R.color.color_text_grey));
            holder.image.setAlpha(1.0F);
            convertView.setVisibility(View.VISIBLE);
        } else {

            // Offset index: with 2 devices, position 2 reads deviceInfos[0].
            final DeviceInfo deviceInfo = deviceInfos.get(position-devices.size());

            // A disabled entry keeps its slot but is drawn INVISIBLE, so the rows below do not
            // shift up.
            if (deviceInfo.isEnabled()) {
                convertView.setVisibility(View.VISIBLE);
            }else {
                convertView.setVisibility(View.INVISIBLE);
            }
            // An empty title falls back to the unknown-device string.
            holder.name.setText(TextUtils.isEmpty(deviceInfo.getTitle()) ? context.getResources().getString(R.string.str_unknown_device) : deviceInfo.getTitle());
            holder.name.setSelected(true);
            if (TextUtils.isEmpty(deviceInfo.getSubtitle())) {
                holder.mac.setText("");
            } else {
                holder.mac.setText(deviceInfo.getSubtitle());
            }
            // A non-empty detail is loaded as the image URL; otherwise the icon resource ID stored
            // in the entry is used.
            if (!TextUtils.isEmpty(deviceInfo.getDetail())) {
                ImageLoader.getInstance().displayImage(deviceInfo.getDetail(),holder.image, BaseApplication.getInstance().getDeviceImageOptions());
            } else {
                holder.image.setImageResource(deviceInfo.getIcon());
            }

            // Status 1 draws normal grey text at full alpha; any other status uses light grey text
            // and a grey circle background.
            if (deviceInfo.getStatus() == 1) {
                holder.name.setTextColor(context.getResources().getColor(R.color.color_text_grey));
                holder.image.setAlpha(1.0F);
            } else {
                holder.name.setTextColor(context.getResources().getColor(R.color.light_gray));
                holder.image.setBackground(context.getResources().getDrawable(R.drawable.bg_grey_circle));
            }

        }

        return convertView;
    }
}
