/*
 * Adapter for the floor list: each row shows a floor name in left_listview_item. The row at
 * selectedPosition is drawn blue and all others grey. Rows are recycled through FloorViewHolder.
 * checkedPosition is stored for callers and never read while drawing.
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
import braneto.com.sighome.sigguanjia.http.model.entity.result.XzqxqResult;

public class FloorListAdapter extends BaseAdapter {

    /**
     * Row drawn in blue; starts at 0, so the first floor is highlighted initially.
     */
    private int selectedPosition = 0;
    /**
     * Held for callers only; getView ignores it.
     */
    private int checkedPosition = 0;

    private Context context;
    private List<XzqxqResult.DataBean> floors;

    /**
     * The floor list may be null; getCount then reports no rows.
     */
    public FloorListAdapter(Context context, List<XzqxqResult.DataBean> floors) {
        this.context = context;
        this.floors = floors;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Does not refresh; the highlight moves only when rows are redrawn.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return floors == null ? 0 : floors.size();
    }

    /**
     * getItem returns null and getItemId 0 for every row, so callers index the floors list
     * themselves.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FloorViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.left_listview_item,null);
            holder = new FloorViewHolder(this);
            holder.name = (TextView) convertView.findViewById(R.id.left_item_name);

            convertView.setTag(holder);
        } else {
            holder = (FloorViewHolder) convertView.getTag();
        }

        // Color is set on every bind because recycled rows keep whatever color they last had.
        if(position == selectedPosition){
            
            holder.name.setTextColor(context.getResources().getColor(R.color.color_blue));

        }else{
            
            holder.name.setTextColor(context.getResources().getColor(R.color.color_text_grey));
        }

        holder.name.setText(floors.get(position).getName());

        return convertView;
    }
}
