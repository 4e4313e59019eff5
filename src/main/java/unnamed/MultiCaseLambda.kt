package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.RotateKt
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.alvatra.ComposeStrings
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.compose.views.AppFonts
import com.alvatra.compose.views.widgets.ExpertButtonKt
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.models.contract.data.screenhelper.PromoHelper
import com.alvatra.models.contract.data.screenhelper.PromoPrice
import com.alvatra.presenters.contract.ProductPresenter
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl
import com.alvatra.views.composeimpl.screens.ReviewsScreenKt
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.ProductsListFragment
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment
import com.alvatra.views.impl.fragments.ProductsShoppingFragment
import com.alvatra.views.impl.fragments.PromoRuleProductsFragment
import com.alvatra.views.impl.fragments.PromoRulesFragment
import com.alvatra.views.impl.fragments.PromotionProductsListFragment
import com.alvatra.views.impl.fragments.TopCategoriesFragment
import com.alvatra.views.impl.screens.`ComposableSingletons$InfographicsListScreenKt`
import com.alvatra.views.impl.viewmodels.InfographicsViewModel
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

/**
 * A [Function3] that runs one of several lambda bodies, chosen by [caseIndex], bound to [receiver].
 */
class MultiCaseLambda(
    val caseIndex: Byte,
    val receiver: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Case 17 has no branch of its own, so it reaches the else branch, which needs receiver to be
     * the MutexImpl passed here.
     */
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(17.toByte(), mutex)
    /**
     * Each case casts receiver and p1 to p3 to its own types, so a mismatched argument throws
     * ClassCastException. The result is a Boolean for case 0, a Modifier for cases 12 and 14, and
     * Unit for every other case.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?  {
        @Suppress("UNCHECKED_CAST")
        when(caseIndex.toInt()){
            0 -> {
                val forward = p3 as Boolean
                // When p3 is false, both offsets go through u.a before use. When p3 is true, p1
                // and p2 are used exactly as given.
                val newMin = if (!forward) (receiver as CoreTextFieldSemanticsModifierNode).u.a(p1 as Int) else p1 as Int
                val newMax = if (!forward) (receiver as CoreTextFieldSemanticsModifierNode).u.a(p2 as Int) else p2 as Int
                // Nothing changes unless t is set, and the case then returns false.
                if ((receiver as CoreTextFieldSemanticsModifierNode).t) {
                    val currentSelection = (receiver as CoreTextFieldSemanticsModifierNode).r.b

                    // A range equal to the current selection is a no-op that returns false and
                    // leaves the handle state as it is.
                    if (newMin != currentSelection.start || newMax != currentSelection.end) {
                        // Both ends must lie within 0..length of the text. For a 5-character text,
                        // (5, 5) passes, while (2, 7) and (-1, 3) fall to the else branch, which
                        // resets the handles and returns false.
                        if (minOf(newMin, newMax) in 0..(receiver as CoreTextFieldSemanticsModifierNode).r.a.b.length &&
                            maxOf(newMin, newMax) <= (receiver as CoreTextFieldSemanticsModifierNode).r.a.b.length ) {
                            // A forward move or a collapsed range such as (3, 3) calls v(false)
                            // and sets HandleState.None. Only a non-forward, non-empty range calls
                            // e(true).
                            if (forward || newMin == newMax) {
                                (receiver as CoreTextFieldSemanticsModifierNode).v.v(false)
                                (receiver as CoreTextFieldSemanticsModifierNode).v.s(HandleState.None)
                            } else {
                                (receiver as CoreTextFieldSemanticsModifierNode).v.e(true)
                            }

                            (receiver as CoreTextFieldSemanticsModifierNode).s.v.invoke(
                                TextFieldValue(
                                    (receiver as CoreTextFieldSemanticsModifierNode).r.a,
                                    TextRange(newMin, newMax),
                                    null
                                )
                            )
                            // True only when a new value with the changed range was sent through
                            // s.v.
                            return true
                        } else {
                            (receiver as CoreTextFieldSemanticsModifierNode).v.v(false)
                            (receiver as CoreTextFieldSemanticsModifierNode).v.s(HandleState.None)
                        }
                    }
                }
                return false
            }
            1 -> {
                (receiver as PointerPositionHandler).invoke(Offset((p2 as PointerInputChange).c))
                return Unit
            }
            2 -> {
                val content = receiver as ComposableLambdaImpl
                val scope = p1 as RowScope
                var changed = p3 as Int
                // When neither bit of 6 is set, the flag is taken from composer.f(scope): 4 if it
                // reports true, otherwise 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as GapComposer).f(scope)) 4 else 2)
                }
                val composer = p2 as GapComposer
                // The second argument is false only when changed and 0x13 equals exactly 18. For
                // example, changed = 18 gives false and changed = 19 gives true.
                if (composer.N(changed and 1, (changed and 0x13) != 18)) {
                    TextKt.a(
                        AppFonts.IranYekanMedium,
                        ComposableLambdaKt.b(-62104236, ScopedContentLambda(content, scope, 15.toByte()), composer),
                        composer,
                        48
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            3 -> {
                val viewModel = receiver as InfographicsViewModel
                val composer = p2 as GapComposer
                val changed = p3 as Int
                // The second argument is false only when changed and 0x11 equals 16, for example
                // changed = 16. The same test is used in cases 10, 11 and 16.
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    val base: Modifier = Modifier
                    // Card with outer margins, rounded shadow, background and inner padding
                    val cardModifier = PaddingKt.f(
                        BackgroundKt.a(
                            ShadowKt.a(
                                PaddingKt.i(PaddingKt.h(base, 16.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 8.0f, 5),
                                0.0f, RoundedCornerShapeKt.a(8.0f), true, 24
                            ),
                            ColorKt.c(4294833644L), RectangleShapeKt.a
                        ),
                        16.0f
                    )
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = ComposedModifierKt.c(composer, cardModifier)
                    composer.a0()
                    val inserting = composer.S
                    // The same factory and ComposeUiNode setters serve both the row and the nested
                    // column below.
                    val nodeFactory = LayoutNode.g0
                    if (inserting) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.e
                    Updater.b(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.d
                    Updater.b(composer, rowLocals, setLocals)
                    val setHash = ComposeUiNode.Companion.h
                    Updater.b(composer, rowHash, setHash)
                    Updater.a(composer)
                    val setModifier = ComposeUiNode.Companion.b
                    Updater.b(composer, rowModifier, setModifier)
                    ImageKt.a(
                        PainterResources_androidKt.a(com.zaldelin.R.drawable.image_tg_channel, composer),
                        null, base, null, null, 0.0f, composer, 440, 120
                    )
                    // The weight 1.0f lets the text column take the row width that the image
                    // leaves over.
                    val startPadded = PaddingKt.i(base, 16.0f, 0.0f, 0.0f, 0.0f, 14)
                    val textModifier = PaddingKt.i(RowScopeInstance.a.a(startPadded, 1.0f), 0.0f, 0.0f, 8.0f, 0.0f, 11)
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = ComposedModifierKt.c(composer, textModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    Updater.b(composer, columnPolicy, setMeasurePolicy)
                    Updater.b(composer, columnLocals, setLocals)
                    // The column's hash goes through ComposeHelpers.updateCompositeKeyHash, while
                    // the row above uses Updater.b for this step.
                    ComposeHelpers.updateCompositeKeyHash(columnHash, composer, setHash, composer)
                    Updater.b(composer, columnModifier, setModifier)
                    TextKt.b(
                        ComposeStrings.LABEL_INFOGRAPHICS_TELEGRAM_OFFER.string(), base, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, AppFonts.IranMedium, composer, 48, 0, 65532
                    )
                    val buttonModifier = PaddingKt.i(base, 0.0f, 16.0f, 0.0f, 0.0f, 13)
                    // The click lambda is cached through K/h0. It is rebuilt only when h reports a
                    // different view model or the slot still holds Composer.Companion.a.
                    val viewModelChanged = composer.h(viewModel)
                    var onJoinClick = composer.K()
                    if (viewModelChanged || onJoinClick === Composer.Companion.a) {
                        onJoinClick = ViewModelCallback(viewModel, 1.toByte())
                        composer.h0(onJoinClick)
                    }
                    ExpertButtonKt.ExpertButton(
                        onJoinClick as Function0<Unit>, buttonModifier, null, null,
                        `ComposableSingletons$InfographicsListScreenKt`.f, composer, 805306416, 508
                    )
                    // One call for each of the two nodes started above, column first and then row.
                    // Keep this count in step with the a0 blocks when adding or removing a nested
                    // layout.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            4 -> {
                (receiver as ProductsListFragment).run {
                    // Cases 4 and 5 pass the source through resolveSource. Cases 6, 7, 8 and 15
                    // pass p1 unchanged.
                    ProductPresenter.openProduct(
                        requirePresenter() as ProductPresenter,
                        resolveSource(p1 as GAEvents.Source),
                        p2 as Product,
                        null,
                        ProductsListUpdateCallback(this, p3 as Int, 1.toByte()),
                        4)
                }
                return Unit
            }
            5 -> {
                (receiver as ProductsQuickSearchFragment).run {
                    ProductPresenter.openProduct(
                        requirePresenter() as ProductPresenter,
                        resolveSource(p1 as GAEvents.Source),
                        p2 as Product,
                        null,
                        QuickSearchCartCallback(this, p3 as Int, 1.toByte()),
                        4)
                }
                return Unit
            }
            6 -> {
                (receiver as ProductsShoppingFragment).run {
                    ProductPresenter.openProduct(
                        requirePresenter() as ProductPresenter,
                        p1 as GAEvents.Source,
                        p2 as Product,
                        null,
                        ProductUpdateCallback(this, p3 as Int, 1.toByte()),
                        4)
                }
                return Unit
            }
            7 -> {
                (receiver as PromoRuleProductsFragment).run {
                    ProductPresenter.openProduct(
                        requirePresenter() as ProductPresenter,
                        p1 as GAEvents.Source,
                        p2 as Product,
                        null,
                        PromoRuleProductCallback(this, p3 as Int, 0.toByte()),
                        4)
                }
                return Unit
            }
            8 -> {
                (receiver as PromoRulesFragment).run {
                    val product = p2 as Product
                    ProductPresenter.openProduct(
                        requirePresenter() as ProductPresenter,
                        p1 as GAEvents.Source,
                        product,
                        null,
                        PromoRulesUpdateHandler(this, product, 2.toByte()),
                        4)
                }
                return Unit
            }
            9 -> {
                val fragment = receiver as PromotionProductsListFragment
                val product = p1 as UpsalePromotionListProduct
                val isQuantitySet = p2 as Boolean
                val statusPromoRule = p3 as String
                val presenter = fragment.requirePresenter() as PromotionProductsListPresenterImpl
                val navigation = presenter.navigation()
                // The same axaptaCode is passed twice, for both the code and the product code
                // arguments.
                val axaptaCode = product.axaptaCode
                val productAxaptaCode = product.axaptaCode
                val poolId = product.poolId
                val source = GAEvents.Source.PromoProductDetails
                val quantity = product.quantity
                val maxCount = product.maxCount
                val multiplier = product.multiplier
                val basePrice = product.basePrice
                val blackPrice = product.blackPrice
                val catalogPrice = product.catalogPrice
                val points = product.points
                val price = PromoPrice(blackPrice, catalogPrice, points, basePrice)
                val promoCounter = presenter.promotion.promoCounter
                val availableQuantity = product.availableQuantity
                val maxQuantity = presenter.promotionList().maxQuantity
                val maxTotalPrice = presenter.promotionList().maxTotalPrice
                val promotionList = presenter.promotionList()
                val productCode = product.productCode
                val productPoolId = product.poolId
                // The already applied entry for this product, if any
                val appliedEntry = promotionList.products.applied.firstOrNull {
                    it.productCode == productCode && it.poolId == productPoolId
                }
                // Total quantity of all other applied products
                val otherQuantity = promotionList.products.applied
                    .filter { it != appliedEntry }
                    .sumOf { it.quantity }
                // The price type is read from MainActivity, so navigation() must be a MainActivity
                // here or the cast throws.
                val selectedSum = presenter.promotionList().selectedSumExcept(
                    product.productCode, product.poolId,
                    (presenter.navigation() as MainActivity).currentPriceType()
                )
                // axaptaCode, productAxaptaCode and poolId all come from the tapped product. The
                // quantity limits come from both the product and the presenter's promotion list.
                NavigationPresenter.openProductDetails(
                    navigation, axaptaCode, productAxaptaCode, poolId, source, null,
                    PromoHelper(
                        quantity, maxCount, multiplier, price, isQuantitySet, promoCounter,
                        availableQuantity, maxQuantity, maxTotalPrice, statusPromoRule, otherQuantity, selectedSum
                    ),
                    80
                )
                return Unit
            }
            10 -> {
                val product = receiver as Product
                val composer = p2 as GapComposer
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    ReviewsScreenKt.ReviewSection(product, composer, 0)
                } else {
                    composer.Q()
                }
                return Unit
            }
            11 -> {
                val rotation = receiver as State<*>
                val composer = p2 as GapComposer
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    // The state value is read inside the composition body and must be a Number. It
                    // is used as the rotation in degrees for the plus icon.
                    val degrees = (rotation.value as Number).toFloat()
                    val modifier = RotateKt.a(Modifier, degrees)
                    IconKt.a(
                        PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_plus_white, composer), null,
                        modifier, MaterialTheme.a(composer).d(), composer, 56, 0
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            12 -> {
                val manager = receiver as SelectionManager
                val modifier = p1 as Modifier
                val composer = p2 as GapComposer
                // This W call pairs with p(false) before the return. Cases 12 and 14 use different
                // keys, so their groups stay apart.
                composer.W(-1914520728)
                val density = composer.j(CompositionLocalsKt.h) as Density
                // The size state is created once, starting at IntSize(0L), and kept in the slot
                // for later recompositions.
                var sizeState = composer.K()
                if (sizeState === Composer.Companion.a) {
                    sizeState = SnapshotStateKt.f(IntSize(0L))
                    composer.h0(sizeState)
                }
                val state = sizeState as MutableState<*>
                // The position lambda is rebuilt only when h reports a different manager. The size
                // lambda below is rebuilt only when the density changes. Both lambdas receive the
                // same size state.
                val managerChanged = composer.h(manager)
                var position = composer.K()
                if (managerChanged || position === Composer.Companion.a) {
                    position = MagnifierPositionLambda(manager, state, 25.toByte())
                    composer.h0(position)
                }
                val positionFunction = position as Function0<*>
                val densityChanged = composer.f(density)
                var sizeUpdate = composer.K()
                if (densityChanged || sizeUpdate === Composer.Companion.a) {
                    sizeUpdate = MagnifierSizeLambda(density, state, 0.toByte())
                    composer.h0(sizeUpdate)
                }
                val sizeFunction = sizeUpdate as Function1<*, *>
                val result = ComposedModifierKt.a(
                    modifier,
                    androidx.compose.foundation.text.selection.d(positionFunction, sizeFunction)
                )
                composer.p(false)
                return result
            }
            13 -> {
                with(receiver as SemaphoreAndMutexImpl){
                    e()
                }
                return Unit
            }
            14 -> {
                val manager = receiver as TextFieldSelectionManager
                val modifier = p1 as Modifier
                val composer = p2 as GapComposer
                // Same steps as case 12, but with a TextFieldSelectionManager, its own group key
                // and different selector bytes for the two lambdas.
                composer.W(1980580247)
                val density = composer.j(CompositionLocalsKt.h) as Density
                var sizeState = composer.K()
                if (sizeState === Composer.Companion.a) {
                    sizeState = SnapshotStateKt.f(IntSize(0L))
                    composer.h0(sizeState)
                }
                val state = sizeState as MutableState<*>
                val managerChanged = composer.h(manager)
                var position = composer.K()
                if (managerChanged || position === Composer.Companion.a) {
                    position = MagnifierPositionLambda(manager, state, 29.toByte())
                    composer.h0(position)
                }
                val positionFunction = position as Function0<*>
                val densityChanged = composer.f(density)
                var sizeUpdate = composer.K()
                if (densityChanged || sizeUpdate === Composer.Companion.a) {
                    sizeUpdate = MagnifierSizeLambda(density, state, 2.toByte())
                    composer.h0(sizeUpdate)
                }
                val sizeFunction = sizeUpdate as Function1<*, *>
                val result = ComposedModifierKt.a(
                    modifier,
                    androidx.compose.foundation.text.selection.d(positionFunction, sizeFunction)
                )
                composer.p(false)
                return result
            }
            15 -> {
                (receiver as TopCategoriesFragment).run {
                    ProductPresenter.openProduct(
                        requirePresenter() as ProductPresenter,
                        p1 as GAEvents.Source,
                        p2 as Product,
                        null,
                        TopCategoriesCallback(this, p3 as Int, 0.toByte()),
                        4)
                }
                return Unit
            }
            16-> {
                val pair = receiver as Pair<*, *>
                val composer = p2 as GapComposer
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.b(
                        pair.second as String, SizeKt.n(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 48, 0, 131068
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            else -> {
                (receiver as MutexImpl)
                    .run {
                        // Clears this mutex's MutexImpl.i field before b(null) is called.
                        MutexImpl.i.set(this, null)
                        b(null)
                    }
                return Unit
            }
        }
    }
}
