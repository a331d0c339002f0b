/*
 * Applies a choice from the room state popup. It stores the index, labels chooseState, and sets
 * either an apartment status filter or a bind filter on the query before reloading page 1.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import braneto.com.sighome.sigguanjia.model.popup.OnItemChosenListener;

class DistributedChooseRoomStatusSelectListener implements OnItemChosenListener {

    final DistributedChooseRoomActivity activity;

    DistributedChooseRoomStatusSelectListener(DistributedChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChosen(int position) {
        activity.stateFilterPopup.dismiss();
        activity.stateIndex = position;
        if (position != 0) {
            activity.binding.chooseState.setText(activity.stateOptions.get(position).getName());
        }
        // Rows 1 and 2 filter by apartment status ("3" and "0"), and rows 3 and 4 filter by bind
        // ("1" and "0"). Each of these rows sets one filter and clears the other, so after picking
        // rows 0 to 4 at most one is active.
        switch (position) {
            // Row 0 clears both filters and puts the default label back.
            case 0:
                activity.binding.chooseState.setText("状态筛选");
                activity.queryRequest.setApartStatus(null);
                activity.queryRequest.setBind(null);
                activity.pageNum = 1;
                activity.requestRoomList();
                break;
            case 1:
                activity.queryRequest.setApartStatus("3");
                activity.queryRequest.setBind(null);
                activity.pageNum = 1;
                activity.requestRoomList();
                break;
            case 2:
                activity.queryRequest.setApartStatus("0");
                activity.queryRequest.setBind(null);
                activity.pageNum = 1;
                activity.requestRoomList();
                break;
            case 3:
                activity.queryRequest.setBind("1");
                activity.queryRequest.setApartStatus(null);
                activity.pageNum = 1;
                activity.requestRoomList();
                break;
            case 4:
                activity.queryRequest.setBind("0");
                activity.queryRequest.setApartStatus(null);
                activity.pageNum = 1;
                activity.requestRoomList();
                break;
            // Any other row leaves both filters as they were and only reloads.
            default:
                activity.pageNum = 1;
                activity.requestRoomList();
                break;
        }
    }
}
