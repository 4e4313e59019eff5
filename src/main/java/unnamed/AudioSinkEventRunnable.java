/*
 * Runnable that passes an audio track configuration to the listener held in an
 * AudioRendererEventListener.EventDispatcher. actionId 0 calls the listener's l method and any
 * other value calls its j method. The dispatcher and configuration are fixed at construction, so
 * each run makes one such call on whatever thread runs it.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink$AudioTrackConfig;

public final class AudioSinkEventRunnable implements Runnable {
    public final byte actionId;
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;
    public final AudioSink$AudioTrackConfig trackConfig;

    public AudioSinkEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink$AudioTrackConfig audioSink$AudioTrackConfig, byte actionId) {
        this.actionId = actionId;
        this.eventDispatcher = eventDispatcher;
        this.trackConfig = audioSink$AudioTrackConfig;
    }

    @Override
    public final void run() {
        byte actionId = this.actionId;
        AudioSink$AudioTrackConfig audioSink$AudioTrackConfig = this.trackConfig;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
        // Both branches read the dispatcher's b field when run() executes, not when the runnable
        // is built. The listener called is therefore whichever one b holds at that moment.
        switch (actionId) {
            case 0:
                {
                    AudioRendererEventListener listener = eventDispatcher.b;
                    int sdk = Util.a;
                    listener.l(audioSink$AudioTrackConfig);
                    return;
                }
            default:
                {
                    AudioRendererEventListener listener = eventDispatcher.b;
                    int sdk = Util.a;
                    listener.j(audioSink$AudioTrackConfig);
                    return;
                }
        }
    }

}
