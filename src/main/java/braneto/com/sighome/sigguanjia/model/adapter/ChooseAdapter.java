/*
 * Backs a popup list of AppIcon items with a single highlighted row. getView reuses recycled row
 * views, hides the icon for items that have none, and colours the name blue for the selected row
 * and grey for the others. selectedIndex starts at 0, so the first row is highlighted until the
 * caller changes it.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.model.item.AppIcon;

/**
 * Rows of a filter popup: icon (when the item has one) and name; the selected row's name is
 * highlighted.
 */
public class ChooseAdapter extends BaseAdapter {

    private final Context context;
    private final List<AppIcon> items;
    /**
     * Defaults to 0, which highlights the first row; an index outside the list highlights none.
     */
    private int selectedIndex;

    public ChooseAdapter(Context context, List<AppIcon> items) {
        this.context = context;
        this.items = items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Does not call notifyDataSetChanged; the caller must, or the highlight will not move.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when none can be recycled; the child views are looked up on every
        // bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose, parent, false);
        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.iv_icon);
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        AppIcon item = items.get(position);
        // GONE, not INVISIBLE, so icon-less rows show the name without an empty gap.
        if (item.getIcon() != null) {
            icon.setImageDrawable(item.getIcon());
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        name.setText(item.getName());
        // Recycled rows are recoloured on every bind, so a row that is no longer selected goes
        // back to grey.
        name.setTextColor(context.getResources().getColor(position == selectedIndex ? R.color.color_blue : R.color.color_text_grey));
        return convertView;
    }
}
