/* Stand-in for the PullRefreshLayout library (com.baoyz.widget, not served by any registry):
 * pull-to-refresh container, built on the support library's SwipeRefreshLayout. */
package com.baoyz.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pulling its single list down calls the OnRefreshListener and shows the spinner until
 * setRefreshing(false).
 */
public class PullRefreshLayout extends SwipeRefreshLayout {

    /** Told when the user pulled to refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    /** Colour (an ARGB value) of the refresh spinner. */
    public void setColor(int color) {
        setColorSchemeColors(color);
    }
}
