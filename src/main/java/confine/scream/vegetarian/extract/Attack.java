/*
 * Draws a circular progress ring: a light grey full track and, over it, a round-capped arc in the
 * primary colour. setProgress stores the fraction and invalidates, and onDraw recomputes the
 * largest centred square each time, so a size change needs no extra code.
 */
package confine.scream.vegetarian.extract;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.aaca.secondsclick.app.x.R;

/**
 * The battery ring of the battery screen (id lover in layout auditor): a grey circle with an arc
 * over it, clockwise from the top, for the level set by setProgress (0 to 1).
 */
public class Attack extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public Attack(Context context) {
        this(context, null);
    }

    public Attack(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both strokes are 10 dp wide; at density 3.0 that is 30 px.
        float stroke = 10 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFE0E0E0);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(context.getColor(R.color.colorPrimary));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke because strokes are drawn centred on the path; a
        // 300 px square with a 30 px stroke gives an oval 270 px across.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(oval, trackPaint);
        // The sweep starts at -90 degrees, which is 12 o'clock; a progress of 0.25 draws 90
        // degrees, ending at 3 o'clock.
        canvas.drawArc(oval, -90f, 360f * progress, false, progressPaint);
    }
}
