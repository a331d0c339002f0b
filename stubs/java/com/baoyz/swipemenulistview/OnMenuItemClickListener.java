/* Stand-in for the SwipeMenuListView library (com.baoyz.swipemenulistview, not served by any registry):
 * told which menu item of which row was tapped. */
package com.baoyz.swipemenulistview;

/**
 * Receives taps on swipe menu items; returning false closes the opened menu.
 */
public interface OnMenuItemClickListener {

    boolean onMenuItemClick(int position, SwipeMenu menu, int index);
}
