/*
 * Text view that paints a filled circle behind its text when a fill colour is set. The colour
 * comes either from XML or from setFillColor, which also redraws.
 */
package zaldelin.com.zaldelin.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import zaldelin.com.zaldelin.R;

public class RoundedTextView extends AppCompatTextView {

    private static final int DEFAULT_FILL_COLOR = Color.TRANSPARENT;
    private int mFillColor;
    private final Paint mFillPaint = new Paint();

    public RoundedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mFillColor = DEFAULT_FILL_COLOR;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedTextView, 0, 0);
        // Index 0 is the first attribute of the RoundedTextView styleable. Without it the colour
        // stays transparent.
        mFillColor = a.getColor(0, DEFAULT_FILL_COLOR);

        a.recycle();
    }
    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Transparent means no fill, so setting Color.TRANSPARENT explicitly also skips the
        // circle.
        if (mFillColor != DEFAULT_FILL_COLOR) {
            mFillPaint.setStyle(Paint.Style.FILL);
            mFillPaint.setAntiAlias(true);
            mFillPaint.setColor(mFillColor);

            // Centre and radius come from the width only, so the circle touches the top edge and
            // encloses the view only when it is square.
            canvas.drawCircle(getWidth() / 2f, getWidth() / 2f, getWidth() / 2f, mFillPaint);
        }

        // The text is drawn after the circle so it appears on top of it.
        super.onDraw(canvas);
    }
}
