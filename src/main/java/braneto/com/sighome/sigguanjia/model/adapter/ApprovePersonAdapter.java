/*
 * Lists a room's renters for approval, showing the ID card, name and phone on each row. A pending
 * renter gets pass and refuse buttons, which pass the renter and the chosen verdict to
 * showApproveDialog on the hosting ApproveDetailActivity, so the adapter's context must be that
 * activity. Renters in any other status get the approved label instead.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomDetailResult;
import braneto.com.sighome.sigguanjia.model.activity.ApproveDetailActivity;

public class ApprovePersonAdapter extends BaseAdapter {
    @Override
    public int getCount() {
        return persons.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the renter entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ApprovePersonViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_approve_person, null);
            viewHolder = new ApprovePersonViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ApprovePersonViewHolder) convertView.getTag();

        }
        final QueryRoomDetailResult.DataBean per = persons.get(position);
        // The card number and the phone are passed as format arguments to string resources.
        viewHolder.binding.tvPerId.setText(context.getString(R.string.str_id_num, per.getRenterCard()));
        viewHolder.binding.tvPerName.setText(per.getRenterName());
        viewHolder.binding.tvPerPhone.setText(context.getString(R.string.str_phone_num, per.getRenterPhone()));
        // Status "0" marks a pending renter, and any other value is shown as already handled. Both
        // branches set all three views, because a recycled row may come from the other state.
        if (per.getStatus().equals("0")) {
            viewHolder.binding.layBtn.setVisibility(View.VISIBLE);
            viewHolder.binding.tvApproved.setVisibility(View.GONE);
            viewHolder.binding.line.setVisibility(View.VISIBLE);
            // Listeners are set only for pending rows; each one captures this row's renter in per.
            viewHolder.binding.tvPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApproveDetailActivity activity = (ApproveDetailActivity) context;
                    // true asks the dialog to pass the renter; the refuse button passes false.
                    activity.showApproveDialog(per, true);
                }
            });
            viewHolder.binding.tvRefsue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApproveDetailActivity activity = (ApproveDetailActivity) context;
                    activity.showApproveDialog(per, false);
                }
            });
        } else {
            viewHolder.binding.layBtn.setVisibility(View.GONE);
            viewHolder.binding.tvApproved.setVisibility(View.VISIBLE);
            viewHolder.binding.line.setVisibility(View.GONE);
        }
        return convertView;
    }

    private List<QueryRoomDetailResult.DataBean> persons;

    Context context;

    public ApprovePersonAdapter(Context context, List<QueryRoomDetailResult.DataBean> persons) {
        this.persons = persons;
        this.context = context;
    }

}
