/*
 * When the room list scrolls to its end, this shows a loading message, moves to the next page and
 * requests it; the filter listeners reset pageNum to 1.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import braneto.com.sighome.sigguanjia.tools.ScrollEndCallback;

class DistributedChooseRoomLoadMoreListener implements ScrollEndCallback {

    final DistributedChooseRoomActivity activity;

    DistributedChooseRoomLoadMoreListener(DistributedChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBottomReached() {
        activity.showLoading("正在加载更多...", true);
        activity.pageNum++;
        activity.requestRoomList();
    }

}
