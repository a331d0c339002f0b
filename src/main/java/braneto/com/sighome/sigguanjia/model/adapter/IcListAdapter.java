/*
 * Lists IC card entries with holder name, card number and validity period, each with a selection
 * checkbox. Checkbox state is kept in each bean's isSuccess flag through IcCheckedChangeListener,
 * and getView uses that flag to decide whether the checkbox shows.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryIcListResult;

public class IcListAdapter extends BaseAdapter {


    private Context context;
    private List<QueryIcListResult.IcListBean> icList;

    public IcListAdapter(Context context, List<QueryIcListResult.IcListBean> icList) {
        this.context = context;
        this.icList = icList;
    }

    @Override
    public int getCount() {
        return icList.size();
    }

    @Override
    public Object getItem(int index) {
        // Returns the position itself, not the bean.
        return index;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        IcListViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_nfc,null);
            holder = new IcListViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (IcListViewHolder) view.getTag();
        }
        QueryIcListResult.IcListBean bean = icList.get(position);
        holder.binding.tvName.setText(bean.getRenterName());
        holder.binding.tvSnnum.setText(bean.getCardNum());
        // Replaced on each bind so a recycled checkbox writes into the bean of the row it now
        // shows.
        holder.binding.cbSelect.setOnCheckedChangeListener(new IcCheckedChangeListener(this, bean));
        // Times are strings of seconds; if either is "0" the card is shown as permanent. Otherwise
        // each is multiplied by 1000 to get milliseconds, so "1600000000" becomes 1600000000000.
        if(bean.getStartTime().equals("0")||bean.getEndTime().equals("0")){
            holder.binding.tvTimeLimit.setText("有效期："+"永久");
        }else{
            holder.binding.tvTimeLimit.setText("有效期："+DateFormatUtils.formatTime(Long.valueOf(bean.getStartTime())*1000,"yyyy-MM-dd HH:mm:ss")+"至"+DateFormatUtils.formatTime(Long.valueOf(bean.getEndTime())*1000,"yyyy-MM-dd HH:mm:ss"));
        }
        // Only beans with isSuccess true show a checked box; for the rest the box is INVISIBLE,
        // which keeps its space so the row layout does not shift.
        if(bean.isSuccess){
            holder.binding.cbSelect.setVisibility(View.VISIBLE);
            holder.binding.cbSelect.setChecked(bean.isSuccess);
        }else{
            holder.binding.cbSelect.setVisibility(View.INVISIBLE);
        }
        return view;
    }

}
