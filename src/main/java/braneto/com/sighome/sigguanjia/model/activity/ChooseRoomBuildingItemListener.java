/*
 * Handles a tap in the building column of the floor filter popup, where row 0 means all buildings
 * and row n maps to index n-1 of both the building-floor result and the buildings list. Row 0
 * clears the building and floor constraints on the shared room request, closes the popup and
 * reloads rooms from page one. Any other row rebuilds the floor column for that building and shows
 * it, leaving the floor choice to the floor listener.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;
import android.widget.AdapterView;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryBuildFloorResult;
import braneto.com.sighome.sigguanjia.model.adapter.FloorAdapter2;

/**
 * 楼栋名字的点击监听事件
 */
class ChooseRoomBuildingItemListener implements AdapterView.OnItemClickListener {
    final ChooseRoomActivity activity;

    ChooseRoomBuildingItemListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Row 0 stands for no building filter, so it resets the filter instead of opening a floor
        // list.
        if (position == 0) {
            activity.buildAdapter.setSelectedIndex(position);
            activity.buildAdapter.notifyDataSetChanged();
            activity.floorPopup.dismiss();
            activity.rightListView.setVisibility(View.INVISIBLE);
            activity.binding.chooseFloor.setText("楼层筛选");
            // The floor adapter may not exist yet if no building was opened before; it is created
            // here so the reset of its secondary position below has a target.
            if (activity.floorAdapter == null) {
                activity.floorAdapter = new FloorAdapter2(activity);
            } else {
                activity.floorAdapter.notifyDataSetChanged();
            }
            // Both adapters' stored indexes are set to match the reset, the building side copying
            // its selected index, which is 0 here.
            activity.floorAdapter.setSecondaryPosition(0);
            activity.buildAdapter.setPendingIndex(activity.buildAdapter.getSelectedIndex());
            // Clearing ids, names and positions drops only the building and floor constraints;
            // lock and status filters already on the request stay.
            activity.roomRequest.setBuildingId(null);
            activity.roomRequest.setFloorId(null);
            activity.roomRequest.setBuildPos(0);
            activity.roomRequest.setFloorPos(0);
            activity.roomRequest.setBuildName(null);
            activity.roomRequest.setFloorName(null);
            // The page number returns to 1 so loadRooms fetches the first page of the newly
            // filtered list.
            activity.pageNum = 1;
            activity.loadRooms();
        } else {
            // The shared floors list is rebuilt on every tap: a blank FloorListBean first as the
            // whole-building row, then the chosen building's floors. For building row 3 the floors
            // come from data index 2.
            activity.floors.clear();
            activity.floors.add(new QueryBuildFloorResult.DataBean.FloorListBean());
            activity.floors.addAll(activity.buildFloorResult.getData().get(position - 1).getFloorList());
            // A new adapter is bound each time so the column shows the rebuilt list, with its
            // first row highlighted.
            activity.floorAdapter = new FloorAdapter2(activity, activity.floors);
            activity.rightListView.setAdapter(activity.floorAdapter);
            activity.floorAdapter.setSelectedPosition(0);
            activity.buildAdapter.setSelectedIndex(position);
            activity.buildAdapter.notifyDataSetChanged();
            if (activity.floors != null && activity.floors.size() != 0) {
                activity.rightListView.setVisibility(View.VISIBLE);
            } else {
                activity.floorPopup.dismiss();
                // Building rows are offset by one from the buildings list because of the leading
                // all-buildings row.
                activity.buildingFilter = activity.buildings.get(position - 1).getBuildName();
                activity.rightListView.setVisibility(View.INVISIBLE);
                activity.binding.chooseFloor.setText("楼层筛选");
                activity.floorAdapter.setSecondaryPosition(0);
                activity.buildAdapter.setPendingIndex(activity.buildAdapter.getSelectedIndex());
                activity.roomRequest.setBuildingId(activity.buildings.get(position - 1).getBuildId());
                activity.roomRequest.setFloorId(null);
                activity.roomRequest.setBuildPos(activity.buildAdapter.getSelectedIndex());
                activity.roomRequest.setFloorPos(0);
                activity.roomRequest.setBuildName(activity.buildings.get(position - 1).getBuildName());
                activity.roomRequest.setFloorName(null);
                activity.pageNum = 1;
                activity.loadRooms();
            }
        }
    }
}
