/*
 * Holds four untyped slots and a kind byte, and when Compose invokes it with a composer and a
 * changed mask it emits one of several bodies chosen by that kind. Kind 0 lays out a box around
 * content plus a context menu, kind 1 a column with a filled and an outlined button, kind 2 a lazy
 * layout, kind 3 a Material theme, kind 4 the price group screen with its view model and
 * navigation host, kind 5 the price group module, and any other kind a dropdown menu. The typed
 * constructors only reorder their arguments into the four slots and fix the kind, so the casts in
 * each branch of invoke depend on that order. Branches that read changed skip their body through
 * skipToGroupEnd when Compose allows it; the others pass fixed flags down instead.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.alvatra.compose.views.widgets.ExpertButtonKt;
import com.alvatra.compose.views.widgets.ExpertOutlinedButtonKt;
import com.alvatra.models.contract.data.Theme;
import com.alvatra.models.contract.data.gate.PriceGroupStatus;
import com.alvatra.views.composeimpl.screens.UISystemScreenKt;
import com.alvatra.views.impl.modules.PriceGroupModuleAppKt;
import com.alvatra.views.impl.modules.PriceGroupScreen;
import com.alvatra.views.impl.viewmodels.impl.PriceGroupViewModelImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Implements Function2 so it can be passed wherever Compose expects a body taking a Composer and
 * an Int; every branch returns Unit.INSTANCE unless it throws.
 */
public final class ComposableScreenBuilder implements Function2 {
    /**
     * The meaning of the four slots depends on kind: for example, kind 1 keeps the two click
     * callbacks in payload and second and the two labels in third and fourth, while kind 3 keeps
     * colors, typography, content and shapes. A slot holding the wrong type for the kind fails
     * with ClassCastException in invoke.
     */
    public final Object payload;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Selects the branch in invoke; values 0 to 5 have their own branch and every other value
     * reaches the dropdown branch.
     */
    public final byte kind;

