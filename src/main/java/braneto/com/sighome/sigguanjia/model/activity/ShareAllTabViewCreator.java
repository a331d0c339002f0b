/*
 * Builds each SmartTabLayout tab as a TextView titled from tabTitles, with an asset font and 20sp
 * text. It stores each tab in tabViews so that ShareAllPageChangeListener can recolor it when the
 * page changes. Tab 0 starts in the tab color and every other tab starts in the back color.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import braneto.com.sighome.sigguanjia.R;

class ShareAllTabViewCreator implements SmartTabLayout.TabProvider {
    final ShareAllActivity activity;

    ShareAllTabViewCreator(ShareAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createTabView(ViewGroup viewGroup, int i, PagerAdapter pagerAdapter) {
        TextView view = new TextView(activity);
        view.setGravity(Gravity.CENTER);
        view.setText(activity.tabTitles[i]);
        // The typeface is loaded from assets again for every tab that is created.
        Typeface typeFace = Typeface.createFromAsset(activity.getAssets(),
                "fonts/JIANTI.TTF");
        view.setTypeface(typeFace);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        if (i == 0)
            view.setTextColor(activity.getResources().getColor(
                    R.color.color_tab));
        else
            view.setTextColor(activity.getResources().getColor(
                    R.color.color_back));

        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // On API 11 and up, selectableItemBackground is resolved from the current theme and used
        // as the tab's background so a press shows feedback.
        if (Build.VERSION.SDK_INT >= 11) {
            // make the TextView looks like a button
            TypedValue outValue = new TypedValue();
            activity.getTheme().resolveAttribute(
                    android.R.attr.selectableItemBackground, outValue, true);
            view.setBackgroundResource(outValue.resourceId);
        }
        // Padding is in raw pixels, 32 on the left and right, not in dp.
        view.setPadding(32, 0, 32, 0);
        activity.tabViews[i] = view;
        return view;
    }
}
