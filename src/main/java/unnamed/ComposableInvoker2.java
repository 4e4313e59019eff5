/*
 * A two-argument function that Compose calls with a Composer and an Integer to replay one
 * composable call with stored arguments. The kind byte is set by a constructor and chooses the
 * target call, and arg1, arg2 and changed carry that call's inputs. Each branch casts the stored
 * Objects to the types its target expects, so a kind paired with other types fails with
 * ClassCastException on invoke. Most branches pass updateChangedFlags(changed | 1) on as the
 * change mask, so bit 0 is always set before normalising.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.alvatra.compose.views.AppThemeKt;
import com.alvatra.models.contract.data.Theme;
import com.alvatra.views.impl.screens.StartingProgramScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final int changed;

    /**
     * This is the general constructor, where the caller chooses kind. The other two constructors
     * fix kind at 7 and 6 and fill the same four fields.
     */
    public ComposableInvoker2(byte kind, int changed, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    /**
     * Fixes kind at 7, so invoke calls StepItem with this modifier and text.
     */
    public ComposableInvoker2(int changed, int flags, Modifier modifier, String text) {
        this.kind = 7;
        this.arg1 = modifier;
        this.changed = changed;
        this.arg2 = text;
    }

    /**
     * In most branches the Integer argument is only cast, which also rejects null. Case 6 is the
     * only branch that reads its value. Any kind outside 0 to 8 falls to the Transition branch.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (kind) {
            case 0: {
                AnnotatedString annotatedString = (AnnotatedString) first;
                List list = (List) second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // For example, a stored changed of 0 becomes 1 before updateChangedFlags, so the
                // callee always sees bit 0 set.
                AnnotatedStringResolveInlineContentKt.InlineChildren(annotatedString, list, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 1: {
                Theme theme = (Theme) first;
                ComposableLambda composableLambdaImpl = (ComposableLambda) second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                AppThemeKt.AppTheme(theme, (Function2) composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                Function1 function1 = (Function1) second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                CanvasKt.Canvas(modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 3: {
                ComposableLambda composableLambdaImpl = (ComposableLambda) first;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Here bit 0 is ORed in after updateChangedFlags rather than before. arg2 is
                // passed through untyped as the lambda's first argument.
                composableLambdaImpl.invoke(second, composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
                return unit;
            }
            case 4: {
                ProvidedValue providedValue = (ProvidedValue) first;
                Function2 function2 = (Function2) second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                CompositionLocalKt.CompositionLocalProvider(providedValue, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 5: {
                ProvidedValue[] providedValues = (ProvidedValue[]) first;
                ComposableLambda composableLambdaImpl = (ComposableLambda) second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                CompositionLocalKt.CompositionLocalProvider(providedValues, (Function2) composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 6: {
                LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) first;
                Composer composer = (Composer) composerObj;
                // With intValue 2, (2 & 3) is 2, so shouldCompose is false and lowBit is 0. With
                // 3, shouldCompose is true and lowBit is 1.
                int intValue = ((Integer) changedObj).intValue();
                boolean shouldCompose = (intValue & 3) != 2;
                int lowBit = intValue & 1;
                // composes the item unless the composer allows skipping it
                if (composer.shouldExecute(shouldCompose, lowBit)) {
                    // The stored changed is passed as the item index and arg2 as its key, with a
                    // change mask of 0.
                    lazyLayoutItemProvider.Item(changed, second, composer, 0);
                } else {
                    // When execution is skipped, the composer still has to move past this item's
                    // group, and skipToGroupEnd does that.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Modifier modifier = (Modifier) first;
                String str = (String) second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // changed is the step number, and the mask is built from 1 alone.
                StartingProgramScreenKt.StepItem(modifier, changed, str, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                TextStyle textStyle = (TextStyle) first;
                Function2 function2 = (Function2) second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                TextKt.ProvideTextStyle(textStyle, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            default: {
                Transition transition = (Transition) first;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // This branch covers kind 9 and every other unlisted value. arg2 is handed to
                // animateTo untyped as its first argument.
                transition.animateTo$animation_core(second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }

    /**
     * Fixes kind at 6 for the lazy-layout branch. Here changed holds the item index, not a change
     * mask.
     */
    public ComposableInvoker2(LazyLayoutItemProvider provider, int changed, Object key) {
        this.kind = 6;
        this.arg1 = provider;
        this.changed = changed;
        this.arg2 = key;
    }
}
