/*
 * Holds one message and shows it as a short toast, either centered or in the default position; set
 * the message first, since it starts out empty.
 */
package braneto.com.sighome.sigguanjia.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast提示：showToast在屏幕中间，showBottomToast在底部
 */
public class ToastHelper {

    private final Context context;
    private String message = "";

    public ToastHelper(Context context) {
        this.context = context;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void showToast() {
        // Each call makes a new Toast, so repeated calls queue up rather than update one toast.
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showBottomToast() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
