/*
 * Draws a ring-shaped progress indicator on a white background. A full circle in the secondary
 * colour sits underneath, and an arc in the main colour runs clockwise from the top for the
 * current percentage. Every constructor builds both paints once in init, and setPercentage stores
 * the value and requests a redraw.
 */
package zaldelin.com.zaldelin.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import zaldelin.com.zaldelin.R;

public class PieChartView extends View {

    /**
     * Stroke width in dp. init multiplies it by the display density, so at density 2 each ring is
     * 8 pixels wide.
     */
    private static final float PROGRESS_BAR_STROKE_WIDTH = 4; /*ширина линии*/

    private Paint arcPaint;
    private Paint secondaryArcPaint;
    private float percentage = 40;
    private RectF rect;
    private float density = 1;

    public PieChartView(Context context) {
        super(context);
        init();
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        density = getContext().getResources().getDisplayMetrics().density;
        arcPaint = new Paint();
        arcPaint.setColor(getContext().getResources().getColor(R.color.catalog_list_progress_bar_color));
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(PROGRESS_BAR_STROKE_WIDTH * density);

        secondaryArcPaint = new Paint();
        secondaryArcPaint.setColor(getContext().getResources().getColor(R.color.catalog_list_progress_bar_secondary_color));
        secondaryArcPaint.setAntiAlias(true);
        secondaryArcPaint.setStyle(Paint.Style.STROKE);
        secondaryArcPaint.setStrokeWidth(PROGRESS_BAR_STROKE_WIDTH * density);

        rect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The square is sized from the width alone, so the height is ignored and the ring is as
        // tall as the view is wide.
        rect.set(0, 0, getWidth(), getWidth());
        canvas.drawColor(Color.WHITE);
        // At zero only the white background is drawn, without even the secondary circle.
        if (percentage != 0) {
            // Insetting by one stroke width on each side keeps the stroke, which is centred on the
            // path, inside the view bounds.
            rect.inset(PROGRESS_BAR_STROKE_WIDTH * density, PROGRESS_BAR_STROKE_WIDTH * density);
            canvas.drawArc(rect, -90, 360, false, secondaryArcPaint);
            // The sweep is the percentage scaled to degrees from -90, which is 12 o'clock, so the
            // default 40 gives 144 degrees.
            canvas.drawArc(rect, -90, percentage * 360 / 100, false, arcPaint);
        }
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }
}
