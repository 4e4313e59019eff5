// Stand-in for the PageIndicator library (com.chahinem.pageindicator), which no registry serves: a
// row of dots, one per page, with the selected page's dot drawn larger and darker.
package com.chahinem.pageindicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AnimationUpdateListener;

public class PageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float spacing;
    private int count;
    private int selected;
    private ValueAnimator animator;
    /** The x position, in pixels, at which the selected dot is drawn. */
    public int k;

    public PageIndicator(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View here, so dot size and spacing stay fixed at 3dp and 12dp with
     * fixed colours, whereas the library reads these from its own XML attributes.
     */
    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 3f * density;
        spacing = 12f * density;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(count, 0);
        selected = Math.min(selected, Math.max(this.count - 1, 0));
        k = dotX(selected);
        requestLayout();
        invalidate();
    }

    /** Moves the selection to [position], sliding the selected dot there. */
    public void b(int position) {
        if (position < 0 || position >= count) return;
        selected = position;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(k, dotX(position));
        animator.setDuration(200L);
        animator.addUpdateListener(new AnimationUpdateListener((byte) 5, this));
        animator.start();
    }

    /** Selects [position] at once. */
    public void c(int position) {
        if (position < 0 || position >= count) return;
        if (animator != null) animator.cancel();
        selected = position;
        k = dotX(position);
        invalidate();
    }

    private int dotX(int index) {
        float rowWidth = (count - 1) * spacing;
        float start = (getWidth() > 0 ? getWidth() : rowWidth + 4 * dotRadius) / 2f - rowWidth / 2f;
        return Math.round(start + index * spacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(Math.max(count - 1, 0) * spacing + 4 * dotRadius) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(4 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        k = dotX(selected);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(0xFFBDBDBD);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(dotX(i), y, dotRadius, paint);
        }
        if (count > 0) {
            paint.setColor(0xFF424242);
            canvas.drawCircle(k, y, dotRadius * 1.5f, paint);
        }
    }
}
