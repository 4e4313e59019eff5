// Stand-in for the video SDK's time bar (no registry serves the SDK): a bar across its bounds (a)
// with a scrubber drawn at scale C; e() hides the scrubber.
package io.evrimex.sdk.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public final class EvrimexTimeBar extends View {
    public final Rect a = new Rect();
    public float C = 1f;
    public float position;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EvrimexTimeBar(Context context) {
        super(context);
    }

    public void e(boolean animate) {
        if (animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(C, 0f);
            animator.addUpdateListener(animation -> {
                C = (Float) animation.getAnimatedValue();
                invalidate(a);
            });
            animator.start();
        } else {
            C = 0f;
            invalidate(a);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        a.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = a.exactCenterY();
        float x = a.left + position * a.width();
        paint.setColor(Color.GRAY);
        canvas.drawRect(a.left, y - 2, a.right, y + 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(a.left, y - 2, x, y + 2, paint);
        canvas.drawCircle(x, y, C * a.height() / 2f, paint);
    }
}
