package braneto.com.sighome.sigguanjia.tools;

import android.view.View;
import android.widget.AbsListView;

/**
 * Calls onBottomReached once the list comes to rest with its last item on screen.
 */
public class ScrollEndListener implements AbsListView.OnScrollListener {
    private ScrollEndCallback callback;


    /**
     * Last position and screen top seen at the previous bottom callback; 0 means none recorded.
     */
    private int lastPosition = 0; //先初始化 最后的位置索引与最后的item的top偏移量0
    private int lastChildTop = 0;
    public ScrollEndListener(ScrollEndCallback callback) {
        this.callback = callback;
    }

    /**
     * 滚动状态改变时调用  比如静止，开始滚动，开始抛动
     * SCROLL_STATE_IDLE 列表已经停止
     * SCROLL_STATE_TOUCH_SCROLL 手指触摸滚动
     * SCROLL_STATE_FLING 甩动 弹簧式
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {       //列表已经停止
            // getCount includes headers and footers, so the last footer must be visible.
            if (view.getChildCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1) {             //最后一项在当前屏幕可见
                // Only reached with at least one child, so getChildAt never receives -1 here.
                View lastChildView = view.getChildAt(view.getChildCount() - 1); //getChildView的数量  返回在view中孩子的个数
                int[] location = new int[2];                                    //保存屏幕坐标 x y值
                lastChildView.getLocationOnScreen(location);                //获取当前坐标值
                int lastChildViewTop = location[1];                             //获取y的偏移量
                // Both values must differ from the stored ones. Because they are reset to 0 below,
                // this only fails when the last index is 0 or the child's top is at y = 0.
                if ((view.getLastVisiblePosition() != lastPosition && lastChildTop != lastChildViewTop)) {
                    lastPosition = view.getLastVisiblePosition();
                    lastChildTop = lastChildViewTop;
                    callback.onBottomReached();
                }
            }
            // Reset on every idle, so the stored values never outlive one call and a second stop
            // at the bottom fires again.
            lastPosition = 0;
            lastChildTop = 0;
        }
    }

    /**
     * @param view
     * @param firstVisibleItem 当前第一个可见的项
     * @param visibleItemCount 当前可见项的总数
     * @param totalItemCount   当前项数目总数
     *                         滚动过程中都会调用
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
