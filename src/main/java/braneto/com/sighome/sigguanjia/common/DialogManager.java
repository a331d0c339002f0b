package braneto.com.sighome.sigguanjia.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.utils.LoadingDialog;

/**
 * 全局只显示一个的提示弹窗：加载中，或成功/失败/警告/信息提示（提示1.5秒后自动关闭）
 */
public class DialogManager {

    private static final long STATUS_DURATION = 1500;

    private static final int SUCCESS = 0;
    private static final int ERROR = 1;
    private static final int WARNING = 2;
    private static final int INFO = 3;

    private static DialogManager instance;

    private Dialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private DialogManager() {
    }

    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public void showLoading(Context context, String message, boolean cancelable) {
        dismiss();
        LoadingDialog loading = LoadingDialog.create(context);
        loading.setIcon(R.mipmap.icon_loading);
        loading.setMessage(message);
        loading.setCancelable(cancelable);
        loading.setCanceledOnTouchOutside(false);
        dialog = loading;
        dialog.show();
    }

    public void showSuccessDialog(Context context, String message) {
        showStatus(context, message, SUCCESS);
    }

    public void showInfoDialog(Context context, String message) {
        showStatus(context, message, INFO);
    }

    public void showErrorDialog(Context context, String message) {
        showStatus(context, message, ERROR);
    }

    public void showWarningDialog(Context context, String message) {
        showStatus(context, message, WARNING);
    }

    /**
     * 给当前显示的弹窗设置关闭监听
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    public void dismiss() {
        handler.removeCallbacks(autoDismiss);
        if (dialog != null) {
            Dialog current = dialog;
            dialog = null;
            if (current.isShowing()) {
                current.dismiss();
            }
        }
    }

    private void showStatus(Context context, String message, int kind) {
        dismiss();
        Dialog status = new Dialog(context);
        status.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.parseColor("#99000000"));
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconOf(kind));
        layout.addView(icon);
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        layout.addView(text);
        status.setContentView(layout);
        if (status.getWindow() != null) {
            status.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        status.setCanceledOnTouchOutside(true);
        dialog = status;
        dialog.show();
        handler.postDelayed(autoDismiss, STATUS_DURATION);
    }

    private int iconOf(int kind) {
        switch (kind) {
            case ERROR:
                return android.R.drawable.ic_delete;
            case WARNING:
                return android.R.drawable.ic_dialog_alert;
            case INFO:
                return android.R.drawable.ic_dialog_info;
            default:
                return android.R.drawable.checkbox_on_background;
        }
    }
}
