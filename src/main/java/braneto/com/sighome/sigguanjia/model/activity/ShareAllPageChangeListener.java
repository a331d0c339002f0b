/*
 * Keeps the colors of the tab titles in step with the ViewPager. Each time a page is selected, the
 * matching tab turns sky blue and the others take the back color; the scroll callbacks are left
 * empty.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.support.v4.view.ViewPager;

import braneto.com.sighome.sigguanjia.R;

class ShareAllPageChangeListener implements ViewPager.OnPageChangeListener {
    final ShareAllActivity activity;

    ShareAllPageChangeListener(ShareAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int state) {
        for (int i = 0; i < activity.tabViews.length; i++) {
            if (i == state)
                activity.tabViews[i].setTextColor(activity
                        .getResources()
                        .getColor(
                                R.color.sky_blue));
            else {
                if (activity.tabViews[i] != null)
                    activity.tabViews[i]
                            .setTextColor(activity
                                    .getResources()
                                    .getColor(
                                            R.color.color_back));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
