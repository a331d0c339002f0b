/*
 * Glide target that shows the welcome image in its view and, once loaded, hands the drawable to
 * WelcomeImageSaver.
 */
package braneto.com.sighome.sigguanjia.update;

import android.widget.ImageView;

class WelcomeImageTarget extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {

    final ImageLoader owner;
    final String url;

    WelcomeImageTarget(ImageLoader owner, ImageView imageView, String url) {
        super(imageView);
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onResourceReady(final com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> callback) {
        // The superclass call displays the image first; saving then runs on a new thread so the
        // file and preference writes stay off the caller's thread.
        super.onResourceReady(resource, callback);
        new WelcomeImageSaver(this, resource).start();
    }
}
