/*
 * Packs one Compose call and its arguments into a Function2 that, invoked with a Composer and an
 * Integer, makes that call again, with the byte kind choosing which of eleven targets runs. The
 * constructors store up to three arguments as primary, secondary and content. Each branch of
 * invoke casts these back to the types its target needs, so a kind that does not match its
 * arguments fails only at invoke time, with ClassCastException. Most branches set bit 0 of
 * changedFlags and pass the result through updateChangedFlags. Kind 5 instead passes changedFlags
 * on as an ordinary argument.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionState;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeRecompositionLambda implements Function2 {
    /**
     * 0 HandlePopup, 1 text context menu provider, 2 direct content call, 3 ContextMenuColumn, 4
     * OpenContextMenu, 5 lazy-layout SkippableItem, 6 LifecycleStartEffectImpl, 7 selection
     * container, 8 SnackbarHost, 9 SubcomposeLayout. Every other value, negatives included, takes
     * the TextLinkScope branch.
     */
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Flags from the original call for every kind except 5, where the same int is passed on as a
     * data argument.
     */
    public final int changedFlags;
    public final Object content;

    /**
     * Always builds kind 5: the item provider goes to primary, and the other three stored values
     * are later passed unchanged to SkippableItem-JVlU9Rs in this order.
     */
    public ComposeRecompositionLambda(LazyLayoutItemProvider primary, Object secondary, int changedFlags, Object content, int i) {
        kind = 5;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
        this.content = content;
    }

    /**
     * Each branch casts and null-checks the Integer argument, but its value never reaches the
     * target. The flags come from stored state or, in kind 5, from the constant 1.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object content = this.content;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0: {
                OffsetProvider offsetProvider = (OffsetProvider) primary;
                Alignment alignment = (Alignment) secondary;
                ComposableLambda composableLambdaImpl = (ComposableLambda) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The stored content is a ComposableLambda but goes in as the Function2 that
                // HandlePopup takes.
                AndroidSelectionHandles_androidKt.HandlePopup(offsetProvider, alignment, (Function2) composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) primary;
                ProvidableCompositionLocal providableCompositionLocal = (ProvidableCompositionLocal) secondary;
                ComposableLambda composableLambdaImpl = (ComposableLambda) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BasicTextContextMenuProviderKt.a(modifier, providableCompositionLocal, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 2: {
                ComposableLambda composableLambdaImpl = (ComposableLambda) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 2 has no wrapper call: the stored lambda itself runs with primary and
                // secondary as its first two arguments.
                composableLambdaImpl.invoke(primary, secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1);
                return unit;
            }
            case 3: {
                ContextMenuColors contextMenuColors = (ContextMenuColors) primary;
                Modifier modifier = (Modifier) secondary;
                ComposableLambda composableLambdaImpl = (ComposableLambda) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The trailing 0 marks no parameter as defaulted. The SnackbarHost and
                // SubcomposeLayout branches do the same.
                ContextMenuUiKt.ContextMenuColumn(contextMenuColors, modifier, (Function3) composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0);
                return unit;
            }
            case 4: {
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) primary;
                TextContextMenuDataProvider textContextMenuDataProvider = (TextContextMenuDataProvider) secondary;
                Function0 function0 = (Function0) content;
                // Kinds 4 and 6 unbox with intValue rather than getClass. Both throw on a null or
                // non-Integer argument and discard the value.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OpenContextMenu is reached through ComposeCalls.callHidden by class and name,
                // not called directly. Content here is a plain Function0, not a composable lambda.
                ComposeCalls.callHidden(DefaultTextContextMenuDropdownProvider_androidKt.class, "OpenContextMenu", textContextMenuSession, textContextMenuDataProvider, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 5: {
                LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) primary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags are built from 1 alone, because in this kind this.changedFlags is not
                // a flag set. It goes through as the third value below.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Reads this.secondary, this.changedFlags and this.content directly, in the order
                // the kind-5 constructor stored them.
                ComposeCalls.callHidden(LazyLayoutItemContentFactoryKt.class, "SkippableItem-JVlU9Rs", itemProvider, this.secondary, this.changedFlags, this.content, composer, updatedFlags);
                return unit;
            }
            case 6: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) primary;
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) secondary;
                Function1 function1 = (Function1) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Content is a Function1 here, not a composable lambda, so it is cast to Function1
                // before being handed on.
                ComposeCalls.callHidden(LifecycleEffectKt.class, "LifecycleStartEffectImpl", lifecycleOwner, lifecycleStartStopEffectScope, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 7: {
                Modifier modifier = (Modifier) primary;
                SelectionState selectionState = (SelectionState) secondary;
                ComposableLambda composableLambdaImpl = (ComposableLambda) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SelectionContainerKt.a(modifier, selectionState, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 8: {
                SnackbarHostState snackbarHostState = (SnackbarHostState) primary;
                Modifier modifier = (Modifier) secondary;
                Function3 function3 = (Function3) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SnackbarHostKt.SnackbarHost(snackbarHostState, modifier, function3, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0);
                return unit;
            }
            case 9: {
                SubcomposeLayoutState subcomposeLayoutState = (SubcomposeLayoutState) primary;
                Modifier modifier = (Modifier) secondary;
                Function2 function2 = (Function2) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SubcomposeLayoutKt.SubcomposeLayout(subcomposeLayoutState, modifier, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0);
                return unit;
            }
            default: {
                // For any kind outside 0 to 9, the StyleAnnotation member is called on the
                // TextLinkScope stored as primary, and secondary is used as an Object[] of keys.
                TextLinkScope textLinkScope = (TextLinkScope) primary;
                Object[] keys = (Object[]) secondary;
                Function1 function1 = (Function1) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeCalls.callHiddenOn(textLinkScope, "StyleAnnotation", keys, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
        }
    }

    /**
     * Kind 2 only. content must be a ComposableLambda, which case 2 calls directly with
     * primary and secondary.
     */
    public ComposeRecompositionLambda(ComposableLambda content, Object primary, Object secondary, int changedFlags) {
        this.kind = (byte) 2;
        this.content = content;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor for every kind. content is typed only as Function, so nothing here
     * checks that it fits the chosen kind.
     */
    public ComposeRecompositionLambda(Object primary, Object secondary, Function content, int changedFlags, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
