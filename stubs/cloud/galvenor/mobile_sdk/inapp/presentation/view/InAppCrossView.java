// Stand-in for the customer-data SDK's InAppCrossView (no registry serves the SDK): the close button
// of an in-app, drawn as a white cross.
package cloud.galvenor.mobile_sdk.inapp.presentation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public final class InAppCrossView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InAppCrossView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        canvas.drawLine(0f, 0f, w, h, paint);
        canvas.drawLine(w, 0f, 0f, h, paint);
    }
}
