/*
 * Snaps the terminal list to a whole row when scrolling stops. onScroll stores in the owner the
 * first nonzero visible-row count, set only while pendingCount is 0, plus the current visible
 * count and first visible position. On idle, onScrollStateChanged compares lastState with
 * computeScrollOffset for that position to pick the row to select.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener{

    final RouterDeviceFragment owner;

    ListScrollListener(RouterDeviceFragment owner){
        this.owner=owner;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if ( owner.pendingCount == 0 && visibleItemCount != 0) {
             owner.pendingCount = visibleItemCount;
        }
         owner.pendingIndex = visibleItemCount;
         owner.retryCount = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 当停止滚动时  
        if (scrollState == SCROLL_STATE_IDLE &&  owner.terminalList != null &&  owner.terminalList.size() != 0) {

            // 停止时把列表对齐到最近的一项
            if ( owner.pendingIndex !=  owner.pendingCount) {
                if ( owner.lastState < owner.computeScrollOffset(owner.retryCount))
                 {
                     // Example: halfItemHeight 50, lastState 300, offset 380. The gap of 80 is
                     // over half a row, so the next row is selected; an offset of 330 keeps
                     // retryCount.
                     if (owner.computeScrollOffset(owner.retryCount) - owner.lastState >  owner.halfItemHeight) {
                         owner.retryCount++;
                         owner.binding.listView.setSelection(owner.retryCount);
                     } else { //这种情况是向上滚动一点点又想拉下去
                         owner.binding.listView.setSelection(owner.retryCount);
                     }
                }
                 else if (owner.lastState > owner.computeScrollOffset(owner.retryCount))
                 {
                     if (owner.lastState - owner.computeScrollOffset(owner.retryCount) > owner.halfItemHeight) {
                         owner.binding.listView.setSelection(owner.retryCount);
                     } else { //这种情况是向下滚动一点点又想滚上去
                         owner.retryCount++;
                         owner.binding.listView.setSelection(owner.retryCount);
                     }
                }
            }
             // Set to retryCount full rows (twice halfItemHeight each), so row 5 with 50 gives
             // 500. This runs on every idle stop with terminals, snapped or not.
             owner.lastState = owner.retryCount *  owner.halfItemHeight * 2;
        }
    }
}
