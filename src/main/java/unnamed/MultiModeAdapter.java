/*
 * Implements several unrelated callback interfaces in one class. Each callback method switches on
 * the mode byte given to the constructor, so the byte picks a variant within whichever interface
 * method is called: 2 for the Rect test, 9 and 10 for component creation, 12 for extractors, 25
 * for the analytics factory and 27 for unknown XML children. The static helpers build a message
 * and always throw, so a caller can raise a typed exception in one call.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableList;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

import io.appmetrica.analytics.impl.Al;
import io.appmetrica.analytics.impl.J0;
import io.appmetrica.analytics.impl.Wd;

import java.util.Collection;
import java.util.NoSuchElementException;

import javax.xml.namespace.QName;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;

import nl.adaptivity.xmlutil.XmlReader;
import nl.adaptivity.xmlutil.serialization.InputKind;
import nl.adaptivity.xmlutil.serialization.UnknownChildHandler;
import nl.adaptivity.xmlutil.serialization.UnknownXmlFieldException;
import nl.adaptivity.xmlutil.serialization.XmlConfig;
import nl.adaptivity.xmlutil.serialization.impl.PseudoBufferedReader;
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class MultiModeAdapter implements TextInclusionStrategy, TextInputLayout.LengthCounter,
        Transformer, TransportScheduleCallback, ComponentFactory, ExtractorsFactory, VisualTransformation,
        io.appmetrica.analytics.impl.ge, UnknownChildHandler {
    /**
     * Read by every switching method. Values with no case of their own fall to that method's
     * default branch.
     */
    public final byte mode;

    public MultiModeAdapter(byte b) {
        this.mode = b;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * Never returns. The UnknownFieldException message joins the index with the prefix text
     * through StringConcat.concat.
     */
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(StringConcat.concat(index, "An unknown field for index "));
    }

    /**
     * Casts c to char, so c = 65 puts 'A' into the message.
     */
    public static void throwWriteOutOfBounds(int c, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) c + " at index " + index);
    }

    public static void throwUnsupportedUnit(Object unit) {
        throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);
    }

    /**
     * Joins prefix, first and second with no separators, so first "x", second 3 and prefix "Bad: "
     * give "Bad: x3".
     */
    public static void throwIllegalArgument(Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwAssertion(Object value, String prefix) {
        throw new AssertionError(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Joins the five parts in argument order with no separators, with the ints printed as
     * decimals.
     */
    public static void throwIllegalArgument(String prefix, Object first, int second, Object third, int fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth)
                .toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Adds a closing single quote after the three values.
     */
    public static void throwIllegalStateQuoted(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third)
                .append('\'').toString());
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third,
            Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth)
                .toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Appends to the caller's builder in place before throwing, so that builder keeps the added
     * value.
     */
    public static void throwIllegalState(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwAssertion() {
        throw new AssertionError();
    }

    /**
     * Builds the same message as the three-argument throwIllegalArgument overload.
     */
    public static void rejectArgument(Object first, Object second, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwUnsupportedOperation(Object value, String prefix) {
        throw new UnsupportedOperationException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third)
                .toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean b(Rect r, Rect r2) {
        byte b = this.mode;
        switch (b) {
            case 2:
                return r.overlaps(r2);
            default:
                return r2.a(r.c());
        }
    }

    @Override
    public Object apply(Object obj) {
        // Returns the same reference cast to byte[]. Any argument that is not a byte[] throws
        // ClassCastException.
        return (byte[]) obj;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Mode 9 delegates to TransportRegistrar.c, mode 10 to b, and any other mode to a. Each
        // call passes the container through unchanged.
        byte b = this.mode;
        switch (b) {
            case 9:
                return TransportRegistrar.c(componentContainer);
            case 10:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Builds a new array on each call, so no extractor instance is shared between callers.
        // Mode 12 gives a single TsExtractor whose timestamp adjuster starts at 0L, with subtitle
        // parsing set to UNSUPPORTED and a payload reader factory with flags 0 and no
        // closed-caption formats. Every other mode gives one WavExtractor.
        switch (this.mode) {
            case 12:
                TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
                return new Extractor[] {
                        new TsExtractor(1, 1, SubtitleParser.Factory.UNSUPPORTED, timestampAdjuster,
                                new DefaultTsPayloadReaderFactory(0, ImmutableList.of()))};
            default:
                return new Extractor[] { new WavExtractor() };
        }
    }

    @Override
    public Al a(J0 j0) {
        // Mode 25 delegates to Wd.b and any other mode to Wd.a.
        byte b = this.mode;
        switch (b) {
            case 25:
                return Wd.b(j0);
            default:
                return Wd.a(j0);
        }
    }

    @Override
    public void f(Exception exc) {
    }

    @Override
    public void a(PseudoBufferedReader extReader, InputKind parent, XmlDescriptor descriptor, QName childName,
            Collection candidates) {
        // Mode 27 throws UnknownXmlFieldException unless the child is an attribute whose namespace
        // URI is listed in XmlConfig.k. When it does not throw, control falls through into the
        // default branch.
        switch (mode) {
            case 27:
                // getClass acts as a null check, so a null descriptor throws NullPointerException
                // before anything else runs.
                descriptor.getClass();
                // Unknown attributes from namespaces listed in the config are ignored
                if (parent != InputKind.Attribute || !ArraysKt.contains(XmlConfig.k, childName.getNamespaceURI())) {
                    // Gives text such as "(A) B/C (Element)", built from descriptor.e.a.a(),
                    // descriptor.g(), the child name and the input kind. The same text is used as
                    // the field name in the exception.
                    String str = "(" + descriptor.e.a.a() + ") " + descriptor.g() + "/" + childName + " (" + parent + ")";
                    XmlReader.LocationInfo extLocationInfo = extReader.getExtLocationInfo();
                    StringBuilder sb = StringConcat.builder("Could not find a field for name ", str);
                    // Adds a candidates section only when the collection is not empty. Each
                    // candidate is rendered through a WarningFactory with mode 22 and joined after
                    // the "\n  candidates: " prefix.
                    sb.append(!candidates.iterator().hasNext() ? "" : CollectionsKt
                            .H(
                                    (Iterable) candidates,
                                    null,
                                    "\n  candidates: ",
                                    null, new WarningFactory((byte) 22), 29));
                    // Carries the reader's location so the error can point at the place in the XML
                    // where the unknown name appeared.
                    throw new UnknownXmlFieldException(null, sb.toString(), str, extLocationInfo);
                }
            default:
                descriptor.getClass();
        }
    }
}
