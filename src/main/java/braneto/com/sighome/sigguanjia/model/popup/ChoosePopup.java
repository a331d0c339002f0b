/*
 * Shows a full-width popup list of AppIcon items below an anchor view, with one entry marked as
 * selected. The constructor inflates the layout and sizes the window from the screen metrics and
 * the anchor. It then attaches a ChooseAdapter to the ListView and installs a
 * ChoosePopupItemClickListener, which reads this class's package-private listener and adapter
 * fields. Callers register an OnItemChosenListener through setListener to learn which position was
 * tapped.
 */
package braneto.com.sighome.sigguanjia.model.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.model.adapter.ChooseAdapter;
import braneto.com.sighome.sigguanjia.model.item.AppIcon;

public class ChoosePopup extends PopupWindow {

    private View contentView;
    private Context context;
    private ListView listView;
    private List<AppIcon> items;
    /**
     * Package-private so that ChoosePopupItemClickListener can call it. It stays null until
     * setListener runs, and until then a tap only moves the highlight.
     */
    OnItemChosenListener listener;
    ChooseAdapter adapter;
    private DisplayMetrics metrics;
    private int selectedPosition;

    public ChoosePopup(Context context, List<AppIcon> items, int selectedPosition, View anchor){
        super(context);
        this.context = context;
        this.items = items;
        //获取可用屏幕尺寸
        metrics = new DisplayMetrics();
        this.selectedPosition = selectedPosition;
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The context must be an Activity, because the line above casts it to read the display
        // metrics that the height calculation below depends on.
        contentView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_pop_choose,null);
        listView = contentView.findViewById(R.id.list);

        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        // 设置弹出窗体的高：从锚点视图到屏幕底部，再加上锚点的上边距
        int height = metrics.heightPixels - (int)anchor.getY();
        // Height is the screen height minus the anchor's y, plus the anchor's top margin. For
        // example, a 1920 px screen with the anchor at y=300 and a 20 px margin gives 1640. The
        // anchor's layout params must be MarginLayoutParams or this cast throws.
        this.setHeight(height + ((ViewGroup.MarginLayoutParams) anchor.getLayoutParams()).topMargin);

        this.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.back_pop));

        // 设置弹出窗体可获得焦点
        this.setFocusable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.transparent));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        if(adapter == null)
            adapter = new ChooseAdapter(context, items);
        listView.setAdapter(adapter);
        // The initial highlight comes from the constructor argument.
        adapter.setSelectedIndex(selectedPosition);
        listView.setOnItemClickListener(new ChoosePopupItemClickListener(this));
    }

    /**
     * Takes effect only once construction has built the adapter. The notify call makes the
     * ListView redraw with the new highlight.
     */
    public void setSelectedPosition(int position){
        if(adapter != null) {
            adapter.setSelectedIndex(position);
            adapter.notifyDataSetChanged();
        }
    }

    public void setListener(OnItemChosenListener listener){
        this.listener = listener;
    }
}
