/*
 * Packs many unrelated zero-argument factories into one Function0 class, with the byte kind
 * picking which result invoke produces. Nothing is cached: each call re-runs the selected case, so
 * the serializer kinds hand back a new serializer object every time, while the Unit kinds share
 * the single Unit instance. Callers must know which kind they built, since the return value ranges
 * from null, a boxed Float and Unit to serializers and whatever the Document methods return.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import com.alvatra.models.contract.data.gate.ConsParent;
import com.alvatra.models.contract.data.gate.Country;
import com.alvatra.models.contract.data.gate.CountryPhone;
import com.alvatra.models.contract.data.gate.DeliveryPoint;
import com.alvatra.models.contract.data.gate.Language;
import com.alvatra.models.contract.data.gate.LinkWithCode;
import com.alvatra.models.contract.data.gate.body.ProductKitParam;
import com.alvatra.models.contract.data.gate.education.Course;
import com.alvatra.models.contract.data.gate.education.Module;
import com.alvatra.models.contract.data.gate.education.ProductGuide;
import com.alvatra.models.contract.data.gate.education.Webinar;
import com.google.maps.android.data.parser.kml.Document;

import java.math.BigDecimal;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Default factory selected by kind. Kinds 0–3 and 6 report a missing local by name and return
 * nothing. Kinds 4 and 5 return null, and kind 7 always fails. Kind 11 returns 1.0f, and kinds 18,
 * 22 and 26 return Unit. The rest build model element serializers, and any unlisted kind uses
 * Document.d().
 */
public final class CompositionDefaultProvider implements Function0 {
    /**
     * Chosen once at construction and never changed, it alone decides the branch invoke takes.
     */
    public final byte kind;

    /**
     * No range check is made, so any byte outside 0 to 28, negative values included, falls to the
     * default case.
     */
    public CompositionDefaultProvider(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // No value is produced on these paths: a missing local fails.
                throw new IllegalStateException("CompositionLocal LocalHapticFeedback not present");
            }
            case 1: {
                throw new IllegalStateException("CompositionLocal LocalInputManager not present");
            }
            case 2: {
                throw new IllegalStateException("CompositionLocal LocalLayoutDirection not present");
            }
            case 3: {
                throw new IllegalStateException("CompositionLocal LocalProvidableLocaleList not present");
            }
            case 4: {
                return null;
            }
            case 5: {
                return null;
            }
            case 6: {
                throw new IllegalStateException("CompositionLocal LocalTextToolbar not present");
            }
            case 7: {
                // Should composeRuntimeError return, KotlinNothingValueException is thrown, so
                // kind 7 never yields a value.
                ComposerKt.composeRuntimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            }
            case 8: {
                // Kinds 8 to 25 build the element serializers of the models' list and contextual
                // properties, a new one on each call.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]);
            }
            // Kinds 8 and 9 build the same contextual BigDecimal serializer with no fallback and
            // no type-argument serializers, so the real serializer must come from a contextual
            // entry for BigDecimal in the serializers module when encoding or decoding; without
            // one, serialization fails at that point.
            case 9: {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]);
            }
            case 10: {
                // Each ListSerializer case wraps a model companion's element serializer, so the
                // result encodes a whole list and delegates every element to that model's own
                // serializer; for example, kind 10 handles a list of ConsParent values.
                return BuiltinSerializersKt.ListSerializer(ConsParent.Companion.serializer());
            }
            case 11: {
                // Returned as a boxed Float rather than a serializer, so callers of kind 11 must
                // cast to Float.
                return 1.0f;
            }
            case 12: {
                return BuiltinSerializersKt.ListSerializer(Language.Companion.serializer());
            }
            case 13: {
                return BuiltinSerializersKt.ListSerializer(Country.Companion.serializer());
            }
            case 14: {
                return BuiltinSerializersKt.ListSerializer(CountryPhone.Companion.serializer());
            }
            case 15: {
                return BuiltinSerializersKt.ListSerializer(Module.Companion.serializer());
            }
            case 16: {
                return BuiltinSerializersKt.ListSerializer(Course.Companion.serializer());
            }
            case 17: {
                return BuiltinSerializersKt.ListSerializer(ProductKitParam.Companion.serializer());
            }
            case 18: {
                // Kinds 18, 22 and 26 all return the shared Unit.INSTANCE captured above, so
                // identity comparisons among their results hold.
                return unit;
            }
            case 19: {
                return BuiltinSerializersKt.ListSerializer(ProductGuide.Companion.serializer());
            }
            case 20: {
                return BuiltinSerializersKt.ListSerializer(Webinar.Companion.serializer());
            }
            case 21: {
                // Kind 21 repeats kind 16, and kind 24 repeats kind 23, but each call builds its
                // serializer separately, so the two kinds never share an instance.
                return BuiltinSerializersKt.ListSerializer(Course.Companion.serializer());
            }
            case 22: {
                return unit;
            }
            case 23: {
                return BuiltinSerializersKt.ListSerializer(LinkWithCode.Companion.serializer());
            }
            case 24: {
                return BuiltinSerializersKt.ListSerializer(LinkWithCode.Companion.serializer());
            }
            case 25: {
                return BuiltinSerializersKt.ListSerializer(DeliveryPoint.Companion.serializer());
            }
            case 26: {
                return unit;
            }
            case 27: {
                // Kinds 27 and 28 map to two further static Document methods, distinct from the
                // one the default branch uses.
                return Document.e();
            }
            case 28: {
                return Document.a();
            }
            default: {
                return Document.d();
            }
        }
    }
}
