// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the paint that masks hidden parts of a web page.
package userx;

import android.graphics.Color;
import android.graphics.Paint;

public final class PaintCache {
    private static Paint paint;

    private PaintCache() {
    }

    public static synchronized Paint getPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
        }
        return paint;
    }
}
