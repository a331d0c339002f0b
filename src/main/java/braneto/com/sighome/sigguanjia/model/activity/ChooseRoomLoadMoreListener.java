/*
 * Scroll-end callback that shows a loading message, advances the page number and asks the activity
 * for the next page of rooms.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import braneto.com.sighome.sigguanjia.tools.ScrollEndCallback;

/**
 * 加载更多
 */
class ChooseRoomLoadMoreListener implements ScrollEndCallback {
    final ChooseRoomActivity activity;

    ChooseRoomLoadMoreListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBottomReached() {
        activity.showLoading("正在加载更多...", true);
        // Filter listeners reset pageNum to 1; this increment is what moves the list past its
        // first page.
        activity.pageNum++;
        activity.loadRooms();
    }
}
