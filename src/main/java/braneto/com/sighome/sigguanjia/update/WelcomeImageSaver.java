package braneto.com.sighome.sigguanjia.update;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import braneto.com.sighome.sigguanjia.utils.NumberFormatUtils;
import braneto.com.sighome.sigguanjia.utils.StorageUtils;

class WelcomeImageSaver extends Thread {

    final WelcomeImageTarget target;
    final com.a.a.d.d.b.b_2 bitmapResource;

    WelcomeImageSaver(WelcomeImageTarget target, com.a.a.d.d.b.b_2 bitmapResource) {
        this.target = target;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public void run() {
        super.run();
        Bitmap bitmap = WelcomeBitmapLoader.toBitmap(bitmapResource);
        String[] names = target.url.split("\\.");
        NumberFormatUtils.saveBitmap(bitmap, StorageUtils.externalPath + "welcome." + names[names.length - 1]);
        SharedPreferences sharedPreferences = target.owner.context.getSharedPreferences("startPic", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("picContenturl", StorageUtils.externalPath + "welcome." + names[names.length - 1]);
        editor.commit();
    }
}
