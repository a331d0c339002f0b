/*
 * Draws a circular ring sized to the view's smaller side: a gray full ring, a blue arc for the
 * value, and the whole percent centered inside. setProgress stores a clamped value and requests a
 * redraw. One Paint is reconfigured step by step during each draw.
 */
package braneto.com.sighome.sigguanjia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress (0 to 100) with the percentage written in its middle.
 */
public class DonutProgress extends View {

    private static final int FINISHED_COLOR = 0xFF1E90FF;
    private static final int UNFINISHED_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamped, so 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        // Inset by half the stroke because strokes are centered on the path; a 120x120 view gets
        // stroke 10 and a ring from 5 to 115.
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        ring.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(UNFINISHED_COLOR);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(FINISHED_COLOR);
        // Starts at -90 degrees, the top, and sweeps clockwise 3.6 degrees per percent, so 25
        // sweeps 90.
        canvas.drawArc(ring, -90, progress * 360 / 100, false, paint);
        // Switched to fill, or the text would be drawn as outlines.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 5f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Ascent is negative, so this puts the text's vertical center at the view's center.
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        // The cast truncates, so 99.9 shows "99%".
        canvas.drawText((int) progress + "%", getWidth() / 2f, baseline, paint);
    }
}
