/*
 * Lists locks not yet bound, showing each device's name and a line built from its device ID and
 * MAC address. Rows are inflated once, with their bindings cached in the view tag through
 * UnboundLockViewHolder.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.UnBindLocksResult;

public class UnboundLockAdapter extends BaseAdapter {

    private Context context;
    /**
     * The empty list set here is replaced by the constructor's argument, so the adapter shows the
     * caller's list.
     */
    private List<UnBindLocksResult.JsonDataBean> locks = new ArrayList<>();

    public UnboundLockAdapter(Context context, List<UnBindLocksResult.JsonDataBean> devices) {
        this.context = context;
        this.locks = devices;
    }

    @Override
    public int getCount() {
        return locks.size();
    }

    @Override
    public Object getItem(int index) {
        return locks.get(index);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        UnboundLockViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lock, null);
            holder = new UnboundLockViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (UnboundLockViewHolder) view.getTag();
        }
        UnBindLocksResult.JsonDataBean bean = locks.get(position);
        holder.binding.tvRoomNum.setText(bean.getDeviceName());
        // Device ID and MAC fill the placeholders of the str_sn_info string resource, in that
        // order.
        holder.binding.tvSn.setText(context.getString(R.string.str_sn_info, bean.getDeviceID(), bean.getMac()));
        return view;
    }
}
