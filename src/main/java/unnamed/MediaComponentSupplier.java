/*
 * Guava supplier that builds a Media3 playback component on demand from the stored context, with
 * the id choosing the kind. Ids 1 and 3 both build a DefaultMediaSourceFactory with default
 * extractors, 2 a DefaultRenderersFactory, 4 a DefaultTrackSelector, and 0 the result of
 * AudioManagerCompat.a. Ids 0 to 4 produce their result fresh on each get(); any other id returns
 * the bandwidth meter stored in DefaultBandwidthMeter.v.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.common.base.Supplier;

public final class MediaComponentSupplier implements Supplier {
    public final byte id;
    public final Context context;

    public MediaComponentSupplier(Context context, byte id) {
        this.id = id;
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.id) {
            case 0:
                return AudioManagerCompat.a(this.context);
            case 1:
                return new DefaultMediaSourceFactory(this.context, new DefaultExtractorsFactory());
            case 2:
                return new DefaultRenderersFactory(this.context);
            case 3:
                return new DefaultMediaSourceFactory(this.context, new DefaultExtractorsFactory());
            case 4:
                return new DefaultTrackSelector(this.context);
            default: {
                // shared bandwidth meter, created on first use
                DefaultBandwidthMeter meter;
                // Locking on the class makes the null check and the creation a single step, so
                // concurrent first calls build one meter and later calls reuse it. Only the first
                // caller's context is used to build it.
                synchronized (DefaultBandwidthMeter.class) {
                    meter = DefaultBandwidthMeter.v;
                    if (meter == null) {
                        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(this.context);
                        meter = DefaultBandwidthMeter.v = new DefaultBandwidthMeter(builder.a, builder.b, builder.c);
                    }
                }
                return meter;
            }
        }
    }
}
