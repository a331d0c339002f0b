/*
 * Fills a grid with one cell per room in the list it was given, showing the room's name, its lock
 * state and its renter count. The list is shared, not copied, and positions and ids index it
 * directly. The distributed flag only decides which group name goes in front of the room's name.
 * Views are reused through a binding stored as a tag.
 */
package braneto.com.sighome.sigguanjia.widget.stickygridheaders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.databinding.ItemRoomStateBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;

/**
 * One cell per room (item_roomstate): the room's name, whether a lock is bound (lock icon, low
 * battery below 5%, offline mark) and how many renters live there. The grid is sorted by building,
 * or by community on the distributed screen, so that name leads the room's name.
 */
public class RoomGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<QueryRoomListResult.ApartmentListBean> rooms;
    /**
     * When true the community name from getXqmc is the prefix; otherwise the building name is.
     */
    private final boolean distributed;

    public RoomGridAdapter(Context context, List<QueryRoomListResult.ApartmentListBean> rooms) {
        this(context, rooms, false);
    }

    public RoomGridAdapter(Context context, List<QueryRoomListResult.ApartmentListBean> rooms, boolean distributed) {
        this.context = context;
        this.rooms = rooms;
        this.distributed = distributed;
    }

    @Override
    public int getCount() {
        return rooms.size();
    }

    @Override
    public Object getItem(int position) {
        return rooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemRoomStateBinding binding;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_roomstate, parent, false);
            binding = ItemRoomStateBinding.bind(convertView, null);
            // The binding is stored under a key id rather than the plain tag, and the else branch
            // reads it back with the same key.
            convertView.setTag(R.id.tv_roomnum, binding);
        } else {
            binding = (ItemRoomStateBinding) convertView.getTag(R.id.tv_roomnum);
        }
        QueryRoomListResult.ApartmentListBean room = rooms.get(position);

        String group = distributed ? room.getXqmc() : room.getBuildName();
        // An empty group leaves the name alone; otherwise the two are joined with nothing between,
        // so building "A" and room "101" show "A101".
        binding.tvRoomnum.setText(TextUtils.isEmpty(group) ? room.getApartName() : group + room.getApartName());

        // Only the string "1" counts as bound; null or any other value shows the not-bound mark.
        if ("1".equals(room.getBind())) {
            binding.layBind.setVisibility(View.VISIBLE);
            binding.tvNoBind.setVisibility(View.GONE);
            binding.ivLock.setImageResource(isLowBattery(room.getBattery()) ? R.mipmap.icon_low_power : R.mipmap.icon_lock);
            binding.ivOnline.setImageResource(R.mipmap.icon_offline);
            // Only "0" shows the offline icon; any other value, null included, hides it.
            binding.ivOnline.setVisibility("0".equals(room.getOnline()) ? View.VISIBLE : View.GONE);
        } else {
            // Both views are set in each branch because a reused cell still shows the previous
            // room's state.
            binding.layBind.setVisibility(View.GONE);
            binding.tvNoBind.setVisibility(View.VISIBLE);
        }

        // The count must be empty or an integer string; empty counts as zero, and zero or less
        // shows the no-people mark.
        int renters = TextUtils.isEmpty(room.getRenterNum()) ? 0 : Integer.parseInt(room.getRenterNum());
        if (renters > 0) {
            binding.layPeople.setVisibility(View.VISIBLE);
            binding.tvNoPeople.setVisibility(View.GONE);
            binding.tvNum.setText(String.valueOf(renters));
        } else {
            binding.layPeople.setVisibility(View.GONE);
            binding.tvNoPeople.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private static boolean isLowBattery(String battery) {
        // Only a plain string of digits below 5 is low: "3" is low, while "95", "", "-1" and "3.5"
        // are not, since the last two fail the digit check before parsing.
        return !TextUtils.isEmpty(battery) && TextUtils.isDigitsOnly(battery) && Integer.parseInt(battery) < 5;
    }
}
