/*
 * Fills a list of fingerprint records for one device, showing each entry's name with phone and its
 * validity period, and hands deletes to a fragment. Each row's delete button gets a
 * DeleteClickListener with that row's position, which calls showDeleteDialog. That method stores
 * the position in selectedPosition and shows one lazily built dialog. The dialog's confirm
 * listener reads selectedPosition only at click time and calls the fragment's deleteItem, so the
 * position must be stored before the dialog appears.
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
import braneto.com.sighome.sigguanjia.http.model.entity.result.FingerRecordResult;
import braneto.com.sighome.sigguanjia.model.fragment.FingerListFragment;

public class FingerRecordAdapter extends BaseAdapter {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy- MM- dd HH:mm");
    private Activity activity;
    private List<FingerRecordResult.FpListBean> fingerRecords;
    private String deviceId;
    private DevicesListResult.DevicesBean device;
    FingerListFragment callback;
    /**
     * Row whose delete was last tapped; overwritten by every showDeleteDialog call and read when
     * the confirm button is clicked.
     */
    int selectedPosition;

    public FingerRecordAdapter(Activity activity, FingerListFragment fragment, List<FingerRecordResult.FpListBean> fpLists, DevicesListResult.DevicesBean device) {
        this.device = device;
        this.activity = activity;
        this.fingerRecords = fpLists;
        deviceId = device.getDeviceid();
        this.callback = fragment;
    }

    @Override
    public int getCount() {
        return fingerRecords.size();
    }

    @Override
    public Object getItem(int position) {
        return fingerRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FingerRecordViewHolder holder = null;
        if (convertView == null) {
            // Inflates only when no recycled view is passed in; the holder goes into the view's
            // tag so later calls reuse its bindings.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_blue_record, null);
            holder = new FingerRecordViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (FingerRecordViewHolder) convertView.getTag();
        }
        holder.binding.tvName.setText(fingerRecords.get(position).getFinger_name() + "(" + fingerRecords.get(position).getPhone() + ")");
        holder.binding.btnCancel.setText("删除");
        // A fresh listener is set on every bind, so a recycled row deletes the position it now
        // shows, not the one it was first built for.
        holder.binding.btnCancel.setOnClickListener(new DeleteClickListener(this, position));
        // Begin and end times are strings where empty or "0" means unset. Only when both are unset
        // is the period shown as permanent; otherwise both bounds go through dateFormat, so the
        // inner else and outer else give the same text.
        if (TextUtils.isEmpty(fingerRecords.get(position).getValid_time().getBegin_time()) || fingerRecords.get(position).getValid_time().getBegin_time().equals("0")) {
            if (TextUtils.isEmpty(fingerRecords.get(position).getValid_time().getEnd_time()) || fingerRecords.get(position).getValid_time().getEnd_time().equals("0")) {
                holder.binding.tvTime.setText("有效期:永久");
            } else {
                holder.binding.tvTime.setText("有效期:" + DateFormatUtils.formatSeconds(dateFormat, fingerRecords.get(position).getValid_time().getBegin_time()) + " 至 " + DateFormatUtils.formatSeconds(dateFormat, fingerRecords.get(position).getValid_time().getEnd_time()));
            }
        } else {
            holder.binding.tvTime.setText("有效期:" + DateFormatUtils.formatSeconds(dateFormat, fingerRecords.get(position).getValid_time().getBegin_time()) + " 至 " + DateFormatUtils.formatSeconds(dateFormat, fingerRecords.get(position).getValid_time().getEnd_time()));
        }
        return convertView;
    }

    /**
     * Built on first use and then shared by all rows; its buttons hold the adapter rather than a
     * position.
     */
    AlertDialogBuilder dialog;

    final void showDeleteDialog(int position) {
        this.selectedPosition = position;
        if (dialog == null) {
            dialog = new AlertDialogBuilder(activity).builder().setTitle(activity.getResources().getString(R.string.str_delete_key_or_not)).setPositiveButton("确认删除", new ConfirmDeleteListener(this)).setNegativeButton("取消", new CancelDeleteListener(this));
        }
        dialog.show();
    }
}
