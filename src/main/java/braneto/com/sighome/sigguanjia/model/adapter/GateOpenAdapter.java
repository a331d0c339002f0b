/*
 * Turns a flat list of gate-open records into a list with a date header row before each run of
 * same-day records. It feeds a PinnedSectionListView, which pins those headers at the top while
 * scrolling. buildItems rebuilds the derived items list from records, and every count, item and
 * view lookup reads items, never records. Header and record rows share one layout and differ only
 * in which part is visible.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import de.halfbit.pinnedsection.PinnedSectionListView;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GateOpenRecordsResult;

public class GateOpenAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Derived rows. They must be rebuilt whenever records changes, as the constructor and
     * setRecords do.
     */
    private List<GateOpenItem> items=new ArrayList<>();
    private Context context;
    private List<GateOpenRecordsResult.OpenRecordsBean> records;

    public GateOpenAdapter(Context context, List<GateOpenRecordsResult.OpenRecordsBean> records) {
        this.context = context;
        this.records = records;
        buildItems();
    }

    private void buildItems() {
        items.clear();
        if (records != null && records.size() > 0) {
            String dayTime="";
            // j counts the rows added so far and k counts the headers, so k-1 is always the index
            // of the current header.
            int j=0,k=0;
            for(GateOpenRecordsResult.OpenRecordsBean bean:records){
                // 新的一天：先插入日期分组头
                if(TextUtils.isEmpty(dayTime)|| !bean.getOpen_Day().contains(dayTime)){
                    // Grouping is by adjacency. Records must arrive ordered by day, because a day
                    // that shows up again after another day gets a second header.
                    dayTime=bean.getOpen_Day();
                    GateOpenItem group=new GateOpenItem(1,dayTime);
                    group.weekDay=bean.getOpen_WeekDay();
                    group.sectionPosition=k++;
                    group.listPosition=j++;
                    items.add(group);
                }
                // Example: days A, A, B give header A (section 0, list 0), record (0, 1), record
                // (0, 2), header B (1, 3), record (1, 4).
                GateOpenItem item=new GateOpenItem(0,dayTime);
                item.record=bean;
                item.sectionPosition=k-1;
                item.listPosition=j++;
                items.add(item);
            }
        }
    }
    public void setRecords(List<GateOpenRecordsResult.OpenRecordsBean> records){
        this.records=records;
        buildItems();
        notifyDataSetChanged();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only type 1 rows, the date headers, are pinned.
        return viewType==1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 or 1, which stays inside the range declared by getViewTypeCount.
        return ((GateOpenItem) getItem(position)).type;
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep header views and record views in separate recycle pools, even though both
        // inflate the same layout.
        return 2;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        GateOpenViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_gatebanopen, null);
            holder = new GateOpenViewHolder(this,view);
            view.setTag(holder);
        } else {
            holder = (GateOpenViewHolder) view.getTag();
        }
        GateOpenItem item=items.get(position);
        // Each branch sets both visibilities, so the result never depends on the layout's defaults
        // or on the view's earlier use.
        if(item.type==1){
            holder.binding.layGroup.setVisibility(View.VISIBLE);
            holder.binding.rlItem.setVisibility(View.GONE);
            holder.binding.tvDayTime.setText(item.day);
            holder.binding.tvWeekday.setText(item.weekDay);
        }else {
            holder.binding.layGroup.setVisibility(View.GONE);
            holder.binding.rlItem.setVisibility(View.VISIBLE);
            // These binding variables are true only at the first and last position of the whole
            // list; the layout decides what they change.
            holder.binding.setEditable(position==0);
            holder.binding.setSelectable(position==getCount()-1);
            holder.binding.tvUsername.setText(item.record.getName());
            holder.binding.tvTime.setText(item.record.getOpen_timeString());
            // The status text comes from the record's toString().
            holder.binding.tvStatus.setText(item.record.toString());
        }

        return view;
    }
}