    public ComposableScreenBuilder(Object payload, Object second, Object third, Object fourth, byte kind) {
        this.payload = payload;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /**
     * Puts content in third and shapes in fourth, which is the order case 3 reads them back in;
     * changed is not stored.
     */
    public ComposableScreenBuilder(Colors colors, Typography typography, Shapes shapes, ComposableLambda content, int changed) {
        this(colors, typography, content, shapes, (byte) 3);
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // The node updaters and the node constructor are fetched on every call before the switch,
        // even for kinds that never build a node.
        var setModifier = ComposeUiNode.Companion.getSetModifier();
        var setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        var setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        var setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        var nodeConstructor = ComposeUiNode.Companion.getConstructor();
        // The value rememberedValue() returns while a slot holds nothing yet; the branches compare
        // against it by identity.
        var empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                var modifier = (Modifier) payload;
                var state = (MutableState) second;
                var content = (ComposableLambda) third;
                var provider = (BasicTextContextMenuProvider) fourth;
                var composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // The Compose skip check: when the low bits of changed equal 2 and the composer
                // allows skipping, the body is skipped and composer.skipToGroupEnd() is called instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    var onPositioned = composer.rememberedValue();
                    // rememberedValue() returns the remembered slot value. The Composer empty
                    // sentinel means nothing has been stored yet, so the callback is created once,
                    // remembered, and reused on every later recomposition.
                    if (onPositioned == empty) {
                        onPositioned = new MutableStateUpdater(state, (byte) 2);
                        composer.updateRememberedValue(onPositioned);
                    }
                    var positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) onPositioned);
                    var measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    var keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    var localMap = composer.getCurrentCompositionLocalMap();
                    var materialized = ComposedModifierKt.materializeModifier(composer, positionedModifier);
                    // Opens a node that endNode closes after the context menu; on first
                    // composition a new layout node is created, on recomposition the existing one
                    // is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, measurePolicy, setMeasurePolicy);
                    ComposeCalls.set(composer, localMap, setCompositionLocals);
                    ComposeCalls.set(composer, keyHash, setCompositeKeyHash);
                    ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeCalls.set(composer, materialized, setModifier);
                    // Content runs inside the open node, so what it emits lays out under the
                    // top-start box policy, and the context menu emitted next sits in the same
                    // node.
                    content.invoke(composer, 0);
                    // A second remembered slot holds the dismiss callback; it wraps the same state
                    // as the positioning callback, so both work on one MutableState.
                    var onDismiss = composer.rememberedValue();
                    if (onDismiss == empty) {
                        onDismiss = new StateReadLambda(state, (byte) 1);
                        composer.updateRememberedValue(onDismiss);
                    }
                    provider.ContextMenu((Function0) onDismiss, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                var onPrimaryClick = (Function0) payload;
                var onSecondaryClick = (Function0) second;
                var primaryText = (String) third;
                var secondaryText = (String) fourth;
                var composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A column with top arrangement and start alignment; both buttons below become
                    // its children.
                    var measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    var keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    var localMap = composer.getCurrentCompositionLocalMap();
                    var base = Modifier.Companion;
                    var materialized = ComposedModifierKt.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, measurePolicy, setMeasurePolicy);
                    ComposeCalls.set(composer, localMap, setCompositionLocals);
                    ComposeCalls.set(composer, keyHash, setCompositeKeyHash);
                    ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeCalls.set(composer, materialized, setModifier);
                    // The primary button gets padding(16, 12) and the secondary padding(16, 0, 16,
                    // 12), each chained with a full width modifier through then, so padding comes
                    // first in each chain.
                    var paddedModifier = ComposeCalls.padding(base, 16.0f, 12.0f);
                    var fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Each label is supplied as a remembered composable lambda wrapping a
                    // RowTextComposable around one stored string, with kind 1 for the primary text
                    // and kind 2 for the secondary.
                    ExpertButtonKt.ExpertButton(
                        onPrimaryClick, paddedModifier.then(fill), null, null,
                        (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-927320922, true, new RowTextComposable(primaryText, (byte) 1), composer, 54), composer, 805306368,
                        508
                    );
                    ExpertOutlinedButtonKt.ExpertOutlinedButton(
                        onSecondaryClick, ComposeCalls.padding(base, 16.0f, 0.0f, 16.0f, 12.0f).then(fill),
                        (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-36164636, true, new RowTextComposable(secondaryText, (byte) 2), composer, 54), composer, 805306368
                    );
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 2, 3 and 5 and the default branch ignore the caller's changed value and
            // delegate in a single call with flags from updateChangedFlags.
            case 2: {
                // The modifier sits in payload and the item provider in second, as the constructor
                // for this kind stores them.
                var itemProvider = (Function0) second;
                var modifier = (Modifier) payload;
                var state = (LazyLayoutPrefetchState) third;
                var measurePolicy = (LazyLayoutMeasurePolicy) fourth;
                var composer = (Composer) composerObject;
                LazyLayoutKt.LazyLayout(itemProvider, modifier, state, measurePolicy, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
            case 3: {
                var colors = (Colors) payload;
                var typography = (Typography) second;
                var shapes = (Shapes) fourth;
                var content = (ComposableLambda) third;
                var composer = (Composer) composerObject;
                MaterialThemeKt.MaterialTheme(colors, typography, shapes, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(433), 0);
                return Unit.INSTANCE;
            }
            case 4: {
                var onBack = (Function0) payload;
                var onClose = (Function0) second;
                var status = (PriceGroupStatus) third;
                var navController = (NavHostController) fourth;
                var composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The back handler lambda is rebuilt only when onBack is a different value or
                    // nothing is remembered yet; otherwise the same instance is reused across
                    // recompositions.
                    var backChanged = composer.changed(onBack);
                    var backHandler = composer.rememberedValue();
                    if (backChanged || backHandler == empty) {
                        backHandler = (Function0<Unit>) () -> {
                            if (onBack != null) {
                                onBack.invoke();
                            }
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(backHandler);
                    }
                    BackHandlerKt.BackHandler(false, (Function0) backHandler, composer, 0, 0);
                    // Uses | rather than || so every changed and changedInstance call runs on
                    // every pass; each one compares against and stores a value in its own slot,
                    // and skipping one would shift the slots read after it.
                    var initializerChanged = composer.changed(onClose) | composer.changedInstance(status) | composer.changedInstance(navController) |
                            composer.changed(onBack);
                    var initializer = composer.rememberedValue();
                    // The initializer captures onClose, status, navController and onBack, so it is
                    // rebuilt whenever any of the four changes.
                    if (initializerChanged || initializer == empty) {
                        // The view model gets onClose as its drawer action, the controller and onBack.
                        initializer = (Function1<CreationExtras, PriceGroupViewModelImpl>) extras -> {
                            var model = new PriceGroupViewModelImpl(onClose, status);
                            model.setNavController(navController);
                            if (onBack != null) {
                                model.setBackHandler(onBack);
                            }
                            return model;
                        };
                        composer.updateRememberedValue(initializer);
                    }
                    // A null owner ends in the IllegalStateException below instead of a view model
                    // lookup.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (owner != null) {
                        // The factory knows only this one class; viewModel looks in the owner's
                        // store and runs the initializer only when the store does not already hold
                        // a PriceGroupViewModelImpl, so a rebuilt initializer does not replace an
                        // existing model.
                        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PriceGroupViewModelImpl.class);
                        var builder = new InitializerViewModelFactoryBuilder();
                        builder.addInitializer(viewModelClass, (Function1) initializer);
                        var viewModel = (PriceGroupViewModelImpl) ViewModelKt.viewModel(
                            viewModelClass, owner, null,
                            builder.build(), ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner), composer, 0, 0);
                        var screen = PriceGroupScreen.INSTANCE;
                        var fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        // The graph builder is a BannerClickHandler of kind 3 holding the view
                        // model, rebuilt when a different view model instance is returned.
                        var viewModelChanged = composer.changedInstance(viewModel);
                        var graphBuilder = composer.rememberedValue();
                        if (viewModelChanged || graphBuilder == empty) {
                            graphBuilder = new BannerClickHandler((byte) 3, viewModel);
                            composer.updateRememberedValue(graphBuilder);
                        }
                        // NavHost starts at PriceGroupScreen on the given controller with a full
                        // width modifier; among the optional lambdas only the graph builder is
                        // set.
                        NavHostKt.NavHost(
                            navController, (Object) screen, fill, (Alignment) null, (KClass) null, (Map) null, (Function1) null,
                            (Function1) null, (Function1) null, (Function1) null, (Function2) null, (Function2) null,
                            (Function1) null, (Function1) graphBuilder, composer, 432, 0, 8184
                        );
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                var theme = (Theme) payload;
                var status = (PriceGroupStatus) second;
                var onTap = (Function0) third;
                var onPriceLvlTap = (Function0) fourth;
                var composer = (Composer) composerObject;
                // Forwards the four slots in the order theme, status, onTap, onPriceLvlTap.
                PriceGroupModuleAppKt.PriceGroupModuleApp(theme, status, onTap, onPriceLvlTap, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 5 lands here, so its slots must then hold a modifier, a
                // list, a pair and a callback.
                var modifier = (Modifier) payload;
                var list = (ArrayList) second;
                var pair = (Pair) third;
                var callback = (Function1) fourth;
                var composer = (Composer) composerObject;
                UISystemScreenKt.DropdownMenu(modifier, list, pair, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Generic form for the remaining kinds: the slots keep the argument order as given, and
     * changed is not stored.
     */
    public ComposableScreenBuilder(Object payload, Serializable second, Object third, Function fourth, int changed, byte kind) {
        this(payload, second, third, fourth, kind);
    }

    /**
     * Callbacks go into payload and second and texts into third and fourth, matching the casts in
     * case 1.
     */
    public ComposableScreenBuilder(String primaryText, String secondaryText, Function0 onPrimaryClick, Function0 onSecondaryClick) {
        this(onPrimaryClick, onSecondaryClick, primaryText, secondaryText, (byte) 1);
    }

    /**
     * Stores the modifier first and the item provider second, swapping their argument order for
     * case 2; changed is not stored.
     */
    public ComposableScreenBuilder(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState,
            LazyLayoutMeasurePolicy measurePolicy, int changed) {
        this(modifier, itemProvider, prefetchState, measurePolicy, (byte) 2);
    }
}

