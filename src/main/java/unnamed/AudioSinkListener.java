/*
 * Holds a DefaultAudioSink so that it can be passed where an AudioOutputProvider.Listener is
 * expected; the body stores only that reference.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioSinkListener implements AudioOutputProvider.Listener {
   public final DefaultAudioSink audioSink;

   public AudioSinkListener(DefaultAudioSink audioSink) {
      this.audioSink = audioSink;
   }
}
