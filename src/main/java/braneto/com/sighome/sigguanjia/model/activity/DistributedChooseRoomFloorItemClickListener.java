/*
 * Handles a pick in the right community list of the area popup. It closes the popup, records the
 * pick, labels the filter with the area name plus the community name, sets the area and community
 * ids on the query, and reloads from page 1.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;
import android.widget.AdapterView;

class DistributedChooseRoomFloorItemClickListener implements AdapterView.OnItemClickListener {

    final DistributedChooseRoomActivity activity;

    DistributedChooseRoomFloorItemClickListener(DistributedChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.areaPopup.dismiss();
        activity.rightAdapter.setSelectedPosition(position);
        activity.rightAdapter.notifyDataSetChanged();
        // The area comes from the left adapter's current selection, which is used as a direct
        // index into leftItems.
        int selectPos = activity.leftAdapter.getSelectedPosition();
        activity.buildingLabel = activity.leftItems.get(selectPos).getName();
        // Picking the placeholder filters by the whole area only.
        if (position == 0) {
            activity.binding.chooseFloor.setText(activity.buildingLabel);

            activity.queryRequest.setXzqid(activity.leftItems.get(selectPos).getCode());
            activity.queryRequest.setBuildName(null);
            activity.queryRequest.setXqid(null);
            activity.queryRequest.setFloorId(null);
            activity.queryRequest.setFloorName(null);
            activity.queryRequest.setBuildPos(activity.leftAdapter.getSelectedPosition());
            activity.queryRequest.setFloorPos(0);
            activity.pageNum = 1;
            activity.requestRoomList();
        } else {
            // Right row p maps to community p - 1 because row 0 is the placeholder. For example,
            // row 2 gives community index 1, and the label becomes the area name followed by that
            // community name.
            activity.floorLabel = activity.leftItems.get(selectPos).getXqlist().get(position -
                    1).getXqmc();
            activity.binding.chooseFloor.setText(activity.buildingLabel + activity.floorLabel);

            activity.queryRequest.setXzqid(activity.leftItems.get(selectPos).getCode());
            activity.queryRequest.setBuildName(null);
            activity.queryRequest.setXqid
                    (activity.leftItems.get(selectPos).getXqlist().get(position -
                            1).getXqid());
            activity.queryRequest.setFloorId(null);
            activity.queryRequest.setFloorName(null);
            activity.queryRequest.setBuildPos(activity.leftAdapter.getSelectedPosition());
            // Floor position stores the raw right-list row, placeholder included; build position
            // stores the left selection.
            activity.queryRequest.setFloorPos(position);
            activity.pageNum = 1;
            activity.requestRoomList();
        }
        // After the query, the checked positions are synced to the current selections so both
        // lists mark the applied filter.
        activity.rightAdapter.setCheckedPosition(activity.rightAdapter.getSelectedPosition());
        activity.leftAdapter.setCheckedPosition(activity.leftAdapter.getSelectedPosition());

    }

}
