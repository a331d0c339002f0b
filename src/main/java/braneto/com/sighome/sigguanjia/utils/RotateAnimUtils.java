/*
 * Starts an endless spin of a view around its own center; LoadingDialog uses it for its icon.
 */
package braneto.com.sighome.sigguanjia.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 控件绕中心一直旋转，clearAnimation停止
 */
public class RotateAnimUtils {

    public static void startRotation(View view) {
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn per second, repeated forever, with a linear interpolator so the speed
        // never eases in or out.
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }
}
