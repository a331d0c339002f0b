/*
 * Feeds a three-column menu grid from a list of items, padding that list at construction so its
 * size is a multiple of three. Cells whose item has no title are drawn blank, with the icon hidden
 * and the text cleared.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.model.item.MenuItem2;

public class MenuGridAdapter extends BaseAdapter {

    private List<MenuItem2> menuItems;
    private Context context;

    public MenuGridAdapter(Context context, List<MenuItem2> times) {
        this.context = context;
        this.menuItems = times;
        // pad with empty items so the last row of the 3-column grid is full
        int mod = 3 - (this.menuItems.size()) % 3;
        // mod is 3 when the size is already a multiple of three, 0 included, and then nothing is
        // added; a size of 7 gives 7 % 3 = 1, mod 2, so two items are added to reach 9. Items are
        // added to the caller's own list.
        if (mod != 3) {
            for (int i = 0; i < mod; i++) {
                this.menuItems.add(new MenuItem2());
            }
        }
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu, null);
            holder = new MenuViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (MenuViewHolder) convertView.getTag();
        }
        MenuItem2 item = menuItems.get(position);
        // An item whose title is null or empty gets a blank cell.
        if (TextUtils.isEmpty(item.title)) {
            holder.binding.ivMenu.setVisibility(View.INVISIBLE);
            holder.binding.tvMenu.setText("");
        } else {
            // Visibility is reset to VISIBLE here, since a recycled cell may once have shown
            // padding with its icon hidden.
            holder.binding.ivMenu.setVisibility(View.VISIBLE);
            holder.binding.ivMenu.setImageResource(item.iconRes);
            holder.binding.tvMenu.setText(item.title);
        }
        return convertView;
    }

}
