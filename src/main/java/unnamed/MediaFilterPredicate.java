/*
 * Implements several Guava predicates in one class, picked by the kind byte: non-null map keys,
 * non-null strings, a specific ID3 internal frame, and a non-empty collection on an
 * EditedMediaItem.
 */
package unnamed;

import androidx.media3.extractor.GaplessInfoHolder;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.Transformer;

import com.google.common.base.Predicate;

import java.util.Map;
import java.util.regex.Pattern;

public final class MediaFilterPredicate implements Predicate {
    public final byte kind;

    public MediaFilterPredicate(byte kind) {
        this.kind = kind;
    }

    @Override  // com.google.common.base.Predicate
    public final boolean apply(Object input) {
        boolean empty;
        switch(this.kind) {
            case 0: {
                return ((Map.Entry)input).getKey() != null;
            }
            case 1: {
                return ((String)input) != null;
            }
            case 2: {
                InternalFrame frame = (InternalFrame)input;
                Pattern pattern = GaplessInfoHolder.c;
                // Both the b and c strings of the frame must match exactly. Because equals is
                // called on the frame fields, a null b throws before anything is compared.
                return frame.b.equals("com.apple.iTunes") && frame.c.equals("iTunSMPB");
            }
            case 3: {
                EditedMediaItem item = (EditedMediaItem)input;
                int transformerValue = Transformer.v;
                empty = item.f.b.isEmpty();
                break;
            }
            // Kind 3 and the default differ only in which of item.f's collections is tested, b or
            // a; the predicate passes when that collection is non-empty.
            default: {
                EditedMediaItem item = (EditedMediaItem)input;
                int transformerValue = Transformer.v;
                empty = item.f.a.isEmpty();
                break;
            }
        }
        return !empty;
    }
}
