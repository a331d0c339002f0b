/*
 * Glide target for the welcome image. Once the image is shown, it schedules the first countdown
 * tick one second later and removes the jump handler's pending message 0. From then on the
 * countdown, not that message, decides when the screen leaves.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.util.Log;
import android.widget.ImageView;

class WelcomeImageTarget extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {

    final WelcomeActivity activity;

    WelcomeImageTarget(WelcomeActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
        super.onResourceReady(resource, transition);
        Log.e("test", "启动定时");
        activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
        activity.jumpHandler.removeMessages(0);
    }
}
