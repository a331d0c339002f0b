/*
 * Lazily created singleton that loads a start page image by URL with Glide and wraps the ImageView
 * in a WelcomeImageTarget that receives the result. toBitmap turns the drawable Glide delivers
 * into a Bitmap, either by taking the one it already holds or by drawing its current frame into a
 * new one.
 */
package braneto.com.sighome.sigguanjia.update;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import braneto.com.sighome.sigguanjia.BaseApplication;

/**
 * 启动页图片：用Glide显示，显示后存为本地文件（见WelcomeImageTarget）
 */
public class ImageLoader {

    private static ImageLoader instance;

    /**
     * The application context, so the singleton does not hold on to an Activity.
     */
    final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader(BaseApplication.getInstance());
        }
        return instance;
    }

    /**
     * @param useMemoryCache false时不用内存缓存，每次重新取图
     */
    public void display(String url, ImageView imageView, boolean useMemoryCache) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        if (!useMemoryCache) {
            request = request.skipMemoryCache(true);
        }
        // The target gets this loader, the view and the URL along with the loaded drawable.
        request.into(new WelcomeImageTarget(this, imageView, url));
    }

    /**
     * Glide取到的图转成Bitmap
     */
    public static Bitmap toBitmap(GlideDrawable drawable) {
        if (drawable instanceof GlideBitmapDrawable) {
            return ((GlideBitmapDrawable) drawable).getBitmap();
        }
        // For any other drawable, such as an animated one, only the frame currently shown is
        // drawn.
        Drawable frame = drawable.getCurrent();
        // Intrinsic sizes can be -1 for drawables without a size, and createBitmap rejects a width
        // or height below 1, hence the floor of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, frame.getIntrinsicWidth()),
                Math.max(1, frame.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        frame.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        frame.draw(canvas);
        return bitmap;
    }
}
