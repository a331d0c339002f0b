/*
 * Shows floor names in a ListView, one TextView row per floor, coloring the row at
 * selectedPosition blue and every other row grey. Rows are inflated from right_listview_item and
 * reuse a FloorViewHolder2 kept in the view tag. The selection is only an index, and setting it
 * does not redraw anything, so callers must refresh the list themselves.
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

public class FloorAdapter2 extends BaseAdapter {

    private Context context;
    private List<QueryBuildFloorResult.DataBean.FloorListBean> floors;

    /**
     * Index of the highlighted row; it starts at 0, so the first floor is highlighted before any
     * choice is made.
     */
    private int selectedPosition=0;
    private int secondaryPosition=0;

    public FloorAdapter2(Context context) {
        this.context = context;
    }

    public FloorAdapter2(Context context, List<QueryBuildFloorResult.DataBean.FloorListBean> data) {
        this.context = context;
        this.floors = data;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSecondaryPosition() {
        return secondaryPosition;
    }

    public void setSecondaryPosition(int secondaryPosition) {
        this.secondaryPosition = secondaryPosition;
    }

    @Override
    public int getCount() {
        // The one-argument constructor leaves floors null, and this check then gives an empty list
        // instead of an error.
        return floors==null?0:floors.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FloorViewHolder2 holder;
        if(view == null) {
            holder = new FloorViewHolder2(this);
            view = LayoutInflater.from(context).inflate(R.layout.right_listview_item, null);
            holder.nameView=(TextView) view.findViewById(R.id.right_item_name);
            view.setTag(holder);
        }else {
            holder = (FloorViewHolder2) view.getTag();
        }
        // Reads floors without a null check; this is safe only because getView is called for i <
        // getCount(), which is 0 when floors is null.
        holder.nameView.setText(floors.get(i).getFloorName());
        // The color is set on every bind, so a recycled row cannot keep the blue of the position
        // it showed before.
        if(i==selectedPosition)
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_blue));
        else
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_text_grey));
        return view;
    }
}
