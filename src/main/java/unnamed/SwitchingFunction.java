/*
 * A Guava Function that picks one of ten small media mappings by its variant byte: naming
 * extractors, reading cue and track-group fields, building an analytics collector, formatting
 * labels, quoting parameter values, and building immutable collections. Variant 7 reuses variant 9
 * for each element, and variants 4 and 8 return the Track they receive.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.net.MediaType;

import java.util.Collection;

public final class SwitchingFunction implements Function {
    public final byte switching_field;

    @Override
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Gives only the extractor's simple class name, without its package.
                return ((Extractor) obj).getClass().getSimpleName();
            case 1:
                Ordering ordering = CueGroup.b;
                return ((Cue) obj).r;
            case 2:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 3:
                final int i = Format.V;
                Label label = (Label) obj;
                // Joins the label's two fields with a colon and a space, so fields en and English
                // give en: English.
                return label.a + ": " + label.b;
            case 4:
                return (Track) obj;
            case 5:
                String str = (String) obj;
                // Values that are not plain tokens are quoted, with CR, backslash and quote escaped
                if (!MediaType.g.i(str) || str.isEmpty()) {
                    // Worked example: a"b, if quoted, becomes "a\"b" with the inner quote escaped,
                    // and the empty string is always quoted, giving just two quote marks. The
                    // extra 16 is only starting capacity; the builder grows when more escapes are
                    // needed.
                    StringBuilder builder = new StringBuilder(str.length() + 16);
                    builder.append('"');
                    for (int index = 0; index < str.length(); index++) {
                        char ch = str.charAt(index);
                        if (ch == '\r' || ch == '\\' || ch == '"') {
                            builder.append('\\');
                        }
                        builder.append(ch);
                    }
                    str = builder.append('"').toString();
                }
                return str;
            case 6:
                return ImmutableMultiset.H((Collection) obj);
            case 7:
                // Each element of the collection read from the period is mapped lazily by a
                // variant-9 function, which casts it to TrackGroup and takes its c field, and that
                // view is passed to ImmutableList.T.
                return ImmutableList.T(Lists.transform(((MediaPeriod) obj).t().b, new SwitchingFunction((byte) 9)));
            case 8:
                final int mp4Constant = Mp4Extractor.J;
                return (Track) obj;
            default:
                TrackGroupArray trackGroupArray = TrackGroupArray.d;
                return ((TrackGroup) obj).c;
        }
    }

    /**
     * Values other than 0 to 8 all take the default branch.
     */
    public SwitchingFunction(byte variant) {
        this.switching_field = variant;
    }

    public SwitchingFunction(FragmentedMp4Extractor fragmentedMp4Extractor) {
        this.switching_field = (byte) 4;
    }
}
