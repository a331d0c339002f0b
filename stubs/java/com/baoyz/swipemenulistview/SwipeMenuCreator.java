/* Stand-in for the SwipeMenuListView library (com.baoyz.swipemenulistview, not served by any registry):
 * builds the menu items shown behind one list row. */
package com.baoyz.swipemenulistview;

/**
 * Fills the swipe menu of a row with its items.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
