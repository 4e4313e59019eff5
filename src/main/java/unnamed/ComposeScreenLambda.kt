/*
 * Each instance holds three captured values and a kind byte, and invoke runs one body picked by
 * that byte. The three call arguments and the captured values are cast to fixed types in each
 * branch, so the constructor's arguments must match the kind. Kinds 0 to 7 are composable bodies:
 * they take a scope or padding, a Composer and change flags, skip when told nothing changed, emit
 * layout nodes and remember click lambdas across recompositions. Kind 5 nests a kind 6 instance as
 * its body. Any other byte runs a plain callback that passes a product to the fragment's
 * presenter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.alvatra.ComposeStrings
import com.alvatra.GAEvents
import com.alvatra.compose.views.AppFonts
import com.alvatra.compose.views.components.HorizontalDivider
import com.alvatra.compose.views.widgets.ExpertOutlinedHeaderButton
import com.alvatra.compose.views.widgets.ExpertTextButton
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.gate.ReviewList
import com.alvatra.models.contract.data.gate.VideoData
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch
import com.alvatra.presenters.contract.ProductFilterValuesPresenter
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.presenters.contract.ProductPresenter
import com.alvatra.presenters.impl.ProductFilterValuesPresenterImpl
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.views.composeimpl.screens.FilterItemComposable
import com.alvatra.views.composeimpl.screens.PricesFilterItem
import com.alvatra.views.composeimpl.screens.RecomposeScopeWrapper
import com.alvatra.views.composeimpl.screens.ReviewListComposable
import com.alvatra.views.composeimpl.screens.SwitchItem
import com.alvatra.views.composeimpl.screens.filterValuesFooter
import com.alvatra.views.composeimpl.screens.filtersFooter
import com.alvatra.views.impl.adapters.ProductsAdapter
import com.alvatra.views.impl.fragments.VideoInListFragment
import com.alvatra.views.impl.modules.NotificationsListScreen
import com.alvatra.views.impl.viewmodels.InfographicsViewModel
import com.alvatra.views.impl.viewmodels.impl.NotificationsViewModelImpl
import com.zaldelin.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffoldKt
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

/**
 * Several composable and callback lambdas sharing one class; [kind] selects which body runs.
 */
class ComposeScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casting happens here at call time, not at construction, so an instance built with one kind
     * and another kind's arguments only throws ClassCastException once invoked. Kinds 0 to 7 read
     * p2 as the Composer and p3 as the Int change flags. The else branch reads the same slots as a
     * Product and an Int. Most branches return Unit. Kind 1 returns null when no
     * ViewModelStoreOwner is found and fail returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These node setters, the node constructor, the default column arrangement and alignment,
        // the rectangle shape and the empty-slot marker are read once and shared by all branches.
        // Composer.Empty is what rememberedValue yields for a slot never written, and the remember
        // checks below compare against it by identity.
        val setModifier = ComposeUiNode.SetModifier
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        val setResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        val constructor = ComposeUiNode.Constructor
        val horizontalAlignment = Alignment.Start
        val verticalArrangement = Arrangement.Top
        val rectangleShape = RectangleShape
        val emptyValue = Composer.Empty
        // Bytes 0 to 7 select a composable body. Every other value, negative ones included, falls
        // through to the favourites callback in the else branch.
        return when(kind) {
            (0).toByte() -> {
                val model = first as InfographicsViewModel
                val coroutineScope = second as CoroutineScope
                val bottomSheetState = third as ModalBottomSheetState
                val _this = p1 as LazyItemScope
                val gapComposer = p2 as Composer
                val `$changed` = p3 as Int
                // With `$changed` = 16 the masked value is 16, so shouldExecute gets false and low
                // bit 0. With 17 it gets true and 1. When shouldExecute returns false,
                // skipToGroupEnd skips the whole body and the earlier output stays in place.
                if (gapComposer.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                    // Box
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopEnd, false)
                    // Each layout node follows the same sequence. First read the measure policy,
                    // composite key hash, current composition locals and materialized modifier.
                    // Then open a reusable node, create it when inserting or reuse the existing
                    // one otherwise, and push the four values into it. The box policy aligns
                    // children to TopEnd, and the close button at the end of this branch is placed
                    // there.
                    val boxHashCode = gapComposer.compositeKeyHashCode.hashCode()
                    val boxLocals = gapComposer.currentCompositionLocalMap
                    val boxModifier = gapComposer.materialize(Modifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    set(gapComposer, boxPolicy, setMeasurePolicy)
                    set(gapComposer, boxLocals, setResolvedCompositionLocals)
                    set(gapComposer, boxHashCode, setCompositeKeyHash)
                    // Only the outer box here and the column in kind 4 make this call. The nested
                    // row and column push their values without it.
                    reconcile(gapComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    set(gapComposer, boxModifier, setModifier)
                    // Row with the banner background
                    val bannerModifier = padding(padding(background(padding(padding(Modifier, 16.0f, 0.0f), 0.0f, 16.0f, 0.0f, 8.0f).shadow((0.0f).dp, roundedCornerShape(8.0f), true), Color(4294898163L), rectangleShape), 8.0f, 0.0f), 0.0f, 16.0f, 8.0f, 0.0f)
                    // The row's children are the weighted text column and then the cup image. The
                    // column is closed by the endNode just before the Image call, so the image is
                    // the column's sibling, not its child.
                    val rowPolicy = compose(gapComposer, 0) { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
                    val rowHashCode = gapComposer.compositeKeyHashCode.hashCode()
                    val rowLocals = gapComposer.currentCompositionLocalMap
                    val rowModifier = gapComposer.materialize(bannerModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    set(gapComposer, rowPolicy, setMeasurePolicy)
                    set(gapComposer, rowLocals, setResolvedCompositionLocals)
                    set(gapComposer, rowHashCode, setCompositeKeyHash)
                    set(gapComposer, rowModifier, setModifier)
                    // Column with the texts and the button
                    val columnWeightModifier = padding(with(RowScopeInstance) { Modifier.weight(1.0f) }, 0.0f, 0.0f, 8.0f, 0.0f)
                    // Its modifier pairs RowScope weight 1 with end padding. The column therefore
                    // takes the row width left after the unweighted image is measured, and its
                    // texts wrap within that share.
                    val columnPolicy = compose(gapComposer, 0) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                    val columnHashCode = gapComposer.compositeKeyHashCode.hashCode()
                    val columnLocals = gapComposer.currentCompositionLocalMap
                    val columnModifier = gapComposer.materialize(columnWeightModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    set(gapComposer, columnPolicy, setMeasurePolicy)
                    set(gapComposer, columnLocals, setResolvedCompositionLocals)
                    set(gapComposer, columnHashCode, setCompositeKeyHash)
                    set(gapComposer, columnModifier, setModifier)
                    val title = ComposeStrings.TITLE_INFOGRAPHICS_BANNER.format()
                    val titleStyle = AppFonts.subhead
                    compose(gapComposer, 48) { Text(title, padding(Modifier, 8.0f, 0.0f, 0.0f, 0.0f), style = titleStyle) }
                    compose(gapComposer, 0) { Text(ComposeStrings.LABEL_INFOGRAPHICS_BANNER_DESCRIPTION.format(), padding(Modifier, 8.0f, 4.0f, 0.0f, 0.0f), style = AppFonts.body) }
                    // The click lambda is rebuilt only when the coroutine scope or sheet state
                    // instance changes, or on first composition while the slot holds
                    // Composer.Empty. Otherwise ExpertTextButton gets the same object each time.
                    // Using or instead of || makes both changedInstance calls run on every pass,
                    // which keeps the composer's slot positions stable.
                    val sheetChanged = gapComposer.changedInstance(coroutineScope) or gapComposer.changedInstance(bottomSheetState)
                    var onButtonClick = gapComposer.rememberedValue()
                    if (sheetChanged || onButtonClick === emptyValue) {
                        // A click only launches a coroutine in the captured scope, and that
                        // coroutine calls the suspending show on the sheet state outside
                        // composition.
                        onButtonClick = { coroutineScope.launch { bottomSheetState.show() } }
                        gapComposer.updateRememberedValue(onButtonClick)
                    }
                    compose(gapComposer, 805309488) {
                        ExpertTextButton(onButtonClick as () -> Unit, Modifier) { Text(ComposeStrings.BUTTON_DETAILS.format()) }
                    }
                    // Closes the column. The endNode after the image closes the row, and the last
                    // endNode in this branch closes the box, so the close button is the box's
                    // second child.
                    gapComposer.endNode()
                    compose(gapComposer, 440) { Image(painterResource(R.drawable.image_my_events_cup), null, Modifier) }
                    gapComposer.endNode()
                    val closeModifier = padding(Modifier, 12.0f)
                    // The close lambda is remembered in the same way, keyed on the view model
                    // instance. A different model yields a new hideBanner lambda, and the same
                    // model keeps the old one.
                    val modelChanged = gapComposer.changedInstance(model)
                    var onCloseClick = gapComposer.rememberedValue()
                    if (modelChanged || onCloseClick === emptyValue) {
                        onCloseClick = { model.hideBanner() }
                        gapComposer.updateRememberedValue(onCloseClick)
                    }
                    compose(gapComposer, 24624) {
                        IconButton(onCloseClick as () -> Unit, closeModifier) { Icon(Icons.Default.Close, null) }
                    }
                    gapComposer.endNode()
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }
            (1).toByte() -> {
                // Kind 1 gets a NotificationsViewModelImpl from the current ViewModelStoreOwner.
                // It then hosts a NavHost over navController with NotificationsListScreen as start
                // destination, filling the size and inset by contentPadding.
                val onLogin = first as Function1<*, *>
                val navController = second as NavHostController
                val onTelegramInviteButtonClicked = third as Function0<*>
                val contentPadding = p1 as PaddingValues
                val gapComposer = p2 as Composer
                var `$changed` = p3 as Int
                // Bits 1 and 2 describe contentPadding. When both are zero the caller gave no
                // verdict, so the value is compared here and 4 (changed) or 2 (same) is recorded.
                // For example, 16 with equal padding becomes 18, masks with 0x13 to 18, and
                // shouldExecute hears nothing changed. With different padding it becomes 20, masks
                // to 16, and the body runs.
                if ((`$changed` and 6) == 0) {
                    `$changed` = `$changed` or if (gapComposer.changed(contentPadding)) 4 else 2
                }
                var result: Any? = Unit
                if (gapComposer.shouldExecute((`$changed` and 0x13) != 18, `$changed` and 1)) {
                    // Any change among the three captured inputs rebuilds the initializer. The
                    // lambda itself passes only onLogin to the view model constructor.
                    val argsChanged = gapComposer.changed(onLogin) or gapComposer.changedInstance(navController) or
                            gapComposer.changed(onTelegramInviteButtonClicked)
                    var initializer = gapComposer.rememberedValue()
                    if (argsChanged || initializer === emptyValue) {
                        initializer = { _: CreationExtras -> NotificationsViewModelImpl(onLogin as (String) -> Unit) }
                        gapComposer.updateRememberedValue(initializer)
                    }
                    val addToCartCallback = initializer as Function1<Any?, NotificationsViewModelImpl>
                    val owner = compose(gapComposer, 0) { LocalViewModelStoreOwner.current }
                    if (owner != null) {
                        val viewModelClass = NotificationsViewModelImpl::class
                        val builder = InitializerViewModelFactoryBuilder()
                        // The factory built from this builder creates a view model only when the
                        // owner's store has none for this class and a null key. An existing
                        // instance is returned as is, so a rebuilt initializer does not replace a
                        // live view model.
                        builder.addInitializer(NotificationsViewModelImpl::class, addToCartCallback as CreationExtras.() -> NotificationsViewModelImpl)
                        // Extras come from the owner's defaults when it provides them, otherwise
                        // CreationExtras.Empty, and the registered initializer receives them.
                        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                        val viewModel = compose(gapComposer, 0) {
                            viewModel(viewModelClass, owner, null, builder.build(), extras)
                        } as NotificationsViewModelImpl
                        val screen = NotificationsListScreen
                        val modifier = Modifier.fillMaxSize().padding(contentPadding)
                        val viewModelChanged = gapComposer.changedInstance(viewModel)
                        var graphBuilder = gapComposer.rememberedValue()
                        if (viewModelChanged || graphBuilder === emptyValue) {
                            // The NavHost builder is remembered per view model instance, so the
                            // graph lambda is replaced only when viewModel is. CallbackDispatcher
                            // kind 22 is the object passed as that builder.
                            graphBuilder = CallbackDispatcher(22.toByte(), viewModel)
                            gapComposer.updateRememberedValue(graphBuilder)
                        }
                        compose(gapComposer, 48) {
                            NavHost(navController, screen, modifier, builder = graphBuilder as NavGraphBuilder.() -> Unit)
                        }
                    } else {
                        // If fail returns, the branch ends with null instead of Unit and no
                        // NavHost is emitted.
                        ErrorHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        result = null
                    }
                } else {
                    gapComposer.skipToGroupEnd()
                }
                result
            }
            (2).toByte() -> {
                // Kinds 2 and 3 draw a header action inside a RowScope: a clear button shown only
                // while the presenter reports a selection. Both store the current recompose scope
                // into the Ref in layoutCoordinates on every run, before the check, so the Ref's
                // holder always has the scope of the latest composition.
                val layoutCoordinates = first as Ref.ObjectRef<RecomposeScope?>
                val onClearClick = second as ProductFilterValuesPresenter
                val delegate = third as RecomposeScopeImpl
                val _this = p1 as RowScope
                val gapComposer = p2 as Composer
                val `$changed` = p3 as Int
                if (gapComposer.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                    layoutCoordinates.element = gapComposer.recomposeScope
                    // The two branches open replace groups with different keys. Gaining or losing
                    // a selection therefore makes the composer insert or drop the button's slots
                    // instead of reusing them. The empty group keeps the group structure present
                    // when nothing is shown.
                    if ((onClearClick as ProductFilterValuesPresenterImpl).filter.hasSelected) {
                        gapComposer.startReplaceGroup(470577301)
                        val argsChanged = gapComposer.changedInstance(onClearClick) or gapComposer.changedInstance(delegate)
                        var it = gapComposer.rememberedValue()
                        if (argsChanged || it === emptyValue) {
                            // MultiActionFunction2 kind 11 is built from the presenter and the
                            // RecomposeScopeImpl, and it is reused while both instances stay the
                            // same.
                            it = MultiActionFunction2(onClearClick, delegate, 11.toByte())
                            gapComposer.updateRememberedValue(it)
                        }
                        compose(gapComposer, 805306368) {
                            ExpertOutlinedHeaderButton(it as () -> Unit, filterValuesFooter as @Composable RowScope.() -> Unit)
                        }
                        gapComposer.endReplaceGroup()
                    } else {
                        gapComposer.startReplaceGroup(470912690)
                        gapComposer.endReplaceGroup()
                    }
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }
            (3).toByte() -> {
                val layoutCoordinates = first as Ref.ObjectRef<RecomposeScope?>
                val onClearClick = second as ProductFiltersPresenter
                val delegate = third as RecomposeScopeImpl
                val _this = p1 as RowScope
                val gapComposer = p2 as Composer
                val `$changed` = p3 as Int
                if (gapComposer.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                    layoutCoordinates.element = gapComposer.recomposeScope
                    // Kind 3 differs from kind 2 only in the presenter type, the hasSelection
                    // test, callback kind 13 and the button, an IconButton whose content is
                    // filtersFooter.
                    if ((onClearClick as ProductFiltersPresenterImpl).hasSelection()) {
                        gapComposer.startReplaceGroup(-1002093880)
                        val argsChanged = gapComposer.changedInstance(onClearClick) or gapComposer.changedInstance(delegate)
                        var it = gapComposer.rememberedValue()
                        if (argsChanged || it === emptyValue) {
                            it = MultiActionFunction2(onClearClick, delegate, 13.toByte())
                            gapComposer.updateRememberedValue(it)
                        }
                        compose(gapComposer, 24576) { IconButton(it as () -> Unit, content = filtersFooter as @Composable () -> Unit) }
                        gapComposer.endReplaceGroup()
                    } else {
                        gapComposer.startReplaceGroup(-1001598965)
                        gapComposer.endReplaceGroup()
                    }
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }
            (4).toByte() -> {
                // Kind 4 fills one vertically scrolling column in this order: every ProductFilter,
                // then the price item when limit is set, then each switch, with dividers between
                // them.
                val layoutCoordinates = first as Ref.ObjectRef<RecomposeScope?>
                val touchDelegate = second as Ref.ObjectRef<RecomposeScope?>
                val onFilterSelected = third as ProductFiltersPresenter
                val contentPadding = p1 as PaddingValues
                val gapComposer = p2 as Composer
                var `$changed` = p3 as Int
                // Same flag handling as kind 1. A compare result of 4 or 2 is folded in before the
                // 0x13 mask is tested against 18.
                if ((`$changed` and 6) == 0) {
                    `$changed` = `$changed` or if (gapComposer.changed(contentPadding)) 4 else 2
                }
                if (gapComposer.shouldExecute((`$changed` and 0x13) != 18, `$changed` and 1)) {
                    // Only the bottom inset of contentPadding is applied, and top and side insets
                    // are not used by this column. The scroll state is remembered, so the scroll
                    // position survives recomposition, and true enables scrolling.
                    val bottomPadding = contentPadding.calculateBottomPadding()
                    val scrollModifier = Modifier.padding(bottom = bottomPadding)
                            .verticalScroll(compose(gapComposer, 0) { rememberScrollState() }, true)
                    val columnPolicy = compose(gapComposer, 0) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                    val columnHashCode = gapComposer.compositeKeyHashCode.hashCode()
                    val columnLocals = gapComposer.currentCompositionLocalMap
                    val columnModifier = gapComposer.materialize(scrollModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    set(gapComposer, columnPolicy, setMeasurePolicy)
                    set(gapComposer, columnLocals, setResolvedCompositionLocals)
                    set(gapComposer, columnHashCode, setCompositeKeyHash)
                    reconcile(gapComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    set(gapComposer, columnModifier, setModifier)
                    // Both Refs must already hold a scope when this runs, because !! throws
                    // NullPointerException on null. The one wrapper built from them is handed to
                    // every filter, price and switch composable.
                    val touchDelegateScopeWrapper = RecomposeScopeWrapper(
                            *arrayOf<RecomposeScope>(layoutCoordinates.element!!, touchDelegate.element!!))
                    // Filters are composed by position in this group, with no per-item key. State
                    // inside FilterItemComposable therefore follows the index, not the filter,
                    // when the list changes order.
                    gapComposer.startReplaceGroup(-554529060)
                    (onFilterSelected as ProductFiltersPresenterImpl).filters.forEachIndexed { `index$iv`, `item$iv` ->
                        if (`index$iv` != 0) {
                            // A divider goes before every filter except the first. Three filters
                            // yield F0, divider, F1, divider, F2, and one filter yields no
                            // divider.
                            gapComposer.startReplaceGroup(-474429149)
                            compose(gapComposer, 6) { HorizontalDivider(padding(Modifier, 16.0f, 0.0f, 0.0f, 0.0f)) }
                            gapComposer.endReplaceGroup()
                        } else {
                            gapComposer.startReplaceGroup(-1822306590)
                            gapComposer.endReplaceGroup()
                        }
                        compose(gapComposer, 0) { FilterItemComposable(`item$iv` as ProductFilter, onFilterSelected, touchDelegateScopeWrapper) }
                    }
                    gapComposer.endReplaceGroup()
                    // The name section, with its leading divider, appears only when limit is
                    // non-null. If filters is empty, that divider becomes the first child.
                    if (onFilterSelected.priceWrapper.limit != null) {
                        gapComposer.startReplaceGroup(-10101611)
                        compose(gapComposer, 6) { HorizontalDivider(padding(Modifier, 16.0f, 0.0f, 0.0f, 0.0f)) }
                        compose(gapComposer, 0) { PricesFilterItem(onFilterSelected, touchDelegateScopeWrapper) }
                        gapComposer.endReplaceGroup()
                    } else {
                        gapComposer.startReplaceGroup(-9812350)
                        gapComposer.endReplaceGroup()
                    }
                    gapComposer.startReplaceGroup(-554504282)
                    // Unlike filters, each switch gets a divider before it, the first one
                    // included, so the switch block always begins with a divider.
                    onFilterSelected.switches.forEach { it ->
                        compose(gapComposer, 6) { HorizontalDivider(padding(Modifier, 16.0f, 0.0f, 0.0f, 0.0f)) }
                        compose(gapComposer, 0) { SwitchItem(onFilterSelected, it, touchDelegateScopeWrapper) }
                    }
                    gapComposer.endReplaceGroup()
                    // Closes the column. Every startReplaceGroup in this branch is paired with an
                    // endReplaceGroup before this point.
                    gapComposer.endNode()
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }
            (5).toByte() -> {
                // Kind 5 passes a toolbar lambda and a body lambda to
                // CollapsingToolbarScaffoldKt.a, together with the state from
                // CollapsingToolbarScaffoldKt.b. The body is a nested instance of this class with
                // kind 6 and fields ordered reviews, innerPadding, currentReview, which is the
                // order kind 6 casts them in.
                val product = first as Product?
                val reviews = second as ReviewList?
                val currentReview = third as Review?
                val innerPadding = p1 as PaddingValues
                val gapComposer = p2 as Composer
                var `$changed` = p3 as Int
                if ((`$changed` and 6) == 0) {
                    `$changed` = `$changed` or if (gapComposer.changed(innerPadding)) 4 else 2
                }
                if (gapComposer.shouldExecute((`$changed` and 0x13) != 18, `$changed` and 1)) {
                    val state = CollapsingToolbarScaffoldKt.b(gapComposer)
                    // composableLambda keeps one lambda object per key and installs the new block
                    // on each recomposition. The two keys here must differ, or both blocks would
                    // share one slot.
                    val toolbar = composableLambda(gapComposer, -1127904921, true, MultiCaseLambda(10.toByte(), product))
                    val body = composableLambda(gapComposer, -1401479204, true, ComposeScreenLambda(reviews, innerPadding, currentReview, 6.toByte()))
                    CollapsingToolbarScaffoldKt.a(Modifier, state, false, null, toolbar, body, gapComposer,
                            1769862)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }
            (6).toByte() -> {
                val reviews = first as ReviewList?
                val innerPadding = second as PaddingValues
                val product = third as Review?
                val toolbarScope = p1 as CollapsingToolbarScaffoldScope
                val gapComposer = p2 as Composer
                val `$changed` = p3 as Int
                if (gapComposer.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                    // The review list is drawn only when reviews is non-null. A null list leaves
                    // the body empty, marked by the second replace group. The value named product
                    // here is the Review? taken from third.
                    when {
                        reviews != null -> {
                            gapComposer.startReplaceGroup(-89837461)
                            compose(gapComposer, 0) { ReviewListComposable(innerPadding, reviews, product) }
                            gapComposer.endReplaceGroup()
                        }
                        else -> {
                            gapComposer.startReplaceGroup(-89627002)
                            gapComposer.endReplaceGroup()
                        }
                    }
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }
            (7).toByte() -> {
                // Kind 7 casts its fields unchecked. fetchImpressions goes into ToolbarScopeLambda
                // kind 1 for the toolbar, while lambda and navigateToShortVideos go into
                // ComposeScreenContent kind 5 for the body. The modifier combines innerPadding
                // with the theme's background color.
                val fetchImpressions = first as Function1<*, *>
                val lambda = second as List<*>
                val navigateToShortVideos = third as Function1<*, *>
                val innerPadding = p1 as PaddingValues
                val gapComposer = p2 as Composer
                var `$changed` = p3 as Int
                if ((`$changed` and 6) == 0) {
                    `$changed` = `$changed` or if (gapComposer.changed(innerPadding)) 4 else 2
                }
                if (gapComposer.shouldExecute((`$changed` and 0x13) != 18, `$changed` and 1)) {
                    CollapsingToolbarScaffoldKt.a(background(Modifier.padding(innerPadding), compose(gapComposer, 0) { MaterialTheme.colors.background }, rectangleShape), CollapsingToolbarScaffoldKt.b(gapComposer), false,
                            null, composableLambda(gapComposer, 1304157480, true, ToolbarScopeLambda(fetchImpressions as (Any?) -> Any?, 1.toByte())),
                            composableLambda(gapComposer, -148167085, true, ComposeScreenContent(lambda, navigateToShortVideos, 5.toByte())),
                            gapComposer, 1769856)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // The else branch composes nothing. It resolves the adapter at event's position
                // and calls addToFavorite on the fragment's presenter with the source and product.
                // The presenter must be a ProductPresenterImpl or the cast throws.
                val waitingListItems = first as List<*>
                val event = second as VideoData
                val fragment = third as VideoInListFragment
                val onNotifyMeClick = p1 as GAEvents.Source
                val product = p2 as Product
                val addToCartCallback = p3 as Int
                // indexOf gives the first match, or -1 when event is not in waitingListItems. The
                // event's position in waitingListItems must also address the matching entry in
                // fragment.productsAdapters.
                val it = waitingListItems.indexOf(event)
                val infoFragment = fragment.productsAdapters.get(it)
                (fragment.presenter as ProductPresenterImpl<*>).addToFavorite(onNotifyMeClick, product, null,
                        callback = CartFavoriteUpdater(fragment, infoFragment, addToCartCallback, 1.toByte()))
                // The callback CartFavoriteUpdater kind 1 carries the fragment, the adapter found
                // above and the Int from p3 for use once addToFavorite reports back.
                Unit
            }
        }
    }
}
