/*
 * Receives the outcome of a scan: a request to close, or decoded content with its bitmap.
 */
package braneto.com.sighome.sigguanjia.zxing.activity;

import android.graphics.Bitmap;

public interface CaptureCallback {
    void onClose();

    void onResult(Bitmap bitmap, String content);
}
