/*
 * Passes a DecoderCounters object to the listener held by a video event dispatcher. Type 0 calls
 * the listener's r at once. Any other type first enters and leaves the monitor of the counters
 * object, then calls w.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoDecoderCountersRunnable implements Runnable {
   public final VideoRendererEventListener.EventDispatcher dispatcher;
   public final DecoderCounters counters;
   // Selects which listener callback is invoked
   public final byte type;

   public VideoDecoderCountersRunnable(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, byte type) {
      this.type = type;
      this.dispatcher = dispatcher;
      this.counters = counters;
   }

   @Override
   public final void run() {
      int type = this.type;
      VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
      DecoderCounters counters = this.counters;
      int sdkInt;
      switch (type) {
         case 0:
            // The type 0 path reports the counters without taking their lock.
            VideoRendererEventListener listener = dispatcher.listener;
            sdkInt = Util.SDK_INT;
            listener.r(counters);
            break;
         default:
            // Waits for pending counter updates before reporting them
            synchronized(counters) {
            }

            // Leaving the monitor first means that writes made to the counters by other code
            // holding the same lock are visible here before w reads them.
            VideoRendererEventListener disabledListener = dispatcher.listener;
            sdkInt = Util.SDK_INT;
            disabledListener.w(counters);
            break;
      }

   }
}
