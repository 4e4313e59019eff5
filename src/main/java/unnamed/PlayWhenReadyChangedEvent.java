/*
 * Listener-set event that captures one play-when-ready flag and passes it to method e of each
 * listener it is invoked on; a non-Player.Listener object fails the cast.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayWhenReadyChangedEvent implements ListenerSet.Event {
   public final boolean playWhenReady;

   public PlayWhenReadyChangedEvent(boolean playWhenReady) {
      this.playWhenReady = playWhenReady;
   }

   @Override
   public final void invoke(Object listener) {
      ((Player.Listener)listener).e(this.playWhenReady);
   }
}
