/*
 * Shows alarm records in a list, one item_alert row per entry, reusing each row's AlarmViewHolder
 * through the view tag. A recovered alarm gets the overlay color on its kind text and a visible
 * recover marker, and an active alarm gets blue with the marker hidden. Tapping a row opens
 * AlertDetailsActivity with the texts shown in that row, plus the recover time and flag taken from
 * the entry itself.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.HouseWarnResult;
import braneto.com.sighome.sigguanjia.model.activity.AlertDetailsActivity;

public class AlarmListAdapter extends BaseAdapter {
    private List<HouseWarnResult.AlarmListBean> alarms = new ArrayList<>();
    Context  context;
    /**
     * The recover time of the last recovered row bound; a click passes its own row's time.
     */
    String  recoverTime="";
    /**
     * Stores the caller's list reference in place of the initial empty ArrayList, so the adapter
     * shows whatever that list holds.
     */
    public AlarmListAdapter(Context context, List<HouseWarnResult.AlarmListBean> list){
        this.context = context;
        this.alarms = list;
    }
    @Override
    public int getCount() {
        return alarms.size();
    }

    @Override
    public Object getItem(int position) {
        return alarms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final AlarmViewHolder holder;
        // Only a new view is inflated and bound; a recycled view returns its holder through
        // getTag, so setTag and getTag must stay paired.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_alert, null);
            holder = new AlarmViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (AlarmViewHolder) convertView.getTag();

        }
        final HouseWarnResult.AlarmListBean alarm = alarms.get(position);
        // Only the exact string "1" counts as recovered, and any other value takes the active
        // branch. Both branches set the color and the marker visibility, because a recycled row
        // may still show the other state.
        if (alarm.getIsRecover().equals("1")) {
            // 报警消除
            holder.binding.tvKind.setTextColor(context.getResources().getColor(R.color.bgColor_overlay));
            holder.binding.tvRecover.setVisibility(View.VISIBLE);
            recoverTime = alarm.getRecoverTime();
        }else{
            holder.binding.tvKind.setTextColor(context.getResources().getColor(R.color.color_blue));
            holder.binding.tvRecover.setVisibility(View.GONE);
            holder.binding.tvState.setText(alarm.getAlarmContent());
        }
        holder.binding.tvRoom.setText("房间号："+alarm.getHouse().getApartName());
        holder.binding.tvKind.setText(alarm.getAlarmInfo());
        holder.binding.tvState.setText(alarm.getAlarmContent());
        // The pattern keeps a space after each dash, so the text reads like "2024- 01- 05 13:07".
        holder.binding.tvTime.setText(alarm.getStringUpdateTime("yyyy- MM- dd HH:mm"));
        // Each bind sets a new listener that replaces the old one, so a click uses the entry bound
        // last. The holder's texts are read at click time, after this method has filled them in.
        holder.binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(context,AlertDetailsActivity.class);
                intent.putExtra("room",holder.binding.tvRoom.getText());
                intent.putExtra("time",holder.binding.tvTime.getText());
                intent.putExtra("type",holder.binding.tvKind.getText());
                intent.putExtra("content",holder.binding.tvState.getText());
                // The recover time comes from the clicked entry, not from the shared recoverTime
                // field.
                intent.putExtra("recoverTime",alarm.getRecoverTime());
                intent.putExtra("isRecover",alarm.getIsRecover());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

}
