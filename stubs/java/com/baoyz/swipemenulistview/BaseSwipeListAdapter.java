/* Stand-in for the SwipeMenuListView library (com.baoyz.swipemenulistview, not served by any registry):
 * a list adapter that tells which rows may be swiped open. */
package com.baoyz.swipemenulistview;

import android.widget.BaseAdapter;

/**
 * Adapter whose rows can refuse the swipe menu.
 */
public abstract class BaseSwipeListAdapter extends BaseAdapter {

    /** Whether the row at position may open its swipe menu; every row may by default. */
    public boolean isSwipeEnabled(int position) {
        return true;
    }
}
