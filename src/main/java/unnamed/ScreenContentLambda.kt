package unnamed

import androidx.activity.compose.BackHandlerKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SurfaceKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.lifecycle.ViewModelStoreOwnerDefaults
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavBackStackEntryProviderKt
import androidx.navigation.compose.NavHostKt
import com.alvatra.compose.views.AppFonts
import com.alvatra.compose.views.components.BottomBarDoubleButton
import com.alvatra.compose.views.widgets.ExpertTopAppBar
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.StartingProgram
import com.alvatra.models.contract.data.gate.body.ProductFilterPrices
import com.alvatra.models.contract.data.gate.infographics.InfographicItemsResponse
import com.alvatra.presenters.contract.ProductFilterPricesPresenter
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.views.composeimpl.screens.`ComposableSingletons$ProductFilterPricesScreenKt`
import com.alvatra.views.composeimpl.screens.ProductFiltersScreenKt
import com.alvatra.views.composeimpl.screens.RecomposeScopeWrapper
import com.alvatra.views.impl.modules.StartingProgramModuleApp
import com.alvatra.views.impl.modules.StartingProgramScreen
import com.alvatra.views.impl.viewmodels.InfographicsViewModel
import com.alvatra.views.impl.viewmodels.impl.StartingProgramViewModelImpl
import com.zaldelin.R
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content shared by several screens; [kind] selects which one is rendered
 * with the captured values.
 */
