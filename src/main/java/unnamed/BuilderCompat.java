/*
 * Static one-line forwarders to platform builder methods: adding one visible line's bounds to a
 * CursorAnchorInfo builder, and setting the context on an AudioTrack builder.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class BuilderCompat {
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void setAudioTrackContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
