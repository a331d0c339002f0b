/*
 * Keeps a text popup floating above a SeekBar's thumb. The constructor builds a non-focusable
 * PopupWindow and caches screen and track sizes. setSeekBarText shows the popup and sets its text.
 * Each later onDraw pass moves and resizes the popup to sit over the current thumb. onDraw
 * overwrites screenHeight with the bar's screen y, and setSeekBarText reads lastProgress before
 * refreshing it.
 */
package braneto.com.sighome.sigguanjia.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class CusSeekBar extends SeekBar {
    int trackWidth, trackHeight, horizontalOffset, stepWidth, popupCenterX;
    private final int defaultMax = 25;

    private Context context;

    private LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    private View popupView;
    private TextView popupText;

    private int[] location;
    private int screenHeight;
    private int screenWidth;

    int lastProgress;

    public CusSeekBar(Context context) {
        super(context);
        initPopup(context);
    }

    public CusSeekBar(Context context,AttributeSet attrs) {
        super(context,attrs);
        initPopup(context);
    }

    public CusSeekBar(Context context,AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
        initPopup(context);
    }

    /**
     * UNSPECIFIED specs make the view report its natural content width with no parent limit;
     * onDraw uses it both to centre and to size the popup.
     */
    private int measureWidth(View pView) {
        int iWidthMeasureSpec = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        int iHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        pView.measure(iWidthMeasureSpec, iHeightMeasureSpec);
        return pView.getMeasuredWidth();
    }

    private void initPopup(Context context) {
        this.context = context;
        // 加载弹出窗体的布局
        layoutInflater = LayoutInflater.from(context);
        popupView = layoutInflater.inflate(R.layout.popwindow_layout, null);
        popupText = (TextView) popupView.findViewById(R.id.tvPop);

        // View popupView, int width, int height, boolean focusable
        popupWindow = new PopupWindow(popupView, popupView.getWidth(),
                popupView.getHeight(), true);
        // With focus off, showing the popup leaves focus with the window that holds the bar.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 声明数组，用来存储某个对象在当前窗口中的绝对横纵坐标
        location = new int[2];

        WindowManager wm = (WindowManager) this.context.getSystemService(this.context.WINDOW_SERVICE);

        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        // 获得SeekBar的宽度
        trackHeight = getHeight();
        trackWidth = getWidth();
        // 左右偏移量的和
        horizontalOffset = screenWidth - trackWidth;
        // 每个刻度的像素
        stepWidth = trackWidth / getMax();

        // With a 1080 px screen and a 1000 px track, the offset is 80 and this gives 1080 - 40 =
        // 1040.
        popupCenterX = screenWidth - horizontalOffset / 2;
    }

    private int measureHeight(View pView) {
        int iWidthMeasureSpec = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        int iHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        pView.measure(iWidthMeasureSpec, iHeightMeasureSpec);
        return pView.getMeasuredHeight();
    }

    public void dismissPopup(){
        popupWindow.dismiss();
    }

    /**
     * The thumb offset is measured inside the padded track: progress 10, max 100, width 520 and 10
     * px padding per side give 10 * 500 / 100 = 50 px.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // 拇指的位置
        int thumb_x = this.getProgress() * (this.getWidth() - this.getPaddingRight() - this.getPaddingLeft()) / this.getMax();
        this.getLocationOnScreen(location);
        // 获得seekbar的屏幕位置
        screenHeight = location[1];
        super.onDraw(canvas);
        if(popupWindow != null)
        {
            try
            {
                // Left edge is the bar's screen x plus right padding plus thumb offset minus half
                // the popup width; top is one bar height above the bar's screen y.
                popupWindow.update(
                          this.getPaddingRight()  + thumb_x + location[0]
                        - measureWidth(popupView) / 2,
                        screenHeight - this.getHeight(),
                        measureWidth(popupView), measureHeight(popupView));
            } catch ( Exception e)
            {

            }
        }

    }

    /**
     * The popup is placed at stepWidth times the progress saved by the previous call (0 on the
     * first call); the current progress is saved only afterwards, and the next onDraw moves the
     * popup over the thumb.
     */
    public void setSeekBarText(String pText) {
        popupWindow.showAtLocation(this, Gravity.TOP | Gravity.LEFT, stepWidth * lastProgress, 0);
        popupText.setText(pText);
        lastProgress = this.getProgress();
    }
}
