package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.IconButtonKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.lifecycle.ViewModelStoreOwnerDefaults
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostKt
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
import com.alvatra.views.composeimpl.screens.`ComposableSingletons$ProductFilterValuesScreenKt`
import com.alvatra.views.composeimpl.screens.`ComposableSingletons$ProductFiltersScreenKt`
import com.alvatra.views.composeimpl.screens.FilterSwitchContent
import com.alvatra.views.composeimpl.screens.NameContent
import com.alvatra.views.composeimpl.screens.ProductFilterContent
import com.alvatra.views.composeimpl.screens.RecomposeScopeWrapper
import com.alvatra.views.composeimpl.screens.ReviewsContent
import com.alvatra.views.impl.adapters.ProductsAdapter
import com.alvatra.views.impl.fragments.VideoInListFragment
import com.alvatra.views.impl.modules.NotificationsListScreen
import com.alvatra.views.impl.screens.`ComposableSingletons$InfographicsListScreenKt`
import com.alvatra.views.impl.screens.BottomSheetLambda
import com.alvatra.views.impl.viewmodels.InfographicsViewModel
import com.alvatra.views.impl.viewmodels.impl.NotificationsViewModelImpl
import com.zaldelin.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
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

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val setModifier = ComposeUiNode.Companion.b
        val setCompositeKeyHash = ComposeUiNode.Companion.h
        val setResolvedCompositionLocals = ComposeUiNode.Companion.d
        val setMeasurePolicy = ComposeUiNode.Companion.e
        val constructor = LayoutNode.g0
        val horizontalAlignment = Alignment.Companion.m
        val verticalArrangement = Arrangement.c
        val rectangleShape = RectangleShapeKt.a
        // Stored lambdas are compared by identity (===) with this value to detect when none has
        // been stored yet.
        val emptyValue = Composer.Companion.a
        // Each branch casts first, second, third and p1..p3 to its own types, so a kind paired
        // with the wrong arguments fails at the first cast. Kind 1 returns null when no
        // ViewModelStoreOwner is found; every other path returns Unit.
        return when(kind) {
            (0).toByte() -> {
                val model = first as InfographicsViewModel
                val coroutineScope = second as CoroutineScope
                val bottomSheetState = third as ModalBottomSheetState
                val _this = p1 as LazyItemScope
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                val gapComposer = `$composer` as GapComposer
                // 0x11 is 17, covering bits 0 and 4, so this is false only when bit 4 is set and
                // bit 0 is clear. For example, 16 gives false, while 17 or 0 gives true.
                if (gapComposer.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                    // Box
                    val boxPolicy = BoxKt.c(Alignment.Companion.c, false)
                    val boxHashCode = gapComposer.T.hashCode()
                    val boxLocals = gapComposer.l()
                    val boxModifier = ComposedModifierKt.c(gapComposer, Modifier)
                    gapComposer.a0()
                    if (gapComposer.S) {
                        gapComposer.k(constructor)
                    } else {
                        gapComposer.k0()
                    }
                    // The node setup order repeats in every layout in this class: measure policy,
                    // composition locals, key hash, then modifier.
                    Updater.b(gapComposer, boxPolicy, setMeasurePolicy)
                    Updater.b(gapComposer, boxLocals, setResolvedCompositionLocals)
                    Updater.b(gapComposer, boxHashCode, setCompositeKeyHash)
                    Updater.a(gapComposer)
                    Updater.b(gapComposer, boxModifier, setModifier)
                    // Row with the banner background
                    val bannerModifier = PaddingKt.i(PaddingKt.h(BackgroundKt.a(ShadowKt.a(PaddingKt.i(PaddingKt.h(Modifier,
                            16.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, 8.0f, 5), 0.0f, RoundedCornerShapeKt.a(8.0f), true,
                            24), ColorKt.c(4294898163L), rectangleShape), 8.0f, 0.0f, 2), 0.0f, 16.0f, 8.0f, 0.0f, 9)
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, gapComposer, 0)
                    val rowHashCode = gapComposer.T.hashCode()
                    val rowLocals = gapComposer.l()
                    val rowModifier = ComposedModifierKt.c(gapComposer, bannerModifier)
                    gapComposer.a0()
                    if (gapComposer.S) {
                        gapComposer.k(constructor)
                    } else {
                        gapComposer.k0()
                    }
                    Updater.b(gapComposer, rowPolicy, setMeasurePolicy)
                    Updater.b(gapComposer, rowLocals, setResolvedCompositionLocals)
                    // The Row and Column set their key hash through
                    // ComposeHelpers.updateCompositeKeyHash, while the Box uses Updater.b followed
                    // by Updater.a.
                    ComposeHelpers.updateCompositeKeyHash(rowHashCode, gapComposer, setCompositeKeyHash, gapComposer)
                    Updater.b(gapComposer, rowModifier, setModifier)
                    // Column with the texts and the button
                    val columnWeightModifier = PaddingKt.i(RowScopeInstance.a(Modifier, 1.0f), 0.0f, 0.0f, 8.0f, 0.0f, 11)
                    val columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, gapComposer, 0)
                    val columnHashCode = gapComposer.T.hashCode()
                    val columnLocals = gapComposer.l()
                    val columnModifier = ComposedModifierKt.c(gapComposer, columnWeightModifier)
                    gapComposer.a0()
                    if (gapComposer.S) {
                        gapComposer.k(constructor)
                    } else {
                        gapComposer.k0()
                    }
                    Updater.b(gapComposer, columnPolicy, setMeasurePolicy)
                    Updater.b(gapComposer, columnLocals, setResolvedCompositionLocals)
                    ComposeHelpers.updateCompositeKeyHash(columnHashCode, gapComposer, setCompositeKeyHash, gapComposer)
                    Updater.b(gapComposer, columnModifier, setModifier)
                    val title = ComposeStrings.TITLE_INFOGRAPHICS_BANNER.text()
                    val titleStyle = AppFonts.subhead
                    TextKt.b(title, PaddingKt.i(Modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, titleStyle, gapComposer, 48, 0, 65532)
                    TextKt.b(ComposeStrings.LABEL_INFOGRAPHICS_BANNER_DESCRIPTION.text(),
                            PaddingKt.i(Modifier, 8.0f, 4.0f, 0.0f, 0.0f, 12), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            AppFonts.body, gapComposer, 0, 0, 65532)
                    // This uses plain `or`, not `||`, so both h calls run on every pass even when
                    // the first already reports a change.
                    val sheetChanged = gapComposer.h(coroutineScope) or gapComposer.h(bottomSheetState)
                    var onButtonClick = gapComposer.K()
                    // The callback is rebuilt only when an input changed or the stored value is
                    // still emptyValue; otherwise the stored instance is passed again.
                    if (sheetChanged || onButtonClick === emptyValue) {
                        // The banner button callback captures bottomSheetState and coroutineScope.
                        // Both are checked above so that the callback never holds a stale sheet or
                        // scope.
                        onButtonClick = BottomSheetLambda(1.toByte(), bottomSheetState, coroutineScope)
                        gapComposer.h0(onButtonClick)
                    }
                    ExpertTextButton(onButtonClick as Function0<Unit>, Modifier, `ComposableSingletons$InfographicsListScreenKt`.b,
                            gapComposer, 805309488, 500)
                    gapComposer.p(true)
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.image_my_events_cup, gapComposer),
                            null, Modifier, null, null, 0.0f, gapComposer, 440, 120)
                    gapComposer.p(true)
                    val closeModifier = PaddingKt.f(Modifier, 12.0f)
                    val modelChanged = gapComposer.h(model)
                    var onCloseClick = gapComposer.K()
                    if (modelChanged || onCloseClick === emptyValue) {
                        // The close callback captures only model, so it is rebuilt only when a
                        // different view model instance is passed.
                        onCloseClick = ViewModelLambda(model, 0.toByte())
                        gapComposer.h0(onCloseClick)
                    }
                    IconButtonKt.a(onCloseClick as Function0<Unit>, closeModifier, false,
                            `ComposableSingletons$InfographicsListScreenKt`.c, gapComposer, 24624, 12)
                    gapComposer.p(true)
                } else {
                    gapComposer.Q()
                }
                Unit
            }
            (1).toByte() -> {
                val onLogin = first as Function1<*, *>
                val navController = second as NavHostController
                val onTelegramInviteButtonClicked = third as Function0<*>
                val contentPadding = p1 as PaddingValues
                val `$composer` = p2 as Composer
                var `$changed` = p3 as Int
                // When bits 1 and 2 of `$changed` are both clear, they are filled from
                // f(contentPadding): 4 if it reports true, 2 otherwise. For example, 0 becomes 2,
                // and 16 becomes 18.
                if ((`$changed` and 6) == 0) {
                    `$changed` = `$changed` or if ((`$composer` as GapComposer).f(contentPadding)) 4 else 2
                }
                var result: Any? = Unit
                val gapComposer = `$composer` as GapComposer
                // 0x13 is 19, covering bits 0, 1 and 4, so this is false only when the masked
                // value is exactly 18 (bits 1 and 4 set, bit 0 clear). For example, 18 gives
                // false, while 2 or 20 gives true.
                if (gapComposer.N(`$changed` and 1, (`$changed` and 0x13) != 18)) {
                    // The initializer is rebuilt if any of onLogin, navController or
                    // onTelegramInviteButtonClicked changed. A change to any of them means a new
                    // factory initializer is supplied.
                    val argsChanged = gapComposer.f(onLogin) or gapComposer.h(navController) or
                            gapComposer.f(onTelegramInviteButtonClicked)
                    var initializer = gapComposer.K()
                    if (argsChanged || initializer === emptyValue) {
                        initializer = AddToCartCallback(onLogin, navController, onTelegramInviteButtonClicked, 12.toByte())
                        gapComposer.h0(initializer)
                    }
                    val addToCartCallback = initializer as Function1<Any?, NotificationsViewModelImpl>
                    val owner = LocalViewModelStoreOwner.a(gapComposer)
                    // With no owner there is no view model and no NavHost. The branch reports the
                    // failure through ErrorHelper.fail and returns null instead of Unit.
                    if (owner != null) {
                        val viewModelClass = NotificationsViewModelImpl::class
                        val builder = InitializerViewModelFactoryBuilder()
                        // The factory registers an initializer only for
                        // NotificationsViewModelImpl, which is the class requested just below.
                        builder.a(NotificationsViewModelImpl::class, addToCartCallback)
                        val viewModel = ViewModelKt.a(viewModelClass, owner,
                                builder.b(), ViewModelStoreOwnerDefaults.a(owner), gapComposer) as NotificationsViewModelImpl
                        val screen = NotificationsListScreen
                        // contentPadding from the enclosing scaffold is applied to the NavHost
                        // modifier before the graph is laid out.
                        val modifier = PaddingKt.e(SizeKt.c, contentPadding)
                        val viewModelChanged = gapComposer.h(viewModel)
                        var graphBuilder = gapComposer.K()
                        // The navigation graph lambda captures viewModel, so it is rebuilt
                        // whenever a different view model instance is returned.
                        if (viewModelChanged || graphBuilder === emptyValue) {
                            graphBuilder = NavGraphBuilderLambda(22.toByte(), viewModel)
                            gapComposer.h0(graphBuilder)
                        }
                        NavHostKt.b(navController, screen, modifier, null, null, null, null, null, null, null, null,
                                graphBuilder as Function1<Any?, Unit>, gapComposer, 48)
                    } else {
                        ErrorHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        result = null
                    }
                } else {
                    gapComposer.Q()
                }
                result
            }
            (2).toByte() -> {
                val layoutCoordinates = first as Ref.ObjectRef<RecomposeScope?>
                val onClearClick = second as ProductFilterValuesPresenter
                val delegate = third as RecomposeScopeImpl
                val _this = p1 as RowScope
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                val gapComposer = `$composer` as GapComposer
                if (gapComposer.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                    // This ref is overwritten on every pass that runs this body, so it always
                    // holds the scope from the latest run.
                    layoutCoordinates.element = ComposablesKt.b(gapComposer)
                    // The cast requires the concrete ProductFilterValuesPresenterImpl; any other
                    // implementation of the interface throws ClassCastException here.
                    if ((onClearClick as ProductFilterValuesPresenterImpl).filterContainer.hasSelected) {
                        // The two branches pass different constants to W; keep them distinct from
                        // each other.
                        gapComposer.W(470577301)
                        val argsChanged = gapComposer.h(onClearClick) or gapComposer.h(delegate)
                        var it = gapComposer.K()
                        if (argsChanged || it === emptyValue) {
                            // The clear callback captures both the presenter and delegate. Kinds 2
                            // and 3 build it with different kinds, 11 and 13, for their own
                            // presenter types.
                            it = MultiActionFunction2(onClearClick, delegate, 11.toByte())
                            gapComposer.h0(it)
                        }
                        ExpertOutlinedHeaderButton(it as Function0<Unit>,
                                `ComposableSingletons$ProductFilterValuesScreenKt`.c, gapComposer, 805306368)
                        gapComposer.p(false)
                    } else {
                        gapComposer.W(470912690)
                        gapComposer.p(false)
                    }
                } else {
                    gapComposer.Q()
                }
                Unit
            }
            (3).toByte() -> {
                val layoutCoordinates = first as Ref.ObjectRef<RecomposeScope?>
                val onClearClick = second as ProductFiltersPresenter
                val delegate = third as RecomposeScopeImpl
                val _this = p1 as RowScope
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                val gapComposer = `$composer` as GapComposer
                if (gapComposer.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                    layoutCoordinates.element = ComposablesKt.b(gapComposer)
                    // The cast requires ProductFiltersPresenterImpl. The clear button appears only
                    // while hasSelection() is true.
                    if ((onClearClick as ProductFiltersPresenterImpl).hasSelection()) {
                        gapComposer.W(-1002093880)
                        val argsChanged = gapComposer.h(onClearClick) or gapComposer.h(delegate)
                        var it = gapComposer.K()
                        if (argsChanged || it === emptyValue) {
                            it = MultiActionFunction2(onClearClick, delegate, 13.toByte())
                            gapComposer.h0(it)
                        }
                        IconButtonKt.a(it as Function0<Unit>, null, false,
                                `ComposableSingletons$ProductFiltersScreenKt`.c, gapComposer, 24576, 14)
                        gapComposer.p(false)
                    } else {
                        gapComposer.W(-1001598965)
                        gapComposer.p(false)
                    }
                } else {
                    gapComposer.Q()
                }
                Unit
            }
            (4).toByte() -> {
                val layoutCoordinates = first as Ref.ObjectRef<RecomposeScope?>
                val touchDelegate = second as Ref.ObjectRef<RecomposeScope?>
                val onFilterSelected = third as ProductFiltersPresenter
                val `$this$Box` = p1 as PaddingValues
                val `$composer` = p2 as Composer
                var `$changed` = p3 as Int
                if ((`$changed` and 6) == 0) {
                    `$changed` = `$changed` or if ((`$composer` as GapComposer).f(`$this$Box`)) 4 else 2
                }
                val gapComposer = `$composer` as GapComposer
                if (gapComposer.N(`$changed` and 1, (`$changed` and 0x13) != 18)) {
                    val bottomPadding = `$this$Box`.a()
                    val scrollModifier = ScrollKt.b(PaddingKt.i(Modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                            ScrollKt.a(gapComposer, 0, 1), true)
                    val columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, gapComposer, 0)
                    val columnHashCode = gapComposer.T.hashCode()
                    val columnLocals = gapComposer.l()
                    val columnModifier = ComposedModifierKt.c(gapComposer, scrollModifier)
                    gapComposer.a0()
                    if (gapComposer.S) {
                        gapComposer.k(constructor)
                    } else {
                        gapComposer.k0()
                    }
                    Updater.b(gapComposer, columnPolicy, setMeasurePolicy)
                    Updater.b(gapComposer, columnLocals, setResolvedCompositionLocals)
                    Updater.b(gapComposer, columnHashCode, setCompositeKeyHash)
                    Updater.a(gapComposer)
                    Updater.b(gapComposer, columnModifier, setModifier)
                    // One wrapper holding both scopes is shared by every filter, name and switch
                    // row built below.
                    val touchDelegateScopeWrapper = RecomposeScopeWrapper(
                            arrayOf<RecomposeScope>(layoutCoordinates.element!!, touchDelegate.element!!))
                    gapComposer.W(-554529060)
                    (onFilterSelected as ProductFiltersPresenterImpl).filterContainer.forEachIndexed { `index$iv`, `item$iv` ->
                        if (`index$iv` != 0) {
                            gapComposer.W(-474429149)
                            HorizontalDivider(PaddingKt.i(Modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, gapComposer,
                                    6, 6)
                            gapComposer.p(false)
                        } else {
                            gapComposer.W(-1822306590)
                            gapComposer.p(false)
                        }
                        ProductFilterContent(`item$iv` as ProductFilter, onFilterSelected, touchDelegateScopeWrapper, gapComposer, 0)
                    }
                    gapComposer.p(false)
                    // The name section, with its leading divider, appears only when limit is
                    // non-null. If filterContainer is empty, that divider becomes the first child.
                    if (onFilterSelected.searchNameContainer.limit != null) {
                        gapComposer.W(-10101611)
                        HorizontalDivider(PaddingKt.i(Modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, gapComposer, 6,
                                6)
                        NameContent(onFilterSelected, touchDelegateScopeWrapper, gapComposer, 0)
                        gapComposer.p(false)
                    } else {
                        gapComposer.W(-9812350)
                        gapComposer.p(false)
                    }
                    gapComposer.W(-554504282)
                    (onFilterSelected.filterSwitchContainer as List<ProductFilterSwitch>).forEach { it ->
                        HorizontalDivider(PaddingKt.i(Modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, gapComposer, 6,
                                6)
                        FilterSwitchContent(onFilterSelected, it, touchDelegateScopeWrapper, gapComposer, 0)
                    }
                    gapComposer.p(false)
                    gapComposer.p(true)
                } else {
                    gapComposer.Q()
                }
                Unit
            }
            (5).toByte() -> {
                // Product, ReviewList and Review are all cast as nullable, so null values pass
                // through to the toolbar and body lambdas.
                val product = first as Product?
                val reviews = second as ReviewList?
                val currentReview = third as Review?
                val innerPadding = p1 as PaddingValues
                val `$composer` = p2 as Composer
                var `$changed` = p3 as Int
                if ((`$changed` and 6) == 0) {
                    `$changed` = `$changed` or if ((`$composer` as GapComposer).f(innerPadding)) 4 else 2
                }
                val gapComposer = `$composer` as GapComposer
                if (gapComposer.N(`$changed` and 1, (`$changed` and 0x13) != 18)) {
                    val state = CollapsingToolbarScaffoldKt.b(gapComposer)
                    // product is captured by the toolbar lambda (kind 10). reviews, innerPadding
                    // and currentReview are captured by the body, which is this class with kind 6.
                    val toolbar = ComposableLambdaKt.b(-1127904921, ProductComposableLambda(10.toByte(), product),
                            gapComposer)
                    val body = ComposableLambdaKt.b(-1401479204,
                            ComposeScreenLambda(reviews, innerPadding, currentReview, 6.toByte()), gapComposer)
                    CollapsingToolbarScaffoldKt.a(Modifier, state, false, null, toolbar, body, gapComposer,
                            1769862)
                } else {
                    gapComposer.Q()
                }
                Unit
            }
            (6).toByte() -> {
                val reviews = first as ReviewList?
                val innerPadding = second as PaddingValues
                val product = third as Review?
                val `$this$CollapsingToolbarScaffold` = p1 as CollapsingToolbarScaffoldScope
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                val gapComposer = `$composer` as GapComposer
                if (gapComposer.N(`$changed` and 1, (`$changed` and 0x11) != 16)) {
                    when {
                        // Nothing but the empty group is emitted while reviews is null. product
                        // here is the Review passed as third, not a Product.
                        reviews != null -> {
                            gapComposer.W(-89837461)
                            ReviewsContent(innerPadding, reviews, product, gapComposer, 0)
                            gapComposer.p(false)
                        }
                        else -> {
                            gapComposer.W(-89627002)
                            gapComposer.p(false)
                        }
                    }
                } else {
                    gapComposer.Q()
                }
                Unit
            }
            (7).toByte() -> {
                val fetchImpressions = first as Function1<*, *>
                val lambda = second as List<*>
                val navigateToShortVideos = third as Function1<*, *>
                val innerPadding = p1 as PaddingValues
                val `$composer` = p2 as Composer
                var `$changed` = p3 as Int
                if ((`$changed` and 6) == 0) {
                    `$changed` = `$changed` or if ((`$composer` as GapComposer).f(innerPadding)) 4 else 2
                }
                val gapComposer = `$composer` as GapComposer
                if (gapComposer.N(`$changed` and 1, (`$changed` and 0x13) != 18)) {
                    // innerPadding is applied to the whole scaffold, before the background. The
                    // toolbar captures fetchImpressions, and the body captures the list together
                    // with navigateToShortVideos.
                    CollapsingToolbarScaffoldKt.a(BackgroundKt.a(PaddingKt.e(Modifier, innerPadding),
                            MaterialTheme.a(gapComposer).a(), rectangleShape), CollapsingToolbarScaffoldKt.b(gapComposer), false,
                            null, ComposableLambdaKt.b(1304157480, FunctionComposableLambda(fetchImpressions, 1.toByte()), gapComposer),
                            ComposableLambdaKt.b(-148167085, ListComposableLambda(lambda, navigateToShortVideos, 5.toByte()), gapComposer),
                            gapComposer, 1769856)
                } else {
                    gapComposer.Q()
                }
                Unit
            }
            else -> {
                val waitingListItems = first as List<*>
                val event = second as VideoData
                val fragment = third as VideoInListFragment
                val onNotifyMeClick = p1 as GAEvents.Source
                val product = p2 as Product
                val addToCartCallback = p3 as Int
                // indexOf gives the first match, or -1 when event is not in waitingListItems. The
                // event's position in waitingListItems must also address the matching entry in
                // fragment.adapters.
                val it = waitingListItems.indexOf(event)
                // The adapter at that index must be a ProductsAdapter, or the cast throws
                // ClassCastException.
                val infoFragment = fragment.adapters.get(it) as ProductsAdapter
                (fragment.presenter as ProductPresenter).handleProduct(onNotifyMeClick, product,
                        callback = CartFavoriteUpdater(fragment, infoFragment, addToCartCallback, 1.toByte()))
                Unit
            }
        }
    }
}
