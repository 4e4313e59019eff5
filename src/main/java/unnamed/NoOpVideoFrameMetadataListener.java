/*
 * Video frame metadata listener whose callback has an empty body, so a frame about to render
 * triggers nothing.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class NoOpVideoFrameMetadataListener implements VideoFrameMetadataListener {
   @Override
   public final void onVideoFrameAboutToBeRendered(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat) {
   }
}
