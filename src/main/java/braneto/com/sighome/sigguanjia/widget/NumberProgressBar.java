/*
 * Draws a horizontal bar whose reached part ends at progress out of max, followed by the
 * percentage text and then a grey unreached part. The setters only store values and ask for a
 * redraw; onDraw works out every position from the current size, and onMeasure makes the view as
 * tall as the text plus padding.
 */
package braneto.com.sighome.sigguanjia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written at the end of the reached part.
 */
public class NumberProgressBar extends View {

    private static final int REACHED_COLOR = 0xFF1E90FF;
    private static final int UNREACHED_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setMax(int max) {
        // Zero or negative values are ignored, so the divisions by max in onDraw never divide by
        // zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // Clamps into 0..max: with max 100, 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.descent() - paint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division rounds down, so 2 out of 3 shows "66%".
        String text = progress * 100 / max + "%";
        float textWidth = paint.measureText(text);
        float gap = textWidth / 4;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The text width and a gap on each side come out of the bar first, so a full bar still
        // leaves room for the text: at width 200, text width 20 and gap 5 the bar is 170, and
        // progress 30 of 100 ends it at 51, puts the text at 56 and runs the grey from 81 to 200.
        float barWidth = right - left - textWidth - 2 * gap;
        float reachedEnd = left + barWidth * progress / max;
        paint.setStrokeWidth(getHeight() / 6f);
        // At zero no reached line is drawn and the text moves to the left edge.
        if (progress > 0) {
            paint.setColor(REACHED_COLOR);
            canvas.drawLine(left, centerY, reachedEnd, centerY, paint);
        }
        paint.setColor(REACHED_COLOR);
        float textStart = progress > 0 ? reachedEnd + gap : left;
        // Shifting the baseline by half of descent plus ascent centres the text vertically on the
        // line.
        canvas.drawText(text, textStart, centerY - (paint.descent() + paint.ascent()) / 2f, paint);
        float unreachedStart = textStart + textWidth + gap;
        if (unreachedStart < right) {
            paint.setColor(UNREACHED_COLOR);
            canvas.drawLine(unreachedStart, centerY, right, centerY, paint);
        }
    }
}
