package braneto.com.sighome.sigguanjia.model.activity;

import android.util.Log;
import android.widget.ImageView;

class WelcomeImageTarget extends com.a.a.h.b.d {

    final WelcomeActivity activity;

    WelcomeImageTarget(WelcomeActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.d.d.b.b_2 resource, com.a.a.h.a.d<? super com.a.a.d.d.b.b_2> transition) {
        super.a(resource, transition);
        Log.e("test", "启动定时");
        activity.permissionHandler.sendEmptyMessageDelayed(0, 1000);
        activity.jumpHandler.removeMessages(0);
    }
}
