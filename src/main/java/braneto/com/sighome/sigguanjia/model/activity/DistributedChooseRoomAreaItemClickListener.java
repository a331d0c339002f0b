/*
 * Handles a click in the left area list of the room filter popup. Row 0 clears every location
 * filter and reloads. Any other row fills the right list with that area's communities behind a
 * blank placeholder row, and the query is left to the right-list click. Whenever a query is sent,
 * results restart from page 1.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;
import android.widget.AdapterView;

import braneto.com.sighome.sigguanjia.http.model.entity.result.XzqxqResult;
import braneto.com.sighome.sigguanjia.model.adapter.CommunityListAdapter;

class DistributedChooseRoomAreaItemClickListener implements AdapterView.OnItemClickListener {

    final DistributedChooseRoomActivity activity;

    DistributedChooseRoomAreaItemClickListener(DistributedChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is an all-areas entry, so the left rows are offset by one from the area data.
        if (position == 0) {
            activity.leftAdapter.setSelectedPosition(position);
            activity.leftAdapter.notifyDataSetChanged();
            activity.areaPopup.dismiss();
            activity.rightListView.setVisibility(View.INVISIBLE);
            activity.binding.chooseFloor.setText("区域筛选");
            // The right adapter is created here if it is missing, so the setCheckedPosition call
            // below has an adapter to act on.
            if (activity.rightAdapter == null) {
                activity.rightAdapter = new CommunityListAdapter(activity);
            } else {
                activity.rightAdapter.notifyDataSetChanged();
            }
            activity.rightAdapter.setCheckedPosition(0);
            activity.leftAdapter.setCheckedPosition(activity.leftAdapter.getSelectedPosition());

            // All location filters are cleared together, so no building, floor, community or area
            // id from an earlier choice stays in the query.
            activity.queryRequest.setBuildingId(null);
            activity.queryRequest.setFloorId(null);
            activity.queryRequest.setBuildPos(0);
            activity.queryRequest.setFloorPos(0);

            activity.queryRequest.setBuildName(null);
            activity.queryRequest.setFloorName(null);
            activity.queryRequest.setXqid(null);
            activity.queryRequest.setXzqid(null);
            // Paging restarts at 1 because the filter changed; the load-more listener increments
            // from this value.
            activity.pageNum = 1;
            activity.requestRoomList();
        } else {
            activity.rightItems.clear();
            // Index 0 of the right list is an empty placeholder that stands for the whole area,
            // and real communities start at index 1. For example, clicking left row 3 copies the
            // community list of areaResult data entry 2 after the placeholder.
            activity.rightItems.add(new XzqxqResult.DataBean.XqlistBean());  // default null
            activity.rightItems.addAll(activity.areaResult.getData().get(position - 1).getXqlist());
            activity.rightAdapter = new CommunityListAdapter(activity, activity.rightItems);
            activity.rightListView.setAdapter(activity.rightAdapter);
            // The new right adapter starts with the placeholder row selected.
            activity.rightAdapter.setSelectedPosition(0);
            activity.leftAdapter.setSelectedPosition(position);
            activity.leftAdapter.notifyDataSetChanged();
            if (activity.rightItems == null || activity.rightItems.size() == 0) {
                activity.areaPopup.dismiss();
                activity.buildingLabel = activity.leftItems.get(position - 1).getName();
                activity.rightListView.setVisibility(View.INVISIBLE);
                activity.binding.chooseFloor.setText("区域筛选");
                activity.rightAdapter.setCheckedPosition(0);
                activity.leftAdapter.setCheckedPosition(activity.leftAdapter.getSelectedPosition());

                // The area code is read from leftItems at position - 1, which matches the one-row
                // offset.
                activity.queryRequest.setXzqid(activity.leftItems.get(position - 1).getCode());
                activity.queryRequest.setFloorId(null);
                activity.queryRequest.setBuildPos(activity.leftAdapter.getSelectedPosition());
                activity.queryRequest.setFloorPos(0);

                activity.queryRequest.setBuildName(null);
                activity.queryRequest.setFloorName(null);
                activity.queryRequest.setXqid(null);
                activity.pageNum = 1;
                activity.requestRoomList();
            } else {
                // The right list is made visible so that a community can be picked, and the popup
                // stays open.
                activity.rightListView.setVisibility(View.VISIBLE);
            }
        }
    }

}
