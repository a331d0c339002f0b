/*
 * Lists servers by name using item_address rows, binding each row through its holder's binding
 * object. The row whose server name equals selectedName shows the selected-server image, and all
 * others show none. selectedName starts as the "server_name" preference value, or empty when
 * unset.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AddressListResult;

public class ServerListAdapter extends BaseAdapter {

    private Context context;
    private List<AddressListResult.ServerListBean> servers;
    /**
     * Public so callers can change the highlighted server; rows update only when redrawn.
     */
    public String selectedName;

    public ServerListAdapter(Context context, List<AddressListResult.ServerListBean> servers) {

        this.context = context;
        this.servers = servers;

        // Read once at construction, so later preference changes are not seen unless selectedName
        // is set again.
        selectedName = BaseApplication.getInstance().getPreferenceStore().getString("server_name","");
    }

    @Override
    public int getCount() {
        // The server list must be non-null; its size is read directly.
        return servers.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the server entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_address,null);
            holder = new ItemViewHolder(this,convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        AddressListResult.ServerListBean server = servers.get(position);
        holder.binding.tvName.setText(server.getServer_name());

        // With no stored name, every row's image is cleared, so no server appears selected.
        if (TextUtils.isEmpty(selectedName)) {
            holder.binding.ivServerSelecteds.setImageDrawable(null);
        } else {
            // Compares on the entry's name, which must be non-null here. Non-matching rows are
            // cleared because a recycled row may still show the check image.
            if (server.getServer_name().equals(selectedName)) {

                holder.binding.ivServerSelecteds.setImageResource(R.mipmap.icon_server_selected);

            } else {
                holder.binding.ivServerSelecteds.setImageDrawable(null);
            }
        }

        return convertView;
    }
}
