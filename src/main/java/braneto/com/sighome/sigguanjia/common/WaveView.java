package braneto.com.sighome.sigguanjia.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波纹：前后两层正弦波，水位在中间，波形随waveShiftRatio平移；形状为圆形或方形
 */
public class WaveView extends View {

    /**
     * 默认波长占控件宽度的比例
     */
    public static final float WAVE_WIDTH = 1.0f;
    /**
     * 默认振幅占控件高度的比例
     */
    public static final float WAVE_HEIGHT = 0.05f;

    private static final float WATER_LEVEL = 0.5f;

    private int behindColor = Color.parseColor("#28FFFFFF");
    private int frontColor = Color.parseColor("#3CFFFFFF");
    private ShapeKind shapeType = ShapeKind.CIRCLE;
    private float waveLengthRatio = WAVE_WIDTH;
    private float amplitudeRatio = WAVE_HEIGHT;
    private float waveShiftRatio = 0f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setWaveColor(int behindColor, int frontColor) {
        this.behindColor = behindColor;
        this.frontColor = frontColor;
        invalidate();
    }

    public void setShapeType(ShapeKind shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    /**
     * @param waveLengthRatio 波长占宽度的比例
     * @param amplitudeRatio  振幅占高度的比例
     */
    public void setWaveSize(float waveLengthRatio, float amplitudeRatio) {
        this.waveLengthRatio = waveLengthRatio;
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    public float getWaveShiftRatio() {
        return waveShiftRatio;
    }

    /**
     * 波形平移占一个波长的比例，0到1
     */
    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        canvas.save();
        if (shapeType == ShapeKind.CIRCLE) {
            Path clip = new Path();
            clip.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        drawWave(canvas, width, height, behindColor, waveShiftRatio + 0.25f);
        drawWave(canvas, width, height, frontColor, waveShiftRatio);
        canvas.restore();
    }

    private void drawWave(Canvas canvas, int width, int height, int color, float shift) {
        float waveLength = width * waveLengthRatio;
        float amplitude = height * amplitudeRatio;
        float level = height * WATER_LEVEL;
        double omega = 2 * Math.PI / waveLength;
        float offset = shift * waveLength;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x++) {
            float y = (float) (level + amplitude * Math.sin(omega * (x + offset)));
            path.lineTo(x, y);
        }
        path.lineTo(width, height);
        path.close();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }
}
