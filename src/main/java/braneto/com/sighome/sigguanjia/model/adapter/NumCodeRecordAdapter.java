/*
 * Fills a list of code records for one device, showing each record's name with phone and its
 * validity period, and hands deletes to a ShareListFragment2. Each row's delete button gets a
 * NumCodeDeleteClickListener with its position, which calls showDeleteDialog. That method stores
 * the position in selectedPosition and shows one dialog built on first use. NumCodeConfirmListener
 * reads selectedPosition only when clicked and passes it to deleteCode, so the position must be
 * stored before the dialog appears.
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
import braneto.com.sighome.sigguanjia.http.model.entity.result.NumCodeResult;
import braneto.com.sighome.sigguanjia.model.fragment.ShareListFragment2;

public class NumCodeRecordAdapter extends BaseAdapter {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy- MM- dd HH:mm");
    private Activity activity;
    private List<NumCodeResult.CodeListBean> codeRecords;
    private String deviceId;
    private DevicesListResult.DevicesBean device;
    ShareListFragment2 callback;
    /**
     * Row whose delete was last tapped; rewritten by each showDeleteDialog call and read by the
     * confirm button.
     */
    int selectedPosition;

    public NumCodeRecordAdapter(Activity activity, ShareListFragment2 fragment, List<NumCodeResult.CodeListBean> fpLists, DevicesListResult.DevicesBean device) {
        this.device = device;
        this.activity = activity;
        this.codeRecords = fpLists;
        deviceId = device.getDeviceid();
        this.callback = fragment;
    }

    @Override
    public int getCount() {
        return codeRecords.size();
    }

    @Override
    public Object getItem(int position) {
        return codeRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NumCodeViewHolder holder = null;
        if (convertView == null) {
            // Inflates only when no view is recycled; the holder goes into the view's tag so later
            // binds reuse it.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_blue_record, null);
            holder = new NumCodeViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (NumCodeViewHolder) convertView.getTag();
        }
        holder.binding.tvName.setText(codeRecords.get(position).getName() + "(" + codeRecords.get(position).getPhone() + ")");
        holder.binding.btnCancel.setText("删除");
        // Set again on every bind so a recycled row deletes the position it currently shows, not
        // the one it was built for.
        holder.binding.btnCancel.setOnClickListener(new NumCodeDeleteClickListener(this, position));
        // Empty or "0" marks a bound as unset. Only both unset gives the permanent label; if
        // either is set, both bounds are formatted with dateFormat, so both formatting branches
        // produce the same text.
        if (TextUtils.isEmpty(codeRecords.get(position).getValid_time().getBegin_time()) || codeRecords.get(position).getValid_time().getBegin_time().equals("0")) {
            if (TextUtils.isEmpty(codeRecords.get(position).getValid_time().getEnd_time()) || codeRecords.get(position).getValid_time().getEnd_time().equals("0")) {
                holder.binding.tvTime.setText("有效期:永久");
            } else {
                holder.binding.tvTime.setText("有效期:" + DateFormatUtils.formatSeconds(dateFormat, codeRecords.get(position).getValid_time().getBegin_time()) + " 至 " + DateFormatUtils.formatSeconds(dateFormat, codeRecords.get(position).getValid_time().getEnd_time()));
            }
        } else {
            holder.binding.tvTime.setText("有效期:" + DateFormatUtils.formatSeconds(dateFormat, codeRecords.get(position).getValid_time().getBegin_time()) + " 至 " + DateFormatUtils.formatSeconds(dateFormat, codeRecords.get(position).getValid_time().getEnd_time()));
        }
        return convertView;
    }

    /**
     * Built on first use and shared by all rows; its listeners hold the adapter rather than a
     * position.
     */
    AlertDialogBuilder dialog;

    final void showDeleteDialog(int position) {
        this.selectedPosition = position;
        if (dialog == null) {
            dialog = new AlertDialogBuilder(activity).builder().setTitle(activity.getResources().getString(R.string.str_delete_key_or_not)).setPositiveButton("确认删除", new NumCodeConfirmListener(this)).setNegativeButton("取消", new NumCodeCancelListener(this));
        }
        dialog.show();
    }
}
