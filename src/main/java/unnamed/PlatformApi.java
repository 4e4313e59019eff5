package unnamed;

import android.app.job.JobInfo;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.net.NetworkRequest;
import android.view.Display;

public abstract class PlatformApi {

    public static Context createDisplayContext(Context context, Display display) {
        return context.createWindowContext(display, 2, null);
    }

    /**
     * Copies the given font into a builder so callers can change settings on a new Font.
     */
    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getFirstFont(PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
        // Shapes one space over the range 0 to 1 with the same context range, at origin 0,0 and
        // left to right, so the result has the font the paint resolves for that character.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static void markExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void allowOtherUidNetworks(NetworkRequest.Builder builder) {
        builder.setIncludeOtherUidNetworks(true);
    }
}
