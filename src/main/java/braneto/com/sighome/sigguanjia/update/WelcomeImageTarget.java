package braneto.com.sighome.sigguanjia.update;

import android.widget.ImageView;

class WelcomeImageTarget extends com.a.a.h.b.d {

    final WelcomeBitmapLoader owner;
    final String url;

    WelcomeImageTarget(WelcomeBitmapLoader owner, ImageView imageView, String url) {
        super(imageView);
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void a(final com.a.a.d.d.b.b_2 resource, com.a.a.h.a.d<? super com.a.a.d.d.b.b_2> callback) {
        super.a(resource, callback);
        new WelcomeImageSaver(this, resource).start();
    }
}