class ScreenContentLambda(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /**
     * The secondary constructors reorder their arguments into these slots, and each branch of
     * invoke casts the slots back in that same order. A constructor and its branch must change
     * together.
     */
    @JvmField val kind: Byte = kind
    @JvmField val first: Any? = first
    @JvmField val second: Any? = second
    @JvmField val third: Any? = third
    @JvmField val fifth: Any? = fifth
    @JvmField val fourth: Any? = fourth

    /**
     * onDismiss goes into the fourth slot and provider into the fifth, which is how kind 3 reads
     * them back.
     */
    constructor(
        modifier: Modifier,
        state: MutableState<*>,
        content: ComposableLambdaImpl,
        provider: BasicTextContextMenuProvider,
        onDismiss: Function0<*>,
    ) : this(modifier, state, content, onDismiss, provider, 3.toByte())

    /**
     * changed is not stored; kind 0 always passes updateChangedFlags(1) whatever p2 holds.
     */
    constructor(
        modifier: Modifier,
        firstText: String,
        secondText: String,
        onFirstClick: Function0<*>,
        onSecondClick: Function0<*>,
        changed: Int,
    ) : this(modifier, firstText, secondText, onFirstClick, onSecondClick, 0.toByte())

    /**
     * Slots are filled as onResult, program, controller, onBack, onClose. Kind 6 casts them in
     * that order.
     */
    constructor(
        controller: NavHostController,
        program: StartingProgram?,
        onBack: Function0<*>,
        onClose: Function0<*>,
        onResult: Function1<*, *>,
    ) : this(onResult, program, controller, onBack, onClose, 6.toByte())

    /**
     * Slots are filled as theme, program, onResult, onBack, onClose; changed is not stored. Every
     * kind other than 0 to 6 reaches the else branch, which reads these slots.
     */
    constructor(
        theme: Theme,
        program: StartingProgram?,
        onBack: Function0<*>,
        onResult: Function1<*, *>,
        onClose: Function0<*>,
        changed: Int,
    ) : this(theme, program, onResult, onBack, onClose, 7.toByte())

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val setModifier = ComposeUiNode.SetModifier
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        val nodeConstructor = LayoutNode.Constructor
        // Composer.Empty is the sentinel compared against below. A read-back equal to it means
        // nothing was stored in that slot yet, so a value is built and passed to h0.
        val empty = Composer.Empty
        var result: Unit? = Unit
        val fifth = this.fifth
        val third = this.third
        val fourth = this.fourth
        val second = this.second
        val first = this.first
        return when (kind.toInt()) {
            0 -> {
                val modifier = first as Modifier
                val firstText = second as String
                val secondText = third as String
                val onFirstClick = fourth as () -> Unit
                val onSecondClick = fifth as () -> Unit
                val composer = p1 as Composer
                BottomBarDoubleButton(modifier, firstText, secondText, onFirstClick, onSecondClick, composer, updateChangedFlags(1))
                result
            }

            1 -> {
                val entry = first as NavBackStackEntry
                val navigator = second as DialogNavigator
                val holder = third as SaveableStateHolder
                val list = fourth as SnapshotStateList<*>
                val destination = fifth as DialogNavigator.Destination
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only the low two bits of changed are tested. Any value other than 2 there is
                // passed as true, and when N rejects the pair this branch emits nothing on this
                // pass.
                val changedParams = (changed and 3) != 2
                val composer1 = composer as GapComposer
                if (composer1.N(changed and 1, changedParams)) {
                    val keysChanged = composer1.h(entry) or composer1.h(navigator)
                    var effect: Any? = composer1.K()
                    // The effect object is rebuilt only when entry or navigator reports a change,
                    // or on the first pass.
                    if (keysChanged || effect === empty) {
                        effect = DialogEntryEffect(list, entry, navigator, 5.toByte())
                        composer1.h0(effect)
                    }
                    EffectsKt.b(entry, effect as Function1<*, *>, composer1)
                    NavBackStackEntryProviderKt.a(
                        entry, holder,
                        ComposableLambdaKt.b(-497631156, DialogDestinationContent(destination, entry, 13.toByte()), composer1),
                        composer1, 384
                    )
                } else {
                    composer1.Q()
                }
                result
            }

            2 -> {
                val state = first as State<*>
                val scope = second as CoroutineScope
                val sheetState = third as ModalBottomSheetState
                val model = fourth as InfographicsViewModel
                val response = fifth as InfographicItemsResponse
                val composer = p1 as Composer
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val composer1 = composer as GapComposer
                if (composer1.N(changed and 1, changedParams)) {
                    val keysChanged = composer1.f(state) or composer1.h(scope) or composer1.h(sheetState) or
                        composer1.h(model) or composer1.h(response)
                    var content: Any? = composer1.K()
                    // The builder captures all five values, so it is rebuilt when any of them
                    // reports a change, or on the first pass.
                    if (keysChanged || content === empty) {
                        val builder = ScopeContentBuilder(state, response, model, scope, sheetState, 2.toByte())
                        composer1.h0(builder)
                        content = builder
                    }
                    LazyDslKt.a(null, null, null, null, null, null, false, null, content as Function1<*, *>, composer1, 0, 511)
                } else {
                    composer1.Q()
                }
                result
            }

            3 -> {
                val modifier = first as Modifier
                val state = second as MutableState<*>
                val content = third as ComposableLambdaImpl
                val provider = fifth as BasicTextContextMenuProvider
                val onDismiss = fourth as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val composer1 = composer as GapComposer
                if (composer1.N(changed and 1, changedParams)) {
                    // No keys are checked here. The StateSetter built on the first pass is reused
                    // and keeps the state captured then.
                    var onPositioned: Any? = composer1.K()
                    if (onPositioned === empty) {
                        onPositioned = StateSetter(state, 5.toByte())
                        composer1.h0(onPositioned)
                    }
                    val positionedModifier = modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
                    val policy = BoxKt.c(Alignment.Companion.a, true)
                    val keyHash = composer1.T.hashCode()
                    val localMap = composer1.l()
                    val materialized = ComposedModifierKt.c(composer1, positionedModifier)
                    composer1.a0()
                    if (composer1.S) {
                        composer1.k(nodeConstructor)
                    } else {
                        composer1.k0()
                    }
                    Updater.b(composer1, policy, setMeasurePolicy)
                    Updater.b(composer1, localMap, setCompositionLocals)
                    Updater.b(composer1, keyHash, setCompositeKeyHash)
                    Updater.a(composer1)
                    Updater.b(composer1, materialized, setModifier)
                    content.invoke(composer1, 0)
                    provider.b(onDismiss, composer1, 6)
                    // This closes the node opened by a0 above, after both content and the context
                    // menu provider have been emitted inside it.
                    composer1.p(true)
                } else {
                    composer1.Q()
                }
                result
            }

            4 -> {
                val presenter = first as ProductFilterPricesPresenter
                val fromState = second as MutableFloatState
                val toState = third as MutableFloatState
                val state2 = fourth as MutableState<*>
                val state3 = fifth as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val composer1 = composer as GapComposer
                if (composer1.N(changed and 1, changedParams)) {
                    // The navigation icon captures only the presenter, while the actions capture
                    // both float states and both MutableStates.
                    val navigationIcon = ComposableLambdaKt.b(-439228561, PresenterContent(presenter, 1.toByte()), composer1)
                    val actions = ComposableLambdaKt.b(
                        1977027544,
                        PriceRangeContent(fromState, presenter, toState, state2, state3), composer1
                    )
                    ExpertTopAppBar(
                        null, `ComposableSingletons$ProductFilterPricesScreenKt`.titleContent, null, navigationIcon, actions,
                        0L, 0L, composer1, 27696, 229
                    )
                } else {
                    composer1.Q()
                }
                result
            }

            5 -> {
                val presenter = first as ProductFiltersPresenter
                val wrapper = second as RecomposeScopeWrapper
                val scope = third as RecomposeScopeImpl
                val prices = fourth as ProductFilterPrices
                val selectedPrices = fifth as ProductFilterPrices
                val composer = p1 as Composer
                val changed = p2 as Int
                val filtersKey = ProductFiltersScreenKt.filtersKey
                val changedParams = (changed and 3) != 2
                val skipFlag = changed and 1
                val composer1 = composer as GapComposer
                if (composer1.N(skipFlag, changedParams)) {
                    val verticalArrangement = Arrangement.c
                    val horizontalAlignment = Alignment.Companion.m
                    val columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer1, 0)
                    val keyHash = composer1.T.hashCode()
                    val localMap = composer1.l()
                    val emptyModifier: Modifier.Companion = Modifier
                    val columnModifier = ComposedModifierKt.c(composer1, emptyModifier)
                    composer1.a0()
                    if (composer1.S) {
                        composer1.k(nodeConstructor)
                    } else {
                        composer1.k0()
                    }
                    Updater.b(composer1, columnPolicy, setMeasurePolicy)
                    Updater.b(composer1, localMap, setCompositionLocals)
                    Updater.b(composer1, keyHash, setCompositeKeyHash)
                    Updater.a(composer1)
                    Updater.b(composer1, columnModifier, setModifier)
                    val rowPadding = PaddingKt.i(SizeKt.a, 16.0f, 12.0f, 24.0f, 0.0f, 8)
                    val verticalAlignment = Alignment.Companion.k
                    val rowPolicy = RowKt.a(Arrangement.e, verticalAlignment, composer1, 54)
                    val rowKeyHash = composer1.T.hashCode()
                    val rowLocalMap = composer1.l()
                    val rowModifier = ComposedModifierKt.c(composer1, rowPadding)
                    composer1.a0()
                    if (composer1.S) {
                        composer1.k(nodeConstructor)
                    } else {
                        composer1.k0()
                    }
                    Updater.b(composer1, rowPolicy, setMeasurePolicy)
                    Updater.b(composer1, rowLocalMap, setCompositionLocals)
                    // This helper is used for the row and label nodes in place of the separate
                    // key-hash and Updater.a calls used for the outer column.
                    NodeUpdates.setKeyHash(rowKeyHash, composer1, setCompositeKeyHash, composer1)
                    Updater.b(composer1, rowModifier, setModifier)
                    val labelPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer1, 0)
                    val labelKeyHash = composer1.T.hashCode()
                    val labelLocalMap = composer1.l()
                    val labelModifier = ComposedModifierKt.c(composer1, emptyModifier)
                    composer1.a0()
                    if (composer1.S) {
                        composer1.k(nodeConstructor)
                    } else {
                        composer1.k0()
                    }
                    Updater.b(composer1, labelPolicy, setMeasurePolicy)
                    Updater.b(composer1, labelLocalMap, setCompositionLocals)
                    NodeUpdates.setKeyHash(labelKeyHash, composer1, setCompositeKeyHash, composer1)
                    Updater.b(composer1, labelModifier, setModifier)
                    TextKt.b(
                        StringResources_androidKt.a(R.string.label_price_value, composer1), null,
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070
                    )
                    // For example, prices.from 100 and prices.to 500 give "100-500".
                    TextKt.b(
                        StringBuilder(prices.from.toString()).append("-")
                            .append(prices.to.toString()).toString(), null,
                        MaterialTheme.a(composer1).j(), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppFonts.valueStyle,
                        composer1, 0, 0, 65530
                    )
                    // Each a0 above is matched by a p(true): this one closes the label column, 443
                    // closes the row, and 472 closes the outer column.
                    composer1.p(true)
                    IconKt.a(
                        PainterResources_androidKt.a(R.drawable.ic_arrow_right, composer1), null,
                        null, MaterialTheme.a(composer1).f(), composer1, 56, 4
                    )
                    composer1.p(true)
                    // The presenter must be a ProductFiltersPresenterImpl or this cast fails. The
                    // chip is shown only while the price filter is selected.
                    if ((presenter as ProductFiltersPresenterImpl).pricesFilter.isSelected) {
                        // Both branches open with W and close with p(false), so either path leaves
                        // the nesting balanced.
                        composer1.W(-93883802)
                        val chipPadding = PaddingKt.i(emptyModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14)
                        val shape = RoundedCornerShapeKt.a(16.0f)
                        val chipColor = MaterialTheme.a(composer1).g()
                        val keysChanged = composer1.h(presenter) or composer1.h(wrapper) or composer1.h(scope)
                        var onClick: Any? = composer1.K()
                        // The click handler is rebuilt when presenter, wrapper or scope reports a
                        // change, or on the first pass.
                        if (keysChanged || onClick === empty) {
                            onClick = FilterClickHandler(presenter, wrapper, scope, 12.toByte())
                            composer1.h0(onClick)
                        }
                        SurfaceKt.b(
                            onClick as Function0<*>, chipPadding, false, shape, chipColor, 0L, null, 0.0f, null,
                            ComposableLambdaKt.b(1076771258, PricesContent(9.toByte(), selectedPrices), composer1), composer1,
                            805306416, 484
                        )
                        composer1.p(false)
                    } else {
                        composer1.W(-92526436)
                        composer1.p(false)
                    }
                    // The top gap is 6 when the price chip is shown and 10 when it is not.
                    SpacerKt.a(
                        composer1,
                        PaddingKt.i(
                            emptyModifier, 0.0f,
                            if (presenter.pricesFilter.isSelected) 6.0f else 10.0f, 0.0f, 0.0f, 13
                        )
                    )
                    composer1.p(true)
                } else {
                    composer1.Q()
                }
                result
            }

            6 -> {
                val onBack = fourth as Function0<*>
                val onResult = first as Function1<*, *>
                val onClose = fifth as Function0<*>
                val program = second as StartingProgram?
                val controller = third as NavHostController
                val composer = p1 as Composer
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val skipFlag = changed and 1
                val composer1 = composer as GapComposer
                if (composer1.N(skipFlag, changedParams)) {
                    val backChanged = composer1.f(onBack)
                    var backCallback: Any? = composer1.K()
                    if (backChanged || backCallback === empty) {
                        // The back callback is rebuilt only when onBack reports a change.
                        backCallback = BackCallback(onBack, 8.toByte())
                        composer1.h0(backCallback)
                    }
                    BackHandlerKt.a(false, backCallback as Function0<*>, composer1, 0)
                    val keysChanged = composer1.f(onResult) or composer1.f(onClose) or composer1.h(program) or
                        composer1.h(controller) or composer1.f(onBack)
                    var initializerValue: Any? = composer1.K()
                    // The initializer captures all five inputs, so a change to any of them builds
                    // a new one.
                    if (keysChanged || initializerValue === empty) {
                        val builder = ScopeContentBuilder(controller, program, onClose, onBack, onResult)
                        composer1.h0(builder)
                        initializerValue = builder
                    }
                    val initializer = initializerValue as Function1<CreationExtras, StartingProgramViewModelImpl>
                    val owner = LocalViewModelStoreOwner.a(composer1)
                    // Without a ViewModelStoreOwner the failure is reported, nothing is drawn, and
                    // the branch yields null.
                    if (owner != null) {
                        val modelClass = StartingProgramViewModelImpl::class
                        val factoryBuilder = InitializerViewModelFactoryBuilder()
                        factoryBuilder.addInitializer(StartingProgramViewModelImpl::class, initializer)
                        val viewModel = ViewModelKt.a(
                            modelClass, owner,
                            factoryBuilder.build(), ViewModelStoreOwnerDefaults.a(owner), composer1
                        ) as StartingProgramViewModelImpl
                        val screen = StartingProgramScreen
                        val fillModifier = SizeKt.a
                        val modelChanged = composer1.h(viewModel)
                        var graphBuilder: Any? = composer1.K()
                        // The navigation graph builder is rebuilt only when a different view model
                        // instance is returned.
                        if (modelChanged || graphBuilder === empty) {
                            graphBuilder = NavGraphContent(28.toByte(), viewModel)
                            composer1.h0(graphBuilder)
                        }
                        NavHostKt.b(
                            controller, screen, fillModifier, null, null, null, null, null, null, null, null,
                            graphBuilder as Function1<*, *>, composer1, 432
                        )
                    } else {
                        StateFailures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        result = null
                    }
                } else {
                    composer1.Q()
                }
                result
            }

            else -> {
                val theme = first as Theme
                val program = second as StartingProgram?
                val onBack = fourth as () -> Unit
                val onResult = third as (StartingProgram) -> Unit
                val onClose = fifth as () -> Unit
                val composer = p1 as Composer
                StartingProgramModuleApp(theme, program, onBack, onResult, onClose, composer, updateChangedFlags(7))
                result
            }
        }
    }
}
