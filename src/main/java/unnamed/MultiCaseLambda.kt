/*
 * Dispatches on a byte index to run one of eighteen unrelated bodies with a receiver captured at
 * construction time. The bodies fall into a few groups. One applies a selection to a text field.
 * Others forward pointer positions, emit composable content or build magnifier modifiers. Several
 * open product or promo details from a fragment, and two free a semaphore permit or unlock a
 * mutex. Each branch casts the receiver and the three arguments to its own types, so the index and
 * the receiver must be chosen together. The file-level suppressions let these bodies reach
 * internal Compose and coroutine members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.selectionMagnifier
import androidx.compose.foundation.text.selection.textFieldMagnifier
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.alvatra.ComposeStrings
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.compose.views.AppFonts
import com.alvatra.compose.views.widgets.ExpertButton
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.models.contract.data.screenhelper.PromoHelper
import com.alvatra.models.contract.data.screenhelper.PromoPrice
import com.alvatra.presenters.contract.ProductPresenter
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl
import com.alvatra.views.composeimpl.screens.ProductItem
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.ProductsListFragment
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment
import com.alvatra.views.impl.fragments.ProductsShoppingFragment
import com.alvatra.views.impl.fragments.PromoRuleProductsFragment
import com.alvatra.views.impl.fragments.PromoRulesFragment
import com.alvatra.views.impl.fragments.PromotionProductsListFragment
import com.alvatra.views.impl.fragments.TopCategoriesFragment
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
     * Fixes the index at 17, which no numbered branch matches, so invoke falls to the else branch
     * and unlocks the given mutex; the owner argument is not stored.
     */
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(17.toByte(), mutex)
    /**
     * Returns a Boolean for case 0, the built Modifier for cases 12 and 14, and Unit for every
     * other branch; a receiver or argument of the wrong type throws ClassCastException at its
     * first cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?  {
        @Suppress("UNCHECKED_CAST")
        when(caseIndex.toInt()){
            // Applies a selection request to a text field: p1 and p2 are the new ends, and p3 says
            // whether they are already original-text offsets; the result is true only when the
            // selection was actually changed.
            0 -> {
                val forward = p3 as Boolean
                // When p3 is false the ends refer to the transformed, displayed text and are
                // mapped back through offsetMapping before any check, so all later comparisons use
                // original offsets.
                val newMin = if (!forward) (receiver as CoreTextFieldSemanticsModifierNode).offsetMapping.transformedToOriginal(p1 as Int) else p1 as Int
                val newMax = if (!forward) (receiver as CoreTextFieldSemanticsModifierNode).offsetMapping.transformedToOriginal(p2 as Int) else p2 as Int
                // A disabled field never changes its selection and falls through to return false.
                if ((receiver as CoreTextFieldSemanticsModifierNode).enabled) {
                    val currentSelection = (receiver as CoreTextFieldSemanticsModifierNode).value.selection

                    // Requesting the selection already set is a no-op that returns false and
                    // leaves selection mode untouched.
                    if (newMin != currentSelection.start || newMax != currentSelection.end) {
                        // Bounds are checked on min and max, so a reversed range passes: with text
                        // length 5, (4, 2) is accepted, while (2, 7) fails and only exits
                        // selection mode.
                        if (minOf(newMin, newMax) in 0..(receiver as CoreTextFieldSemanticsModifierNode).value.annotatedString.text.length &&
                            maxOf(newMin, newMax) <= (receiver as CoreTextFieldSemanticsModifierNode).value.annotatedString.text.length ) {
                            // A collapsed range, or any request given in original offsets, leaves
                            // selection mode; a non-empty range mapped from transformed offsets
                            // enters it. The mode is switched before the new value is sent.
                            if (forward || newMin == newMax) {
                                (receiver as CoreTextFieldSemanticsModifierNode).manager.exitSelectionMode()
                            } else {
                                (receiver as CoreTextFieldSemanticsModifierNode).manager.enterSelectionMode(true)
                            }

                            (receiver as CoreTextFieldSemanticsModifierNode).state.onValueChange.invoke(
                                TextFieldValue(
                                    (receiver as CoreTextFieldSemanticsModifierNode).value.annotatedString,
                                    TextRange(newMin, newMax)
                                )
                            )
                            // Example: length 5, current selection 0..0, p1 = 2, p2 = 4, p3 =
                            // true; the bounds pass, selection mode exits, onValueChange gets the
                            // same text with TextRange(2, 4), and true is returned.
                            return true
                        } else {
                            (receiver as CoreTextFieldSemanticsModifierNode).manager.exitSelectionMode()
                        }
                    }
                }
                // Reached for a disabled field, an unchanged selection, or an out-of-range
                // request.
                return false
            }
            // p1 is ignored; only the position of the PointerInputChange in p2 reaches the
            // receiver callback.
            1 -> {
                (receiver as (Offset) -> Unit).invoke((p2 as PointerInputChange).position)
                return Unit
            }
            2 -> {
                // Runs a row slot's content with scope as its receiver, inside ProvideTextStyle
                // using AppFonts.IranYekanMedium, so text inside the content picks up that style
                // by default.
                val content = receiver as ComposableLambda
                val scope = p1 as RowScope
                var changed = p3 as Int
                // When neither bit of 6 is set, the flag is taken from composer.changed(scope): 4 if it
                // reports true, otherwise 2.
                if ((changed and 6) == 0) {
                    // Example: changed = 0 has neither bit set, so it becomes 4 or 2 depending on
                    // whether the composer reports a change for scope.
                    changed = changed or (if ((p2 as Composer).changed(scope)) 4 else 2)
                }
                val composer = p2 as Composer
                // Skipping is offered only when the masked bits equal 18. With changed = 18, (18
                // and 6) = 2, so changed is not asked, and (18 and 0x13) = 18 passes false. When
                // shouldExecute refuses, skipToGroupEnd keeps the slot table aligned.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    compose(composer, 48) {
                        ProvideTextStyle(AppFonts.IranYekanMedium) { (content as @Composable RowScope.() -> Unit).invoke(scope) }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Builds a card row holding an image and a weighted column with a text and a
                // button; the view model supplies the button's action.
                val viewModel = receiver as InfographicsViewModel
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same skip rule as case 2, but with mask 0x11 compared against 16.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val base: Modifier = Modifier
                    // Card with outer margins, rounded shadow, background and inner padding
                    val cardModifier = padding(background(padding(padding(base, 16.0f, 0.0f), 0.0f, 8.0f, 0.0f, 8.0f).shadow(0.dp, roundedCornerShape(8.0f), true), Color(4294833644L), RectangleShape), 16.0f)
                    // The measure policy, key hash, locals and materialized modifier are all
                    // gathered before the node starts, then pushed into it by the setters below.
                    val rowPolicy = compose(composer, 0) { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(cardModifier)
                    // Each startReusableNode here is matched by an endNode at the end of the
                    // branch; the column node opened later nests inside this row node.
                    composer.startReusableNode()
                    val inserting = composer.inserting
                    val nodeFactory = ComposeUiNode.Constructor
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and only the setters update it.
                    if (inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in one order for both nodes: measure policy, locals, hash,
                    // then modifier.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    set(composer, rowLocals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    set(composer, rowHash, setHash)
                    reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    val setModifier = ComposeUiNode.SetModifier
                    set(composer, rowModifier, setModifier)
                    // The image is the row's first child and sits before the column.
                    compose(composer, 440) { Image(painterResource(com.zaldelin.R.drawable.image_tg_channel), null, base) }
                    val startPadded = padding(base, 16.0f, 0.0f, 0.0f, 0.0f)
                    // weight(1f) is taken from RowScopeInstance, so the column takes the width the
                    // row has left after the image.
                    val textModifier = padding(with(RowScopeInstance) { startPadded.weight(1.0f) }, 0.0f, 0.0f, 8.0f, 0.0f)
                    val columnPolicy = compose(composer, 0) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(textModifier)
                    // Opens the column node inside the still-open row node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    set(composer, columnPolicy, setMeasurePolicy)
                    set(composer, columnLocals, setLocals)
                    set(composer, columnHash, setHash)
                    set(composer, columnModifier, setModifier)
                    compose(composer, 48) {
                        Text(ComposeStrings.LABEL_INFOGRAPHICS_TELEGRAM_OFFER.format(), base, style = AppFonts.IranMedium)
                    }
                    val buttonModifier = padding(base, 0.0f, 16.0f, 0.0f, 0.0f)
                    // The click lambda is cached through K/h0. It is rebuilt only when h reports a
                    // different view model or the slot still holds Composer.Empty.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onJoinClick = composer.rememberedValue()
                    if (viewModelChanged || onJoinClick === Composer.Empty) {
                        // The lambda captures viewModel, so a stale cached lambda would send
                        // clicks to a previous instance.
                        onJoinClick = { viewModel.showTelegramChannel() }
                        composer.updateRememberedValue(onJoinClick)
                    }
                    compose(composer, 805306416) {
                        // The button is emitted while the column is open, so it sits below the
                        // text inside the column.
                        ExpertButton(onJoinClick as Function0<Unit>, buttonModifier) { Text(ComposeStrings.BUTTON_INFOGRAPHICS_TELEGRAM.format()) }
                    }
                    // The first endNode closes the column and the second closes the row; dropping
                    // either would leave a node open and misplace whatever the composer emits
                    // next.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // When skipped, the row and its children from the previous composition are
                    // kept unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Cases 4 to 8 and 15 open a product through the fragment's presenter: p1 is the
            // source, p2 the product, and in most of them p3 is a position handed to the update
            // callback.
            4 -> {
                (receiver as ProductsListFragment).run {
                    // Here the source first goes through the fragment's resolveSource; cases 6, 7
                    // and 15 pass it through as given.
                    ProductPresenter.openProduct(
                        requirePresenter() as ProductPresenter<*>,
                        resolveSource(p1 as GAEvents.Source),
                        p2 as Product,
                        null,
                        ProductsListUpdateCallback(this, p3 as Int, 1.toByte())
                        )
                }
                return Unit
            }
            5 -> {
                (receiver as ProductsQuickSearchFragment).run {
                    // Same steps as case 4, with the quick-search fragment and its cart callback.
                    ProductPresenter.openProduct(
                        requirePresenter() as ProductPresenter<*>,
                        resolveSource(p1 as GAEvents.Source),
                        p2 as Product,
                        null,
                        QuickSearchCartCallback(this, p3 as Int, 1.toByte())
                        )
                }
                return Unit
            }
            6 -> {
                (receiver as ProductsShoppingFragment).run {
                    // The source is passed on unchanged.
                    ProductPresenter.openProduct(
                        requirePresenter() as ProductPresenter<*>,
                        p1 as GAEvents.Source,
                        p2 as Product,
                        null,
                        ProductUpdateCallback(this, p3 as Int, 1.toByte())
                        )
                }
                return Unit
            }
            7 -> {
                (receiver as PromoRuleProductsFragment).run {
                    // The callback gets flag 0 here, while cases 4 to 6 pass 1.
                    ProductPresenter.openProduct(
                        requirePresenter() as ProductPresenter<*>,
                        p1 as GAEvents.Source,
                        p2 as Product,
                        null,
                        PromoRuleProductCallback(this, p3 as Int, 0.toByte())
                        )
                }
                return Unit
            }
            8 -> {
                (receiver as PromoRulesFragment).run {
                    // The handler is given the product itself rather than a position, so p3 is not
                    // read in this branch.
                    val product = p2 as Product
                    ProductPresenter.openProduct(
                        requirePresenter() as ProductPresenter<*>,
                        p1 as GAEvents.Source,
                        product,
                        null,
                        PromoRulesUpdateHandler(this, product, 2.toByte())
                        )
                }
                return Unit
            }
            // Opens promo product details, packing the product's quantities, prices and the
            // current list's limits into a PromoHelper.
            9 -> {
                val fragment = receiver as PromotionProductsListFragment
                val product = p1 as UpsalePromotionListProduct
                val isQuantitySet = p2 as Boolean
                // A null status is passed on as is to PromoHelper.
                val statusPromoRule = p3 as String?
                val presenter = fragment.requirePresenter() as PromotionProductsListPresenterImpl
                val navigation = presenter.navigationPresenter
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
                // PromoPrice takes black, catalog, points and base in that order, which differs
                // from the order they are read above.
                val price = PromoPrice(blackPrice, catalogPrice, points, basePrice)
                val promoCounter = presenter.summary.promoCounter
                val availableQuantity = product.availableQuantity
                val maxQuantity = presenter.currentList.maxQuantity
                val maxTotalPrice = presenter.currentList.maxTotalPrice
                val promotionList = presenter.currentList
                val productCode = product.productCode
                val productPoolId = product.poolId
                // The already applied entry for this product, if any
                val appliedEntry = promotionList.products.applied.firstOrNull {
                    // An entry matches only on both code and pool, so the same code in another
                    // pool counts as a different product.
                    it.productCode == productCode && it.poolId == productPoolId
                }
                // Total quantity of all other applied products
                val otherQuantity = promotionList.products.applied
                    .filter { it != appliedEntry }
                    .sumOf { it.quantity }
                // The price type is read from MainActivity, so the navigation presenter must be a
                // MainActivity here or the cast throws.
                val selectedSum = presenter.currentList.selectedSumExcept(
                    product.productCode, product.poolId,
                    (presenter.navigationPresenter as MainActivity).isAuthorized
                )
                // Example: applied A (code 1, pool 1, quantity 2) and B (quantity 3) with this
                // product at code 1, pool 1 give appliedEntry A and otherQuantity 3; with no match
                // nothing is filtered out and it is 5.
                navigation.showScreenProductDetails(
                    axaptaCode, productAxaptaCode, poolId, isPromo = true, source = source,
                    promoHelper = PromoHelper(
                        quantity, maxCount, multiplier, price, isQuantitySet, promoCounter,
                        availableQuantity, maxQuantity, maxTotalPrice, statusPromoRule, otherQuantity, selectedSum
                    )
                )
                // Navigation happens synchronously; nothing is returned to the caller.
                return Unit
            }
            10 -> {
                val product = receiver as Product
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Renders ProductItem for the captured product under the same skip rule as
                    // case 3.
                    compose(composer, 0) { ProductItem(product) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // The state is read only when the body runs, so each execution rotates the icon by
                // the current angle; its value must be a Number.
                val rotation = receiver as State<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Reading the State here records the read in composition, so later changes to
                    // the angle cause this content to recompose.
                    val degrees = (rotation.value as Number).toFloat()
                    val modifier = Modifier.rotate(degrees)
                    compose(composer, 56) {
                        Icon(painterResource(com.zaldelin.R.drawable.ic_plus_white), null, modifier, MaterialTheme.colors.onPrimary)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val manager = receiver as SelectionManager
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The replace group with a fixed key wraps the modifier call, so any state the
                // call remembers lives in its own group; start and end must stay paired.
                composer.startReplaceGroup(-1914520728)
                // The magnifier's position and size come from the library's own modifier for this manager.
                val result = modifier.selectionMagnifier(manager)
                composer.endReplaceGroup()
                // The receiving modifier with the magnifier applied is returned to the caller.
                return result
            }
            13 -> {
                with(receiver as SemaphoreAndMutexImpl){
                    // Gives back one permit; each call should match a permit that was acquired
                    // earlier.
                    release()
                }
                return Unit
            }
            14 -> {
                val manager = receiver as TextFieldSelectionManager
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // Same steps as case 12, but with a TextFieldSelectionManager and its own group
                // key.
                composer.startReplaceGroup(1980580247)
                // The magnifier's position and size come from the library's own modifier for this manager.
                val result = modifier.textFieldMagnifier(manager)
                composer.endReplaceGroup()
                // Returns the modifier with the text-field magnifier attached.
                return result
            }
            15 -> {
                (receiver as TopCategoriesFragment).run {
                    ProductPresenter.openProduct(
                        requirePresenter() as ProductPresenter<*>,
                        p1 as GAEvents.Source,
                        p2 as Product,
                        null,
                        TopCategoriesCallback(this, p3 as Int, 0.toByte())
                        )
                }
                return Unit
            }
            16-> {
                // Only the second element is used and it must be a String; the first is ignored.
                val pair = receiver as Pair<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // wrapContentWidth lets the text keep its own width instead of stretching to
                    // the width offered by its parent.
                    compose(composer, 48) { Text(pair.second as String, Modifier.wrapContentWidth()) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                (receiver as MutexImpl)
                    .run {
                        // Unlocks this mutex for whichever owner holds it.
                        unlock(null)
                    }
                // Any index outside 0 to 16 lands here, including the 17 set by the secondary
                // constructor.
                return Unit
            }
        }
    }
}
