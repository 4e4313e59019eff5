// Stand-in for the video SDK's circle animation (no registry serves the SDK): a circle whose radius
// i is animated from j to k.
package io.evrimex.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public final class CircleAnimationView extends View {
    public float i;
    public int j;
    public int k;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleAnimationView(Context context) {
        super(context);
        paint.setColor(Color.argb(96, 255, 255, 255));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, i, paint);
    }
}
