/*
 * Background thread that stores a loaded welcome image in external storage and records its path in
 * the startPic preferences.
 */
package braneto.com.sighome.sigguanjia.update;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import braneto.com.sighome.sigguanjia.utils.FileUtils;
import braneto.com.sighome.sigguanjia.utils.StorageUtils;

class WelcomeImageSaver extends Thread {

    final WelcomeImageTarget target;
    final com.bumptech.glide.load.resource.drawable.GlideDrawable bitmapResource;

    WelcomeImageSaver(WelcomeImageTarget target, com.bumptech.glide.load.resource.drawable.GlideDrawable bitmapResource) {
        this.target = target;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public void run() {
        super.run();
        Bitmap bitmap = ImageLoader.toBitmap(bitmapResource);
        // The extension is the text after the last dot in the URL, so a URL ending in start.png is
        // saved as welcome.png; a URL with no dot gives the whole URL as the extension.
        String[] names = target.url.split("\\.");
        FileUtils.saveBitmap(bitmap, StorageUtils.externalPath + "welcome." + names[names.length - 1]);
        SharedPreferences sharedPreferences = target.owner.context.getSharedPreferences("startPic", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("picContenturl", StorageUtils.externalPath + "welcome." + names[names.length - 1]);
        // commit writes synchronously, which is acceptable here since this runs off the main
        // thread.
        editor.commit();
    }
}
