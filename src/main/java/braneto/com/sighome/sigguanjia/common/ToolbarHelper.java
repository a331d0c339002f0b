package braneto.com.sighome.sigguanjia.common;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * 标题栏设置：标题由布局里的TextView显示，左侧显示返回箭头
 */
public class ToolbarHelper {

    public static void setup(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

}
