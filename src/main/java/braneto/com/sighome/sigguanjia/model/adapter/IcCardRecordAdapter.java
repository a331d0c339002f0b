/*
 * Fills a list of IC card records for one device, showing each card's name with phone and its
 * validity period, and hands deletes to a CardListFragment. Each row's delete button gets an
 * IcCardDeleteClickListener with that row's position, which calls showDeleteDialog. That method
 * stores the position in selectedPosition and shows a single dialog built on first use.
 * IcCardConfirmListener reads selectedPosition only when clicked and passes it to deleteItem, so
 * the position has to be stored before the dialog shows.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ICCardRecordResult;
import braneto.com.sighome.sigguanjia.model.fragment.CardListFragment;

public class IcCardRecordAdapter extends BaseAdapter {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy- MM- dd HH:mm");
    private Activity activity;
    private List<ICCardRecordResult.CardNumsBean> cardRecords;
    private String deviceId;
    private DevicesListResult.DevicesBean device;
    CardListFragment callback;
    /**
     * Row whose delete was last tapped; replaced by each showDeleteDialog call and read by the
     * confirm button.
     */
    int selectedPosition;

    public IcCardRecordAdapter(Activity activity, CardListFragment fragment, List<ICCardRecordResult.CardNumsBean> cardNums, DevicesListResult.DevicesBean device) {
        this.device = device;
        this.activity = activity;
        this.cardRecords = cardNums;
        deviceId = device.getDeviceid();
        this.callback = fragment;
    }

    @Override
    public int getCount() {
        return cardRecords.size();
    }

    @Override
    public Object getItem(int position) {
        return cardRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        IcCardViewHolder holder = null;
        if (convertView == null) {
            // Inflates only when no view is recycled; the holder sits in the view's tag so later
            // binds reuse it.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_blue_record, null);
            holder = new IcCardViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (IcCardViewHolder) convertView.getTag();
        }
        holder.binding.tvName.setText(cardRecords.get(position).getCard_name() + "(" + cardRecords.get(position).getPhone() + ")");
        holder.binding.btnCancel.setText("删除");
        // Set again on every bind so a recycled row deletes the position it currently displays
        // rather than its earlier one.
        holder.binding.btnCancel.setOnClickListener(new IcCardDeleteClickListener(this, position));
        // Times are strings where empty or "0" means unset. Only both unset yields the permanent
        // label; if either bound is set, both are formatted with dateFormat, so the two formatting
        // branches give identical text.
        if (TextUtils.isEmpty(cardRecords.get(position).getValid_time().getBegin_time()) || cardRecords.get(position).getValid_time().getBegin_time().equals("0")) {
            if (TextUtils.isEmpty(cardRecords.get(position).getValid_time().getEnd_time()) || cardRecords.get(position).getValid_time().getEnd_time().equals("0")) {
                holder.binding.tvTime.setText("有效期:永久");
            } else {
                holder.binding.tvTime.setText("有效期:" + DateFormatUtils.formatSeconds(dateFormat, cardRecords.get(position).getValid_time().getBegin_time()) + " 至 " + DateFormatUtils.formatSeconds(dateFormat, cardRecords.get(position).getValid_time().getEnd_time()));
            }
        } else {
            holder.binding.tvTime.setText("有效期:" + DateFormatUtils.formatSeconds(dateFormat, cardRecords.get(position).getValid_time().getBegin_time()) + " 至 " + DateFormatUtils.formatSeconds(dateFormat, cardRecords.get(position).getValid_time().getEnd_time()));
        }
        return convertView;
    }

    /**
     * Created lazily and reused for all rows; its listeners keep the adapter, not a position.
     */
    AlertDialogBuilder dialog;

    final void showDeleteDialog(int position) {
        this.selectedPosition = position;
        if (dialog == null) {
            dialog = new AlertDialogBuilder(activity).builder().setTitle(activity.getResources().getString(R.string.str_delete_key_or_not)).setPositiveButton("确认删除", new IcCardConfirmListener(this)).setNegativeButton("取消", new IcCardCancelListener(this));
        }
        dialog.show();
    }
}
