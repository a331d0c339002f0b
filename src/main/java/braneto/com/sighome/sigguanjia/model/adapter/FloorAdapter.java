/*
 * Lists building entries by name, colouring the row at selectedIndex blue and all others grey. The
 * index fields are plain state for callers: setting them redraws nothing, so a new highlight
 * appears only when rows are bound again, for example after notifyDataSetChanged.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryBuildFloorResult;

public class FloorAdapter extends BaseAdapter {
    private Context context;
    private List<QueryBuildFloorResult.DataBean> floors;
    /**
     * pendingIndex is only stored and returned; getView never reads it. Both indexes start at 0,
     * so the first row is highlighted at first.
     */
    private int pendingIndex = 0;
    private int selectedIndex = 0;


    public FloorAdapter(Context context, List<QueryBuildFloorResult.DataBean> floors) {
        this.context = context;
        this.floors = floors;
    }


    public int getPendingIndex() {
        return pendingIndex;
    }

    public void setPendingIndex(int pendingIndex) {
        this.pendingIndex = pendingIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of failing.
        return (floors == null) ? 0 : floors.size();
    }

    @Override
    public Object getItem(int index) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        FloorViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.left_listview_item, null);
            holder = new FloorViewHolder(this);
            holder.nameView = ((TextView) view.findViewById(R.id.left_item_name));
            view.setTag(holder);
        } else {
            holder = (FloorViewHolder) view.getTag();
        }

        // Both branches set a colour because a recycled view may still carry the highlight of the
        // row it showed before.
        if (position == selectedIndex) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_blue));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_text_grey));
        }
        holder.nameView.setText(floors.get(position).getBuildName());

        return view;
    }

    /**
     * Caches the name TextView, looked up once at inflation.
     */
    static class FloorViewHolder {
        final FloorAdapter adapter;
        TextView nameView;

        FloorViewHolder(FloorAdapter floorAdapter) {
            this.adapter = floorAdapter;
        }
    }
}
