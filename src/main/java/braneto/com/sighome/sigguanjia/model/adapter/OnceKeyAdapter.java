/*
 * Lists one-time access codes, showing for each the holder's name, phone, code and validity
 * window. An empty name is replaced by a fixed fallback label. The validity bounds are epoch
 * seconds, printed as a start and an end by one shared SimpleDateFormat.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryOnceKeyRecResult;

public class OnceKeyAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this with its argument, so the list passed there must not be null
     * or getCount fails.
     */
    private List<QueryOnceKeyRecResult.CodeListBean> keys=new ArrayList<>();
    /**
     * The formatter uses the device's default time zone and locale; the spaces after the dashes
     * are printed as written.
     */
    private SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy- MM- dd HH:mm");

    public OnceKeyAdapter(Context context, List<QueryOnceKeyRecResult.CodeListBean> keys) {
        this.context = context;
        this.keys = keys;
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public Object getItem(int i) {
        return keys.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        OnceKeyViewHolder holder=null;
        if(view==null){
            view= LayoutInflater.from(context).inflate(R.layout.item_once_key,null);
            holder=new OnceKeyViewHolder(this,view);
            view.setTag(holder);
        }else {
            holder= (OnceKeyViewHolder) view.getTag();
        }
        QueryOnceKeyRecResult.CodeListBean bean=keys.get(i);
        // TextUtils.isEmpty treats null and empty names alike, and both fall back to the
        // placeholder label.
        if(!TextUtils.isEmpty(bean.getName()))
            holder.binding.tvName.setText(bean.getName());
        else
            holder.binding.tvName.setText("陌生人");
        holder.binding.tvPhone.setText(bean.getPhone());

        // 时间为秒级时间戳
        holder.binding.tvTime.setText("有效期:"+dateFormat.format(new Date(Long.valueOf(bean.getValid_time().getBegin_time())*1000))
                +" 至 "+dateFormat.format(new Date(Long.valueOf(bean.getValid_time().getEnd_time())*1000)));

        holder.binding.tvNum.setText(bean.getCode());
        return view;
    }
}
