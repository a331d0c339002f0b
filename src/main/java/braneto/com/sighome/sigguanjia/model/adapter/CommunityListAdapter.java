/*
 * Adapter for the community list: each row shows a community's name (getXqmc) in
 * right_listview_item. The row at selectedPosition is drawn blue and all others grey. Views are
 * recycled through CommunityViewHolder. checkedPosition is only stored for callers and does not
 * affect drawing.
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

public class CommunityListAdapter extends BaseAdapter {
    /**
     * Row drawn in blue; starts at 0, so the first row is highlighted until a caller changes it.
     */
    private int selectedPosition = 0;
    /**
     * Kept for callers only; getView never reads it.
     */
    private int checkedPosition = 0;

    private Context context;
    private List<XzqxqResult.DataBean.XqlistBean> communities;

    /**
     * Leaves the list null, so getCount reports zero rows; no setter fills it later.
     */
    public CommunityListAdapter(Context context) {
        this.context = context;
    }

    public CommunityListAdapter(Context context, List<XzqxqResult.DataBean.XqlistBean> communities) {
        this.context = context;
        this.communities = communities;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Does not refresh the list; the new highlight appears only when rows are redrawn, e.g. after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
    
    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return communities == null ? 0 : communities.size();
    }

    /**
     * getItem returns null and getItemId returns 0 for every row, so callers must look up entries
     * in their own list by position.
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
        CommunityViewHolder holder = null;
        // A new row inflates the layout and caches its TextView in a holder tag; a recycled row
        // reuses the tag.
        if (convertView == null) {
            holder = new CommunityViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.right_listview_item,null);
            holder.name = (TextView) convertView.findViewById(R.id.right_item_name);
            convertView.setTag(holder);
        } else {
            holder = (CommunityViewHolder) convertView.getTag();
        }

        holder.name.setText(communities.get(position).getXqmc());

        // Both branches set a color because a recycled row may still carry the other color.
        if (position == selectedPosition) {
            holder.name.setTextColor(context.getResources().getColor(R.color.color_blue));
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.color_text_grey));
        }
        
        return convertView;
    }
}
