/*
 * Produces one of five values chosen by kind: a boolean feature check from a system property, a
 * single-thread listening executor, a random session id string, a load control with fixed buffer
 * settings, or a parsed vendor API level. Each get() computes its value again, and any kind above
 * 4 throws IllegalStateException.
 */
package unnamed;

import android.os.Build;
import android.util.Base64;

import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.concurrent.Executors;

public final class ConfiguredSupplier implements Supplier {
    // Selects which value get() supplies.
    public final byte kind;

    public ConfiguredSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Supplier supplier = AudioTrackAudioOutputProvider.k;
                // True only above SDK 37 and when the property's value equals the string "false";
                // a null value gives false.
                return Boolean.valueOf(Build.VERSION.SDK_INT > 37 && Objects.equals(Util.J("persist.audio.compressed_offload_implicit_aac"), "false"));
            case 1:
                Supplier supplier2 = DataSourceBitmapLoader.e;
                return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
            case 2:
                byte[] bytes = new byte[12];
                DefaultPlaybackSessionManager.i.nextBytes(bytes);
                // Flags 10 combine URL_SAFE and NO_WRAP, so the 12 random bytes become 16
                // characters with no line breaks and no padding.
                return Base64.encodeToString(bytes, 10);
            case 3:
                return new DefaultLoadControl(new DefaultAllocator(), 50000, 1000, 50000, 50000, 1000, 1000, 2000, 1000, false, true, ImmutableMap.u());
            case 4:
                Supplier supplier3 = MediaCodecInfo.m;
                String apiLevel = Util.J("ro.vendor.api_level");
                // A missing property becomes the empty string, which tryParse turns into null, the
                // same as any non-numeric text.
                return Ints.tryParse(apiLevel == null ? "" : apiLevel);
            default:
                throw new IllegalStateException();
        }
    }
}
