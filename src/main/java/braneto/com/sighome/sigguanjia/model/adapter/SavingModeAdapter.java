/*
 * Shows a selectable list of power modes, each with a name and a description. The row at
 * selectedPosition gets the selected icon and a light grey background. Each row blocks focus to
 * its children, so taps land on the row itself. Callers write selectedPosition directly and must
 * then refresh the list for the change to appear.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.model.item.PowerMode;

public class SavingModeAdapter extends BaseAdapter {


    private Context context;

    private List<PowerMode> items;

    /**
     * -1 matches no position, so no row starts highlighted.
     */
    public int selectedPosition=-1;

    public SavingModeAdapter(Context context, List<PowerMode> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, not the PowerMode.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        SavingModeViewHolder holder=null;
        if(view==null){
            view= LayoutInflater.from(context).inflate(R.layout.item_saving_mode,null);
            holder=new SavingModeViewHolder(this,view);
            view.setTag(holder);
        }else {
            holder= (SavingModeViewHolder) view.getTag();
        }
        ((ViewGroup)view).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        holder.binding.tvMode.setText(items.get(position).name);
        holder.binding.tvModeSuggest.setText(items.get(position).description);
        // Both branches set the icon and the background, so a recycled row never keeps another
        // position's highlight.
        if(selectedPosition==position){
            holder.binding.rbSelect.setImageResource(R.mipmap.image_jzq_selected);
            view.setBackgroundColor(context.getResources().getColor(R.color.color_light_grey));
        }else {
            holder.binding.rbSelect.setImageResource(R.mipmap.image_jzq_normal);
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return view;
    }
}
