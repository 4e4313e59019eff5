/*
 * Bundles unrelated single-argument mappings behind java.util.function.Function, with the kind
 * byte picking one. The mappings are: a map entry's value or key as a String, the set-bit count of
 * an Integer, a Crashlytics profiling-manager file read into an Optional, a jsoup node turned into
 * text or serialized, a read-only list view, the output of a string joiner, and a new empty
 * WeakHashMap or HashMap. Nothing but kind is kept between calls, and an input of the wrong type
 * for the kind throws ClassCastException.
 */
package unnamed;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Function;

import org.jsoup.internal.QuietAppendable;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.TagSet;

public final class ReportMapperFunction implements Function {

    // Selects which mapping apply performs.
    public final byte kind;

    public ReportMapperFunction(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            default:
                Map.Entry entry = (Map.Entry) input;
                Object value = entry.getValue();
                // The cast passes a null value through as null, and a non-String value throws
                // ClassCastException.
                return (String) value;
            case 0:
                int value0 = (Integer) input;
                // For example, 11 (binary 1011) gives 3, and -1 gives 32 because every bit is set.
                int result = Integer.bitCount(value0);
                return result;
            case 1:
                File file = (File) input;
                Optional result0;
                // An IOException from reading and an IllegalStateException from parsing both end
                // as Optional.empty plus a log entry instead of propagating.
                try {
                    String s = CrashlyticsReportPersistence.f(file);
                    CrashlyticsReport.ProfilingManagerInfo info;
                    // try-with-resources closes the JsonReader whether parsing returns or throws.
                    try (JsonReader reader = new JsonReader(new StringReader(s))) {
                        info = CrashlyticsReportJsonTransform.h(reader);
                    } catch (IllegalStateException e) {
                        // Wrapping the parse error as an IOException sends it to the same outer
                        // catch as a read failure.
                        throw new IOException(e);
                    }
                    result0 = Optional.of(info);
                } catch (IOException e) {
                    Logger logger = Logger.a;
                    String output = "Unable to read the Profiling Manager file ";
                    logger.f(output, e);
                    result0 = Optional.empty();
                }
                return result0;
            case 2:
                Node node = (Node) input;
                List emptyChildren = Element.g;
                String text;
                // A TextNode yields the string from T(). Any other node yields a newline when
                // w("br") is true and an empty string otherwise.
                if (node instanceof TextNode) {
                    TextNode textNode = (TextNode) node;
                    text = textNode.T();
                } else {
                    boolean isBreak = node.w("br");
                    text = isBreak ? "\n" : "";
                }
                return text;
            case 3:
                List list = (List) input;
                // The list is wrapped, not copied, so later changes to the source list show
                // through this read-only view.
                List unmodifiable = Collections.unmodifiableList(list);
                return unmodifiable;
            case 4:
                Node node0 = (Node) input;
                node0.getClass();
                StringBuilder sb = StringUtil.b();
                QuietAppendable appendable = QuietAppendable.d(sb);
                node0.G(appendable);
                String value4 = StringUtil.k(sb);
                return value4;
            case 5:
                StringUtil.StringJoiner joiner = (StringUtil.StringJoiner) input;
                String value5 = StringUtil.k(joiner.a);
                // The builder reference is cleared right after its text is taken, so the joiner no
                // longer holds a builder once this runs.
                joiner.a = null;
                return value5;
            case 6:
                Node element = (Node) input;
                // Every call returns a new empty WeakHashMap, so no two callers share a map.
                Map weakMap = new WeakHashMap();
                return weakMap;
            case 7:
                String tagName = (String) input;
                TagSet tags = TagSet.d;
                // Every call returns a new empty HashMap, whatever tag name is passed.
                Map map = new HashMap();
                return map;
            case 8:
                Map.Entry entry0 = (Map.Entry) input;
                // Same as the default mapping, but it takes the entry's key instead of its value.
                Object value8 = entry0.getKey();
                return (String) value8;
        }
    }
}
