/*
 * Renders one of eight composable bodies, chosen by a kind byte, from five untyped captured values
 * that each branch casts back in its own order. Kind 0 and the default branch forward straight to
 * an existing composable with fixed changed flags. Kinds 1 to 6 first ask the composer through
 * shouldExecute whether to run, and otherwise skip to the group end. Most of these kinds keep
 * callbacks or builders in the composer's slot table, rebuilding them only when a key reports a
 * change. Kinds 3 and 5 emit layout nodes directly, and kind 6 creates a view model through an
 * initializer factory and hosts a one-screen NavHost.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import com.alvatra.compose.views.AppFonts;
import com.alvatra.compose.views.components.BottomBarDoubleButtonKt;
import com.alvatra.compose.views.widgets.ExpertTopAppBarKt;
import com.alvatra.models.contract.data.Theme;
import com.alvatra.models.contract.data.gate.StartingProgram;
import com.alvatra.models.contract.data.gate.body.ProductFilterPrices;
import com.alvatra.models.contract.data.gate.infographics.InfographicItemsResponse;
import com.alvatra.presenters.contract.ProductFilterPricesPresenter;
import com.alvatra.presenters.contract.ProductFiltersPresenter;
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl;
import com.alvatra.views.composeimpl.screens.ComposableSingletonsProductFilterPricesScreenKt;
import com.alvatra.views.composeimpl.screens.RecomposeScopeWrapper;
import com.alvatra.views.impl.modules.StartingProgramModuleAppKt;
import com.alvatra.views.impl.modules.StartingProgramScreen;
import com.alvatra.views.impl.viewmodels.InfographicsViewModel;
import com.alvatra.views.impl.viewmodels.impl.StartingProgramViewModelImpl;
import com.zaldelin.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable content shared by several screens; [kind] selects which one is rendered
 * with the captured values.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * The secondary constructors reorder their arguments into these slots, and each branch of
     * invoke casts the slots back in that same order. A constructor and its branch must change
     * together.
     */
    public final byte kind;
    /**
     * The meaning of first through fifth depends entirely on kind. For kind 1 they hold a
     * NavBackStackEntry, a DialogNavigator, a SaveableStateHolder, a SnapshotStateList and a
     * dialog destination. For kind 5 they hold a presenter, a wrapper, a recompose scope and two
     * price objects. Nothing checks these types until invoke casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object fourth;

    /**
     * Stores each argument as given with no check against kind. A slot holding the wrong type
     * fails only later, as a ClassCastException in the matching branch of invoke.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * onDismiss goes into the fourth slot and provider into the fifth, which is how kind 3 reads
     * them back.
     */
    public ScreenContentLambda(Modifier modifier, MutableState state, ComposableLambda content,
            BasicTextContextMenuProvider provider, Function0 onDismiss) {
        // The cast of the first argument to Object makes this call resolve to the primary
        // constructor instead of an overload with typed parameters. The other secondary
        // constructors use the same cast.
        this((Object) modifier, state, content, onDismiss, provider, (byte) 3);
    }

    /**
     * changed is not stored; kind 0 always passes updateChangedFlags(1) whatever p2 holds.
     */
    public ScreenContentLambda(Modifier modifier, String firstText, String secondText, Function0 onFirstClick,
            Function0 onSecondClick, int changed) {
        // Kind 0 needs no composer state from the caller, so only the five values are kept.
        this((Object) modifier, firstText, secondText, onFirstClick, onSecondClick, (byte) 0);
    }

    /**
     * Slots are filled as onResult, program, controller, onBack, onClose. Kind 6 casts them in
     * that order.
     */
    public ScreenContentLambda(NavHostController controller, StartingProgram program, Function0 onBack, Function0 onClose,
            Function1 onResult) {
        // The controller is stored third even though it is the first parameter. Kind 6 relies on
        // this slot order when it casts the values back.
        this((Object) onResult, program, controller, onBack, onClose, (byte) 6);
    }

    /**
     * Slots are filled as theme, program, onResult, onBack, onClose; changed is not stored. Every
     * kind other than 0 to 6 reaches the default branch, which reads these slots.
     */
    public ScreenContentLambda(Theme theme, StartingProgram program, Function0 onBack, Function1 onResult, Function0 onClose,
            int changed) {
        // onResult moves to the third slot and onBack to the fourth, swapped from the parameter
        // order; the default branch casts them back from those slots.
        this((Object) theme, program, onResult, onBack, onClose, (byte) 7);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        var kind = this.kind;
        // These node setters and the node constructor are read on every call, although only kinds
        // 3 and 5 use them when they emit nodes.
        var setModifier = ComposeUiNode.Companion.getSetModifier();
        var setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        var setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        var setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        var nodeConstructor = ComposeUiNode.Companion.getConstructor();
        // Composer.Empty is the sentinel compared against below. A read-back equal to it means
        // nothing was stored in that slot yet, so a value is built and passed to h0.
        var empty = Composer.Companion.getEmpty();
        // Every branch that returns gives back Unit.
        Object result = Unit.INSTANCE;
        var fifth = this.fifth;
        var third = this.third;
        var fourth = this.fourth;
        var second = this.second;
        var first = this.first;
        switch (kind) {
            case 0: {
                var modifier = (Modifier) first;
                var firstText = (String) second;
                var secondText = (String) third;
                var onFirstClick = (Function0) fourth;
                var onSecondClick = (Function0) fifth;
                var composer = (Composer) p1;
                // A fixed flags value is passed in place of p2, so this call does not depend on
                // the caller's changed state.
                BottomBarDoubleButtonKt.BottomBarDoubleButton(modifier, firstText, secondText, onFirstClick, onSecondClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return result;
            }

            case 1: {
                // The slot order here matches the primary constructor; a reordering at creation
                // breaks these casts.
                var entry = (NavBackStackEntry) first;
                var navigator = (DialogNavigator) second;
                var holder = (SaveableStateHolder) third;
                var list = (SnapshotStateList) fourth;
                var destination = (DialogNavigator.Destination) fifth;
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                // Only the low two bits of changed are tested. Any value other than 2 there is
                // passed as true, and when N rejects the pair this branch emits nothing on this
                // pass.
                var changedParams = (changed & 3) != 2;
                var composer1 = composer;
                if (composer1.shouldExecute(changedParams, changed & 1)) {
                    // The single bar evaluates both changedInstance calls. A short-circuit
                    // operator would skip the second call whenever the first reported a change, so
                    // that call would not record its value for the next pass.
                    var keysChanged = composer1.changedInstance(entry) | composer1.changedInstance(navigator);
                    var effect = composer1.rememberedValue();
                    // The effect object is rebuilt only when entry or navigator reports a change,
                    // or on the first pass.
                    if (keysChanged || effect == empty) {
                        // Adds the entry to the dialogs to dispose; on dispose completes its transition and
                        // drops it again.
                        effect = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope -> {
                            // The entry is added to the list when the effect enters composition
                            // and stays there until the effect is disposed.
                            list.add(entry);
                            return () -> {
                                // Completing the transition comes before removal, so the navigator
                                // finishes with the entry while the list still holds it.
                                navigator.onTransitionComplete$navigation_compose(entry);
                                list.remove(entry);
                            };
                        };
                        composer1.updateRememberedValue(effect);
                    }
                    // The effect is keyed on entry, so a new entry first disposes the old effect,
                    // which completes and removes the old entry, and then adds the new one.
                    EffectsKt.DisposableEffect(entry, (Function1) effect, composer1, 0);
                    // The dialog content runs inside owners provided for this entry and backed by
                    // holder. rememberComposableLambda keeps one lambda instance under the fixed
                    // key across passes.
                    NavBackStackEntryProviderKt.LocalOwnersProvider(
                        entry, holder,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-497631156, true, new DialogContentLambda(destination, entry, (byte) 13), composer1, 54),
                        composer1, 384
                    );
                } else {
                    composer1.skipToGroupEnd();
                }
                return result;
            }

            case 2: {
                // Slots for kind 2 are a state, a coroutine scope, a bottom sheet state, the
                // infographics view model and the items response.
                var state = (State) first;
                var scope = (CoroutineScope) second;
                var sheetState = (ModalBottomSheetState) third;
                var model = (InfographicsViewModel) fourth;
                var response = (InfographicItemsResponse) fifth;
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                var changedParams = (changed & 3) != 2;
                var composer1 = composer;
                if (composer1.shouldExecute(changedParams, changed & 1)) {
                    // State uses changed while the other four use changedInstance. As with kind 1,
                    // the single bars make every key check run on every pass.
                    var keysChanged = composer1.changed(state) | composer1.changedInstance(scope) | composer1.changedInstance(sheetState) |
                        composer1.changedInstance(model) | composer1.changedInstance(response);
                    var content = composer1.rememberedValue();
                    // The builder captures all five values, so it is rebuilt when any of them
                    // reports a change, or on the first pass.
                    if (keysChanged || content == empty) {
                        // The remembered UiCallbackLambda of kind 2 serves as the LazyColumn's
                        // content builder.
                        var builder = new UiCallbackLambda(state, response, model, scope, sheetState, (byte) 2);
                        composer1.updateRememberedValue(builder);
                        content = builder;
                    }
                    // The content builder is the only argument with a value. The others are passed
                    // as null or false, and the trailing ints tell LazyColumn which defaults to
                    // apply.
                    LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) content, composer1, 0, 1023);
                } else {
                    composer1.skipToGroupEnd();
                }
                return result;
            }

            case 3: {
                // provider is read from the fifth slot and onDismiss from the fourth, matching the
                // secondary constructor that fills kind 3.
                var modifier = (Modifier) first;
                var state = (MutableState) second;
                var content = (ComposableLambda) third;
                var provider = (BasicTextContextMenuProvider) fifth;
                var onDismiss = (Function0) fourth;
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                var changedParams = (changed & 3) != 2;
                var composer1 = composer;
                if (composer1.shouldExecute(changedParams, changed & 1)) {
                    // No keys are checked here. The StateSetter built on the first pass is reused
                    // and keeps the state captured then.
                    Object onPositioned = composer1.rememberedValue();
                    if (onPositioned == empty) {
                        // The remembered updater is the onGloballyPositioned callback, so each
                        // layout position report goes to the captured state.
                        onPositioned = new MutableStateUpdater(state, (byte) 5);
                        composer1.updateRememberedValue(onPositioned);
                    }
                    var positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) onPositioned);
                    // A Box measure policy aligned to the top start, cached where possible. Both
                    // children are measured inside it.
                    var policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    // The composite key hash is folded to an int because the node setter stores an
                    // int.
                    var keyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
                    var localMap = composer1.getCurrentCompositionLocalMap();
                    var materialized = ComposedModifierKt.materializeModifier(composer1, positionedModifier);
                    // A node is created only while the composer is inserting. On later passes the
                    // existing node is reused, and the set calls that follow write to whichever
                    // node is current.
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeConstructor);
                    } else {
                        composer1.useNode();
                    }
                    // The measure policy, the composition locals, the key hash and the
                    // materialized modifier are written to the current node before any child is
                    // emitted.
                    ComposeCalls.set(composer1, policy, setMeasurePolicy);
                    ComposeCalls.set(composer1, localMap, setCompositionLocals);
                    ComposeCalls.set(composer1, keyHash, setCompositeKeyHash);
                    ComposeCalls.reconcile(composer1, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeCalls.set(composer1, materialized, setModifier);
                    // content is composed first and the context menu second, so the menu comes
                    // after the content among the box's children.
                    content.invoke(composer1, 0);
                    provider.ContextMenu(onDismiss, composer1, 6);
                    // This closes the node opened by a0 above, after both content and the context
                    // menu provider have been emitted inside it.
                    composer1.endNode();
                } else {
                    composer1.skipToGroupEnd();
                }
                return result;
            }

            case 4: {
                // Slots for kind 4 are the prices presenter, the from and to float states and two
                // MutableStates, all captured by the bar's lambdas.
                var presenter = (ProductFilterPricesPresenter) first;
                var fromState = (MutableFloatState) second;
                var toState = (MutableFloatState) third;
                var state2 = (MutableState) fourth;
                var state3 = (MutableState) fifth;
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                var changedParams = (changed & 3) != 2;
                var composer1 = composer;
                if (composer1.shouldExecute(changedParams, changed & 1)) {
                    // The navigation icon captures only the presenter, while the actions capture
                    // both float states and both MutableStates.
                    var navigationIcon = ComposableLambdaKt.rememberComposableLambda(-439228561, true, new ProductFilterComposable(presenter, (byte) 1), composer1, 54);
                    // Each rememberComposableLambda call uses its own fixed key, so both lambdas
                    // keep their identity across passes while their captured values are refreshed.
                    var actions = ComposableLambdaKt.rememberComposableLambda(1977027544, true, new ProductFilterPricesRowContent(fromState, presenter, toState, state2, state3), composer1, 54);
                    // The header comes from a shared singleton lambda. Only the header, the
                    // navigation icon and the actions are given values; the remaining arguments
                    // take defaults.
                    ExpertTopAppBarKt.ExpertTopAppBar(
                        null, (Function2) ComposableSingletonsProductFilterPricesScreenKt.getPriceFilterHeader(), null, (Function2) navigationIcon, (kotlin.jvm.functions.Function3) actions,
                        0L, 0L, composer1, 27696, 229
                    );
                } else {
                    composer1.skipToGroupEnd();
                }
                return result;
            }

            case 5: {
                // Slots for kind 5 are the filters presenter, a recompose scope wrapper, a
                // recompose scope, the price range and the selected prices.
                var presenter = (ProductFiltersPresenter) first;
                var wrapper = (RecomposeScopeWrapper) second;
                var scope = (RecomposeScopeImpl) third;
                var prices = (ProductFilterPrices) fourth;
                var selectedPrices = (ProductFilterPrices) fifth;
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                                var changedParams = (changed & 3) != 2;
                var skipFlag = changed & 1;
                var composer1 = composer;
                if (composer1.shouldExecute(changedParams, skipFlag)) {
                    // This Top arrangement and Start alignment are shared by the outer column and
                    // the inner label column.
                    var verticalArrangement = Arrangement.INSTANCE.getTop();
                    var horizontalAlignment = Alignment.Companion.getStart();
                    var columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer1, 0);
                    var keyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
                    var localMap = composer1.getCurrentCompositionLocalMap();
                    Modifier emptyModifier = Modifier.Companion;
                    // The outer column carries no modifier of its own; the empty modifier is still
                    // materialized so the node gets one.
                    var columnModifier = ComposedModifierKt.materializeModifier(composer1, emptyModifier);
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeConstructor);
                    } else {
                        composer1.useNode();
                    }
                    ComposeCalls.set(composer1, columnPolicy, setMeasurePolicy);
                    ComposeCalls.set(composer1, localMap, setCompositionLocals);
                    ComposeCalls.set(composer1, keyHash, setCompositeKeyHash);
                    ComposeCalls.reconcile(composer1, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeCalls.set(composer1, columnModifier, setModifier);
                    // The row fills the full width and takes fixed padding values in
                    // ComposeCalls.padding's argument order.
                    var rowPadding = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 12.0f, 24.0f, 0.0f);
                    var verticalAlignment = Alignment.Companion.getCenterVertically();
                    // SpaceBetween places the label column at the start of the row and the arrow
                    // icon at the end.
                    var rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer1, 54);
                    var rowKeyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
                    var rowLocalMap = composer1.getCurrentCompositionLocalMap();
                    var rowModifier = ComposedModifierKt.materializeModifier(composer1, rowPadding);
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeConstructor);
                    } else {
                        composer1.useNode();
                    }
                    ComposeCalls.set(composer1, rowPolicy, setMeasurePolicy);
                    ComposeCalls.set(composer1, rowLocalMap, setCompositionLocals);
                    // This helper is used for the row and label nodes in place of the separate
                    // key-hash and Updater.a calls used for the outer column.
                    ComposeCalls.set(composer1, rowKeyHash, setCompositeKeyHash);
                    ComposeCalls.set(composer1, rowModifier, setModifier);
                    // The label column stacks the price label above the price range text, using
                    // the same arrangement as the outer column.
                    var labelPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer1, 0);
                    var labelKeyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
                    var labelLocalMap = composer1.getCurrentCompositionLocalMap();
                    var labelModifier = ComposedModifierKt.materializeModifier(composer1, emptyModifier);
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(nodeConstructor);
                    } else {
                        composer1.useNode();
                    }
                    ComposeCalls.set(composer1, labelPolicy, setMeasurePolicy);
                    ComposeCalls.set(composer1, labelLocalMap, setCompositionLocals);
                    ComposeCalls.set(composer1, labelKeyHash, setCompositeKeyHash);
                    ComposeCalls.set(composer1, labelModifier, setModifier);
                    // The label text comes from a string resource and uses default styling.
                    ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.label_price_value, composer1, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131070);
                    // For example, prices.from 100 and prices.to 500 give "100-500".
                    ComposeCalls.Text(new StringBuilder(String.valueOf(prices.getFrom())).append("-")
                            .append(String.valueOf(prices.getTo())).toString(), null, ComposeCalls.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer1, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppFonts.valueStyle, composer1, 0, 0, 65530);
                    // Each a0 above is matched by a p(true): this one closes the label column, 443
                    // closes the row, and 472 closes the outer column.
                    composer1.endNode();
                    // The icon is emitted after the label column has closed, so it is the row's
                    // second child rather than part of the column.
                    ComposeCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right, composer1, 0), null, null, ComposeCalls.onSurface(MaterialTheme.INSTANCE.getColors(composer1, 6)), composer1, 56, 4);
                    composer1.endNode();
                    // The presenter must be a ProductFiltersPresenterImpl or this cast fails. The
                    // chip is shown only while the price filter is selected.
                    if (((ProductFiltersPresenterImpl) presenter).getPriceWrapper().isSelected()) {
                        // Both branches open with W and close with p(false), so either path leaves
                        // the nesting balanced.
                        composer1.startReplaceGroup(-93883802);
                        var chipPadding = ComposeCalls.padding(emptyModifier, 16.0f, 0.0f, 0.0f, 0.0f);
                        var shape = ComposeCalls.roundedCornerShape(16.0f);
                        var chipColor = ComposeCalls.primary(MaterialTheme.INSTANCE.getColors(composer1, 6));
                        // All three keys are checked on every pass, because the single bars do not
                        // short-circuit.
                        var keysChanged = composer1.changedInstance(presenter) | composer1.changedInstance(wrapper) | composer1.changedInstance(scope);
                        Object onClick = composer1.rememberedValue();
                        // The click handler is rebuilt when presenter, wrapper or scope reports a
                        // change, or on the first pass.
                        if (keysChanged || onClick == empty) {
                            // FilterClickHandler of kind 12 captures presenter, wrapper and scope,
                            // which is why those three are the keys.
                            onClick = new FilterClickHandler(presenter, wrapper, scope, (byte) 12);
                            composer1.updateRememberedValue(onClick);
                        }
                        // The chip's content lambda receives selectedPrices through a tagged
                        // lambda of kind 9.
                        ComposeCalls.Surface(
                            (Function0) onClick, chipPadding, false, shape, chipColor, 0L, null, 0.0f, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1076771258, true, new TaggedLambda((byte) 9, selectedPrices), composer1, 54), composer1,
                            805306416, 484
                        );
                        composer1.endReplaceGroup();
                    } else {
                        // The empty group, under a different key from the chip branch, keeps the
                        // group structure consistent when the chip is hidden.
                        composer1.startReplaceGroup(-92526436);
                        composer1.endReplaceGroup();
                    }
                    // The top gap is 6 when the price chip is shown and 10 when it is not.
                    SpacerKt.Spacer(ComposeCalls.padding(emptyModifier, 0.0f, ((ProductFiltersPresenterImpl) presenter).getPriceWrapper().isSelected() ? 6.0f : 10.0f, 0.0f, 0.0f), composer1, 0);
                    // Closes the outer column after the spacer, which is its last child.
                    composer1.endNode();
                } else {
                    composer1.skipToGroupEnd();
                }
                return result;
            }

            case 6: {
                var onBack = (Function0) fourth;
                // onResult is read from the first slot and the controller from the third,
                // following the secondary constructor that fills kind 6.
                var onResult = (Function1) first;
                var onClose = (Function0) fifth;
                var program = (StartingProgram) second;
                var controller = (NavHostController) third;
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                var changedParams = (changed & 3) != 2;
                var skipFlag = changed & 1;
                var composer1 = composer;
                if (composer1.shouldExecute(changedParams, skipFlag)) {
                    // Only onBack is keyed here, because the back callback captures nothing else.
                    var backChanged = composer1.changed(onBack);
                    Object backCallback = composer1.rememberedValue();
                    if (backChanged || backCallback == empty) {
                        // The back callback is rebuilt only when onBack reports a change.
                        backCallback = (Function0<Unit>) () -> {
                            // A null onBack turns the back callback into a no-op that still
                            // returns Unit.
                            if (onBack != null) {
                                onBack.invoke();
                            }
                            return Unit.INSTANCE;
                        };
                        composer1.updateRememberedValue(backCallback);
                    }
                    BackHandlerKt.BackHandler(false, (Function0) backCallback, composer1, 0, 0);
                    // onBack is keyed again because the initializer also captures it, separately
                    // from the back callback.
                    var keysChanged = composer1.changed(onResult) | composer1.changed(onClose) | composer1.changedInstance(program) |
                        composer1.changedInstance(controller) | composer1.changed(onBack);
                    Object initializerValue = composer1.rememberedValue();
                    // The initializer captures all five inputs, so a change to any of them builds
                    // a new one.
                    if (keysChanged || initializerValue == empty) {
                        // This UiCallbackLambda is the view model initializer. It is handed to the
                        // factory below and captures all five inputs.
                        var builder = new UiCallbackLambda(controller, program, onClose, onBack, onResult);
                        composer1.updateRememberedValue(builder);
                        initializerValue = builder;
                    }
                    var initializer = (Function1) initializerValue;
                    // Reads the owner from the composition local, so the view model is scoped to
                    // whichever owner is nearest.
                    var owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer1, 6);
                    // Without a ViewModelStoreOwner the failure is reported, nothing is drawn, and
                    // the branch yields null.
                    if (owner != null) {
                        KClass modelClass = Reflection.getOrCreateKotlinClass(StartingProgramViewModelImpl.class);
                        var factoryBuilder = new InitializerViewModelFactoryBuilder();
                        // The factory registers only StartingProgramViewModelImpl. viewModel
                        // returns the instance already held in the owner's store when there is
                        // one, so the initializer runs only when the instance is first created.
                        factoryBuilder.addInitializer(modelClass, initializer);
                        var viewModel = (StartingProgramViewModelImpl) ViewModelKt.viewModel(
                            modelClass, owner, null,
                            factoryBuilder.build(), ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner), composer1, 0, 0);
                        var screen = StartingProgramScreen.INSTANCE;
                        var fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        // The graph builder captures the view model, so a change of instance leads
                        // to a new builder.
                        var modelChanged = composer1.changedInstance(viewModel);
                        Object graphBuilder = composer1.rememberedValue();
                        // The navigation graph builder is rebuilt only when a different view model
                        // instance is returned.
                        if (modelChanged || graphBuilder == empty) {
                            // The graph holds the one screen, drawn by Function4Dispatcher kind 5.
                            graphBuilder = (Function1<NavGraphBuilder, Unit>) graph -> {
                                // The destination is registered by the StartingProgramScreen
                                // class, with empty type maps and an empty deep link list.
                                NavGraphBuilderKt.composable(graph, Reflection.getOrCreateKotlinClass(StartingProgramScreen.class), (Map) MapsKt.emptyMap(), (List) CollectionsKt.emptyList(),
                                    null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1613567441, true, new Function4Dispatcher((byte) 5, viewModel)));
                                return Unit.INSTANCE;
                            };
                            composer1.updateRememberedValue(graphBuilder);
                        }
                        // The start destination is the StartingProgramScreen singleton, which
                        // matches the only destination the graph builder registers.
                        NavHostKt.NavHost(
                            controller, (Object) screen, fillModifier, (Alignment) null, (KClass) null, (Map) null, (Function1) null,
                            (Function1) null, (Function1) null, (Function1) null, (Function2) null, (Function2) null,
                            (Function1) null, (Function1) graphBuilder, composer1, 432, 0, 8184
                        );
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
                return result;
            }

            default: {
                // In the default branch, onResult comes from the third slot and onBack from the
                // fourth, reversing kind 6's layout.
                var theme = (Theme) first;
                var program = (StartingProgram) second;
                var onBack = (Function0) fourth;
                var onResult = (Function1) third;
                var onClose = (Function0) fifth;
                var composer = (Composer) p1;
                // As in kind 0, fixed changed flags are passed and p2 is not read.
                StartingProgramModuleAppKt.StartingProgramModuleApp(theme, program, onBack, onResult, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return result;
            }
        }
    }
}

