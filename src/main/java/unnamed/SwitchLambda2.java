/*
 * Runs one of several two-argument bodies, picked by a byte that is fixed when the instance is
 * built. Bodies 0 to 12 are composable content: the screen's top and bottom bars, icons, an icon
 * button, hint texts, a header text, and one empty body. Bodies 13 to 19 forward a node and a
 * value to the setters of ComposeUiNode. Bodies 20 to 23 combine coroutine contexts, 24 fails a
 * DataStore update, 25 and 26 build fade transitions, 27 saves a drawer state and 28 compares two
 * values. The selector is the only state an instance has.
 */
package unnamed;

import android.widget.EditText;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.datastore.core.Message;

import com.alvatra.views.composeimpl.screens.ComposableSingletonsUISystemScreenKt;
import com.alvatra.views.composeimpl.screens.UISystemScreenKt;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Several two-argument lambdas merged into one class; caseIndex selects the body.
public final class SwitchLambda2 implements Function2 {
    /**
     * Final, so an instance keeps the same body for its whole life.
     */
    public final byte caseIndex;

    public SwitchLambda2(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * caseIndex picks the body. Any value not listed from 0 to 28 falls through to the last
     * branch.
     */
    @Override
    public Object invoke(Object p0, Object p1) {
        // Each branch casts its arguments to the types it needs, so a caller that passes the wrong
        // types gets a ClassCastException. In the composable branches, unboxing a null p1 throws a
        // NullPointerException.
        switch (caseIndex) {
        case 0: {
            var composer = (Composer) p0;
            int changed = (Integer) p1;
            // The second argument is false only when the low two bits of changed are exactly
            // binary 10. For example, 2 gives false, while 0, 1 and 3 give true.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                UISystemScreenKt.TopAppBar(composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 1: {
            var composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // painterResource takes the composer because it resolves the drawable within the
                // current composition.
                ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_arrow_back_24, composer, 0), null, null, 0L, composer, 56, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 2: {
            var composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // This reads the next slot of the current group. On the first composition it holds
                // Composer.Empty.
                var rememberedValue1 = composer.rememberedValue();
                // The action is created only when the slot reads Composer.Empty, so one
                // ButtonClickAction(9) instance is kept across recompositions.
                if (rememberedValue1 == Composer.Companion.getEmpty()) {
                    var value = new ButtonClickAction((byte) 9);
                    composer.updateRememberedValue(value);
                    rememberedValue1 = value;
                }
                // The click handler is the remembered action and the content is a shared singleton
                // lambda, so recomposition rebuilds neither of them.
                IconButtonKt.IconButton(
                    ((Function0) rememberedValue1),
                    null,
                    false,
                    null,
                    (Function2) ComposableSingletonsUISystemScreenKt.getUiSystemLambda4(),
                    composer,
                    24582,
                    14
                );
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 3: {
            var composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The library builds the vector on first use and caches it.
                var favorite = FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
                ComposeCalls.Icon(favorite, null, null, 0L, composer, 48, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 4: {
            var composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The library builds the vector on first use and caches it.
                var add = AddKt.getAdd(Icons.Filled.INSTANCE);
                ComposeCalls.Icon(add, null, null, 0L, composer, 48, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 5: {
            var composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The hint is looked up through the composer with stringResource each time this
                // branch runs.
                ComposeCalls.Text(StringResources_androidKt.stringResource(com.zaldelin.R.string.hint_codeword, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 6: {
            var composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ComposeCalls.Text(StringResources_androidKt.stringResource(com.zaldelin.R.string.hint_search_by_list, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 7: {
            var composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The padding helper gets 8 as its first value and 0 for the other three.
                var modifier = ComposeCalls.padding(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f);
                ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_search, composer, 0), null, modifier, 0L, composer, 440, 8);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 8: {
            var composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_cart_black_normal, composer, 0), null, null, 0L, composer, 56, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 9: {
            var composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_heart_black_normal, composer, 0), null, null, 0L, composer, 56, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 10: {
            var composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                UISystemScreenKt.BottomNavigationBar(composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 11: {
            var composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Unlike the hint texts, this text is a fixed literal and does not come from
                // resources.
                ComposeCalls.Text("Header", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 12: {
            var composer = (Composer) p0;
            int changed = (Integer) p1;
            // This branch has no content of its own. Only the false case calls composer.skipToGroupEnd().
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 13: {
            ((Function2) ComposeUiNode.Companion.getSetModifier()).invoke(p0, p1);
            return Unit.INSTANCE;
        }
        case 14: {
            ((Function2) ComposeUiNode.Companion.getSetDensity()).invoke(p0, p1);
            return Unit.INSTANCE;
        }
        case 15: {
            ((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals()).invoke(p0, p1);
            return Unit.INSTANCE;
        }
        case 16: {
            ((Function2) ComposeUiNode.Companion.getSetMeasurePolicy()).invoke(p0, p1);
            return Unit.INSTANCE;
        }
        case 17: {
            ((Function2) ComposeUiNode.Companion.getSetLayoutDirection()).invoke(p0, p1);
            return Unit.INSTANCE;
        }
        case 18: {
            ((Function2) ComposeUiNode.Companion.getSetViewConfiguration()).invoke(p0, p1);
            return Unit.INSTANCE;
        }
        case 19: {
            ((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash()).invoke(p0, p1);
            return Unit.INSTANCE;
        }
        case 20: {
            // Adds element to acc. Any entry with the same key is dropped, element is appended,
            // and a continuation interceptor, if there is one, is moved to the end of the chain.
            var acc = (CoroutineContext) p0;
            var element = (CoroutineContext.Element) p1;
            CoroutineContext minusKey = acc.minusKey(element.getKey());
            // If nothing else remains, element alone is the result, with no wrapper around it.
            if (minusKey == EmptyCoroutineContext.INSTANCE) {
                return element;
            } else {
                ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(ContinuationInterceptor.Key);
                if (interceptor == null) {
                    // With no interceptor present, element simply goes last.
                    return new CombinedContext(minusKey, element);
                } else {
                    CoroutineContext minusKey1 = minusKey.minusKey(ContinuationInterceptor.Key);
                    if (minusKey1 == EmptyCoroutineContext.INSTANCE) {
                        // Only the interceptor was left, so it directly follows element.
                        return new CombinedContext(element, interceptor);
                    } else {
                        // Example: acc holds a job and an interceptor, and element is a name.
                        // minusKey still holds both, the interceptor is found, minusKey1 is the
                        // job alone, and the result is ((job, name), interceptor).
                        return new CombinedContext(new CombinedContext(minusKey1, element), interceptor);
                    }
                }
            }
        }
        case 21: {
            // The accumulated Boolean is returned unchanged. p1 is only checked to be a non-null
            // element.
            var result = (Boolean) p0;
            ((CoroutineContext.Element) p1).getClass();
            return result;
        }
        case 22: {
            CoroutineContext acc = (CoroutineContext) p0;
            // Cases 22 and 23 are identical: a plain plus, under which an element with the same
            // key replaces the old one.
            return acc.plus((CoroutineContext.Element) p1);
        }
        case 23: {
            CoroutineContext acc = (CoroutineContext) p0;
            return acc.plus((CoroutineContext.Element) p1);
        }
        case 24: {
            var update = (Message.Update) p0;
            Throwable cause = (Throwable) p1;
            // A non-null cause is passed on as it is. A null cause is replaced by a
            // CancellationException with a fixed message, so the acknowledgement still completes
            // with a failure.
            update.getAck().completeExceptionally(
                cause != null ? cause : new CancellationException("DataStore scope was cancelled before updateData could complete")
            );
            return Unit.INSTANCE;
        }
        case 25: {
            ((AnimatedContentTransitionScope) p0).getClass();
            ((Integer) p1).getClass();
            // The casts above only check the argument types; the transition does not depend on
            // them. A spring with damping ratio 1 does not overshoot. Stiffness 1600 fades in from
            // alpha 0 faster than the fade-out below settles with 400.
            return EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0f, 1600.0f, null), 0.0f);
        }
        case 26: {
            ((AnimatedContentTransitionScope) p0).getClass();
            ((Integer) p1).getClass();
            return EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f);
        }
        case 27: {
            ((SaverScope) p0).getClass();
            DrawerState drawerState = (DrawerState) p1;
            // The saved form of the drawer is just its current value.
            return drawerState.getCurrentValue();
        }
        case 28: {
            // Equality that handles null: two nulls are equal, and null against a non-null value
            // is not.
            return Intrinsics.areEqual(p0, p1);
        }
        default: {
            // Both arguments are cast and then ignored, so a wrong type still throws.
            Boolean shown = (Boolean) p0;
            EditText focused = (EditText) p1;
            return Unit.INSTANCE;
        }
        }
    }
}

