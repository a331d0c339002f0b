/*
 * Opens the FAQ screen by starting FaqActivity with an explicit Intent built from the caller's
 * Context.
 */
package braneto.com.sighome.sigguanjia;

import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.model.activity.FaqActivity;

/**
 * 公共页面跳转
 */
public class AppNavigate {

    /**
     * 打开常见问题页
     */
    public static void navigateToCommonProblemActivity(Context context) {
        context.startActivity(new Intent(context, FaqActivity.class));
    }
}
