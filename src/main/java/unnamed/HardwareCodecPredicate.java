/*
 * Guava predicate that accepts a MediaCodecInfo when the codec looks hardware-backed. From API 29
 * the platform's own flag decides. On older releases the stored mime type and the normalized codec
 * name are checked, and apply returns the negation of the software-only guess.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

import androidx.media3.common.MimeTypes;
import androidx.media3.transformer.EncoderUtil;

import com.google.common.base.Ascii;
import com.google.common.base.Predicate;
import com.google.common.collect.ArrayListMultimap;

public final class HardwareCodecPredicate implements Predicate {
    public final String mimeType;

    public HardwareCodecPredicate(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        boolean isSoftwareOnly;
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
        ArrayListMultimap arrayListMultimap = EncoderUtil.a;
        if (Build.VERSION.SDK_INT >= 29) {
            return mediaCodecInfo.isHardwareAccelerated();
        } else if (Build.VERSION.SDK_INT >= 29) {
            isSoftwareOnly = mediaCodecInfo.isSoftwareOnly();
        } else {
            String str = this.mimeType;
            // If MimeTypes.k accepts the stored mime type, the codec counts as software-only
            // without its name being looked at.
            if (MimeTypes.k(str)) {
                isSoftwareOnly = true;
            } else {
                // Guess from the codec name on older platforms
                String name = Ascii.d(mediaCodecInfo.getName());
                // Names starting with arc. count as hardware. Software prefixes, the listed hevc
                // software decoder and any name outside the omx. and c2. families count as
                // software, so c2.android.avc.encoder makes apply return false.
                isSoftwareOnly = name.startsWith("arc.") ? false : name.startsWith("omx.google.") || name.startsWith("omx.ffmpeg.") || (name.startsWith("omx.sec.") && name.contains(".sw.")) || name.equals("omx.qcom.video.decoder.hevcswvdec") || name.startsWith("c2.android.") || name.startsWith("c2.google.") || (!name.startsWith("omx.") && !name.startsWith("c2."));
            }
        }
        return !isSoftwareOnly;
    }
}
