/*
 * Untitled dialog whose layout is built in code: a centered vertical column with an icon above a
 * white text line, on a translucent dark background. show starts an endless rotation of the icon
 * and dismiss stops it, so the animation runs only while the dialog is up. Instances come from
 * create, and setIcon and setMessage can be called before or after showing.
 */
package braneto.com.sighome.sigguanjia.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加载中弹窗：旋转的图标和一行提示
 */
public class LoadingDialog extends Dialog {

    private ImageView iconView;
    private TextView messageView;

    private LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp converted to pixels, e.g. 48 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        // Alpha 0x99, about 60 percent opaque black.
        layout.setBackgroundColor(Color.parseColor("#99000000"));
        iconView = new ImageView(context);
        layout.addView(iconView);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        layout.addView(messageView);
        setContentView(layout);
        if (getWindow() != null) {
            // Clears the default window background so only the layout's own color shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    /**
     * 空文字时不显示提示行
     */
    public void setMessage(String message) {
        messageView.setText(message);
        // GONE rather than INVISIBLE, so an empty message takes no space and the icon stays
        // centered.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        RotateAnimUtils.startRotation(iconView);
    }

    @Override
    public void dismiss() {
        iconView.clearAnimation();
        super.dismiss();
    }
}
