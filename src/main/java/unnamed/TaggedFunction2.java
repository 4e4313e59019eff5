/*
 * One Function2 class stands in for many unrelated two-argument lambdas, the tag given at
 * construction picking the branch that invoke runs. No branch writes to the instance, so one
 * instance can serve any number of calls. Branches cast their arguments to the types they expect,
 * so a wrongly typed argument throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.alvatra.views.composeimpl.screens.UISystemScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class TaggedFunction2 implements Function2 {
    public final byte tag;

    public TaggedFunction2(byte tag) {
        this.tag = tag;
    }

    /**
     * The arity argument is ignored; both constructors only store the tag.
     */
    public TaggedFunction2(int arity, byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (tag) {
            // Tags 0, 1 and 3 return the first argument after casting both, so a wrongly typed
            // second argument still throws even though it is dropped.
            case (byte) 0 -> {
                ContentDataType it = (ContentDataType) p1;
                ContentDataType dataType = (ContentDataType) p2;
                return it;
            }
            case (byte) 1 -> {
                FillableData it = (FillableData) p1;
                FillableData dataValue = (FillableData) p2;
                return it;
            }
            case (byte) 2 -> {
                // Tag 2 never casts or reads the second argument.
                Boolean value = (Boolean) p1;
                return value;
            }
            case (byte) 3 -> {
                String value = (String) p1;
                String absoluteTypeName = (String) p2;
                return value;
            }
            // Accepts only two nulls; any non-null argument calls Errors.fail().
            case (byte) 4 -> {
                if (p1 != null || p2 != null) {
                    Errors.fail();
                }
                return null;
            }
            case (byte) 5 -> {
                // Tag 5 returns the first argument unless it is null, then the second; two nulls
                // give null.
                return p1 == null ? p2 : p1;
            }
            case (byte) 6 -> {
                // Orders nodes by a float semantics property, missing values count as 0
                SemanticsNode node = (SemanticsNode) p1;
                SemanticsNode other = (SemanticsNode) p2;
                Object zero = 0.0F;
                SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getTraversalIndex();
                Object value = node.getUnmergedConfig$ui().getOrElseNullable(key, () -> null);
                float floatValue = ((Number) (value == null ? zero : value)).floatValue();
                Object otherValue = other.getUnmergedConfig$ui().getOrElseNullable(key, () -> null);
                // Example: traversal indices 2 and unset give Float.compare(2, 0) = 1, so the
                // second node sorts first.
                return Float.compare(floatValue, ((Number) (otherValue != null ? otherValue : zero)).floatValue());
            }
            case (byte) 7 -> {
                KClass kClass = (KClass) p1;
                List list = (List) p2;
                // Type arguments are resolved against the empty serializers module with the flag
                // set to true; the getClass call throws NullPointerException if the result is
                // null.
                List serializers = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), list, true);
                serializers.getClass();
                // Serializers for the type arguments are looked up before the class serializer is
                // resolved; an array's element class is the first type argument.
                return SerializersKt.parametrizedSerializerOrNull(kClass, serializers, () -> ((KType) list.get(0)).getClassifier());
            }
            case (byte) 8 -> {
                KClass kClass = (KClass) p1;
                List list = (List) p2;
                List serializers = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), list, true);
                serializers.getClass();
                KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(kClass, serializers, () -> ((KType) list.get(0)).getClassifier());
                // Tag 8 repeats tag 7's lookup, then wraps a found serializer so it also accepts
                // null values, and returns null when none is found.
                return serializer != null ? BuiltinSerializersKt.getNullable(serializer) : null;
            }
            case (byte) 9 -> {
                Composer composer = (Composer) p1;
                int duplicatesRule = (Integer) p2;
                // Example: 6 & 3 = 2 gives false and 5 & 3 = 1 gives true; bit 0 of the int is
                // passed to shouldExecute as its second argument.
                boolean changedSinceLast = (duplicatesRule & 3) != 2;
                if (composer.shouldExecute(changedSinceLast, duplicatesRule & 1)) {
                    throw null;
                }
                // When shouldExecute returns false, the rest of the group is skipped and Unit is
                // returned.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case (byte) 10 -> {
                SaverScope scope = (SaverScope) p1;
                // Tag 10 does not use the SaverScope and builds a two-element list with the offset
                // first.
                TextFieldScrollerPosition position = (TextFieldScrollerPosition) p2;
                // Saves the offset together with a flag that is true only for vertical
                // orientation.
                return CollectionsKt.listOf(position.getOffset(), position.getOrientation() == Orientation.Vertical);
            }
            case (byte) 11 -> {
                // Counts ThreadContextElement entries while folding a coroutine context
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // Tag 11 folds elements one at a time, with p1 as the running result and p2 as the
                // next element; an element that is not a ThreadContextElement passes the result
                // through unchanged.
                if (element instanceof ThreadContextElement) {
                    Integer count = p1 instanceof Integer ? (Integer) p1 : null;
                    // A non-Integer result counts as 1. Example: starting from 0, the first
                    // ThreadContextElement is returned as the result itself; the next such element
                    // then finds a non-Integer, giving 1 + 1 = 2, and one more gives 3.
                    int intValue = count != null ? count : 1;
                    if (intValue == 0) {
                        return element;
                    }
                    return intValue + 1;
                }
                return p1;
            }
            case (byte) 12 -> {
                ThreadContextElement found = (ThreadContextElement) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // Tag 12 keeps the first ThreadContextElement seen while folding: once found is
                // non-null it is returned unchanged, and the result stays null until one appears.
                if (found != null) {
                    return found;
                }
                if (element instanceof ThreadContextElement) {
                    return element;
                }
                return null;
            }
            // Tags 13 to 19 each draw one section. The incoming int is ignored, and every call
            // passes RecomposeScopeImplKt.updateChangedFlags(1).
            case (byte) 13 -> {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                UISystemScreenKt.ColorsSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case (byte) 14 -> {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                UISystemScreenKt.TypographySection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case (byte) 15 -> {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                UISystemScreenKt.ButtonsSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case (byte) 16 -> {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                UISystemScreenKt.TextFieldsDemo(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case (byte) 17 -> {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                UISystemScreenKt.IconsSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case (byte) 18 -> {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                UISystemScreenKt.CardsSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case (byte) 19 -> {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                UISystemScreenKt.DialogsSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Every tag outside 0 to 19, negative bytes included, runs the deactivated-node
            // assertion on the first argument, which must be a ComposeUiNode; the second argument
            // is ignored.
            default -> {
                ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) p1);
                return Unit.INSTANCE;
            }
        }
    }
}
