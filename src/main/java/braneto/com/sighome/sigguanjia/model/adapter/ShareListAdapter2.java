/*
 * Binds CodeKeyShareListActivity's list of time-limited codes to rows that show name and phone.
 * Each row holds a ShareListHolder created once per inflated view. A row's cancel button opens a
 * confirmation dialog, and confirming calls back into activity.deleteCodeKey with the row
 * position. The adapter reads the activity's list directly, so any change to that list shows on
 * the next redraw.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.NumCodeResult;
import braneto.com.sighome.sigguanjia.model.activitysetting.CodeKeyShareListActivity;

/**
 * Lists the time-limited codes of one device (name and phone); a row's cancel button asks for
 * confirmation, then the activity deletes that code.
 */
public class ShareListAdapter2 extends BaseAdapter {

    private final CodeKeyShareListActivity activity;
    /**
     * The same list the activity holds; getCount and the rows reflect its contents at draw time.
     */
    private final List<NumCodeResult.CodeListBean> codes;
    private final DevicesListResult.DevicesBean device;

    public ShareListAdapter2(CodeKeyShareListActivity activity, List<NumCodeResult.CodeListBean> codes, DevicesListResult.DevicesBean device) {
        this.activity = activity;
        this.codes = codes;
        this.device = device;
    }

    @Override
    public int getCount() {
        return codes.size();
    }

    @Override
    public Object getItem(int position) {
        return codes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ShareListHolder holder;
        // A holder is created once per inflated view and kept in its tag, so recycled views reuse
        // it.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_share_list, null);
            holder = new ShareListHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (ShareListHolder) view.getTag();
        }
        holder.binding.tvName.setText(codes.get(position).getName());
        holder.binding.tvPhone.setText(codes.get(position).getPhone());
        // The listener is set again on every bind, so a recycled row acts on its current position,
        // not the one it was first built for.
        holder.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete(position);
            }
        });
        return view;
    }

    private void confirmDelete(final int position) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.str_delete_key_or_not))
                .setPositiveButton("确认删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The activity performs the deletion by position; the negative button has
                        // no listener and only closes the dialog.
                        activity.deleteCodeKey(position);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
