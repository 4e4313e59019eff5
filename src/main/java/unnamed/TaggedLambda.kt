package unnamed

import android.content.Context
import android.widget.EditText

import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.IconButtonKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.SwitchKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.PopupLayout
import androidx.media3.ui.PlayerView

import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.compose.views.widgets.ExpertAsyncImageKt
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductFilterValue
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.models.contract.data.gate.body.ProductFilterPrices
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch
import com.alvatra.models.contract.data.screenhelper.ReviewMediaSource
import com.alvatra.presenters.contract.ProductFilterPricesPresenter
import com.alvatra.presenters.contract.ProductFilterValuesPresenter
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.presenters.contract.ReviewMediaGalleryPresenter
import com.alvatra.presenters.impl.PriceGroupSheetPresenterImpl
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.presenters.impl.ReviewMediaGalleryPresenterImpl
import com.alvatra.presenters.impl.ReviewsPresenterImpl
import com.alvatra.presenters.impl.ReviewsXmlPresenterImpl
import com.alvatra.presenters.impl.SeriesListPresenterImpl
import com.alvatra.utils.UtilsKt
import com.alvatra.views.composeimpl.fragments.ProductFilterPricesComposeFragment
import com.alvatra.views.composeimpl.fragments.ProductFilterValuesComposeFragment
import com.alvatra.views.composeimpl.fragments.ProductFiltersComposeFragment
import com.alvatra.views.composeimpl.fragments.ReviewsComposeFragment
import com.alvatra.views.composeimpl.fragments.SeriesListComposeFragment
import com.alvatra.views.composeimpl.screens.`ComposableSingletons$ProductFiltersScreenKt`
import com.alvatra.views.composeimpl.screens.ProductFilterPricesScreenKt
import com.alvatra.views.composeimpl.screens.ProductFilterValuesScreenKt
import com.alvatra.views.composeimpl.screens.ProductFiltersScreenKt
import com.alvatra.views.composeimpl.screens.ReviewsScreenKt
import com.alvatra.views.composeimpl.screens.SeriesScreenKt
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.ProductsPromoAdapter
import com.alvatra.views.impl.fragments.PriceGroupSheetFragment
import com.alvatra.views.impl.fragments.ProductFiltersFragment
import com.alvatra.views.impl.fragments.ProductsFavouritesFragment
import com.alvatra.views.impl.fragments.PromotionProductsListFragment
import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment
import com.alvatra.views.impl.fragments.ReviewsFragment
import com.alvatra.views.impl.fragments.SSReportsFragment
import com.alvatra.views.impl.fragments.SeriesListFragment
import com.alvatra.views.impl.modules.PriceGroupModuleAppKt
import com.alvatra.views.impl.modules.ReportsModuleAppKt
import com.alvatra.views.impl.screens.PriceGroupScreenKt
import com.alvatra.views.impl.screens.StartingProgramScreenKt
import com.alvatra.views.impl.viewmodels.PriceGroupViewModel
import com.alvatra.views.impl.viewmodels.StartingProgramViewModel

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * One of several actions runs, chosen by tag. target and both arguments are cast to the types that
 * tag expects, so a mismatched value throws ClassCastException. Most tags return Unit, tags 20 and
 * 23 return an Int, and the error paths of 20 and 28 return null.
 */
class TaggedLambda(val tag: Byte, val target: Any): (Any?, Any?) -> Any? {

    /**
     * flags is never read; only target and tag are kept.
     */
    constructor(target: Any, flags: Int, tag: Byte) : this(tag, target)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Tags with no branch of their own, including negative ones and those above 28, fall
        // through to the else branch.
        return when(tag.toInt()) {
            0 -> {
                (target as PopupLayout).a(RecomposeScopeImplKt.a(1), p1 as Composer)
                Unit
            }
            1 -> {
                PriceGroupScreenKt.PriceGroupScreen(target as PriceGroupViewModel, p1 as Composer, RecomposeScopeImplKt.a(9))
                Unit
            }
            2 -> {
                val fragment = target as PriceGroupSheetFragment
                val composer = p1 as GapComposer
                val changed = p2 as Int
                val empty = Composer.Empty
                // The second argument is false only when the low two bits of changed are exactly 2
                // (e.g. 2 or 6), and true for 0, 1 or 3. When N returns false, the body is skipped
                // and Q is called instead. The same test appears in every tag that reads p2 as
                // Int.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val theme = Theme.Light
                    val status = (fragment.presenter() as PriceGroupSheetPresenterImpl).status
                    val firstChanged = composer.h(fragment)
                    // A callback is built only when composer.h(fragment) returns true or
                    // composer.K() returns Composer.Empty. Otherwise the instance from K() is
                    // reused. A newly built callback goes to composer.h0 at once.
                    var firstCallback = composer.K()
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = PriceGroupSheetCallback(fragment, 0.toByte())
                        composer.h0(firstCallback)
                    }
                    val function = firstCallback as () -> Unit
                    // The second callback gets its own h(fragment) and K() check. It differs from
                    // the first only in the byte passed.
                    val secondChanged = composer.h(fragment)
                    var secondCallback = composer.K()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = PriceGroupSheetCallback(fragment, 1.toByte())
                        composer.h0(secondCallback)
                    }
                    PriceGroupModuleAppKt.PriceGroupModuleApp(theme, status, function, secondCallback as () -> Unit, composer, 6)
                } else {
                    composer.Q()
                }
                Unit
            }
            3 -> {
                val fragment = target as ProductFilterPricesComposeFragment
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    ProductFilterPricesScreenKt.ProductFilterPricesScreen(fragment.presenter() as ProductFilterPricesPresenter, composer, 0)
                } else {
                    composer.Q()
                }
                Unit
            }
            4 -> {
                val fragment = target as ProductFilterValuesComposeFragment
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    ProductFilterValuesScreenKt.ProductFilterValuesScreen(fragment.presenter() as ProductFilterValuesPresenter, composer, 0)
                } else {
                    composer.Q()
                }
                Unit
            }
            5 -> {
                val filterValue = target as ProductFilterValue
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = LayoutNode.g0
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val measurePolicySetter = ComposeUiNode.Companion.e
                    Updater.b(composer, columnPolicy, measurePolicySetter)
                    val localsSetter = ComposeUiNode.Companion.d
                    Updater.b(composer, columnLocals, localsSetter)
                    val keyHashSetter = ComposeUiNode.Companion.h
                    Updater.b(composer, columnKeyHash, keyHashSetter)
                    Updater.a(composer)
                    val modifierSetter = ComposeUiNode.Companion.b
                    Updater.b(composer, columnModifier, modifierSetter)
                    val rowModifier = PaddingKt.h(SizeKt.b(SizeKt.a, 64.0f), 16.0f, 0.0f, 2)
                    val rowPolicy = RowKt.a(Arrangement.e, Alignment.Companion.k, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val composedRowModifier = ComposedModifierKt.c(composer, rowModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    Updater.b(composer, rowPolicy, measurePolicySetter)
                    Updater.b(composer, rowLocals, localsSetter)
                    ComposeUpdaters.updateKeyHash(rowKeyHash, composer, keyHashSetter, composer)
                    Updater.b(composer, composedRowModifier, modifierSetter)
                    TextKt.b(filterValue.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    // Both branches call composer.W with a distinct number and end with
                    // composer.p(false), whether or not the icon is drawn.
                    if (filterValue.selected) {
                        composer.W(870113773)
                        IconKt.a(PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_check_simple, composer),
                            null, null, MaterialTheme.a(composer).c(), composer, 56, 4)
                        composer.p(false)
                    } else {
                        composer.W(870360750)
                        composer.p(false)
                    }
                    // There is one composer.p(true) here for each composer.a0() above, for the
                    // column and the row.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                Unit
            }
            6 -> {
                val fragment = target as ProductFiltersComposeFragment
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    ProductFiltersScreenKt.ProductFiltersScreen(fragment.presenter() as ProductFiltersPresenter, composer, 0)
                } else {
                    composer.Q()
                }
                Unit
            }
            7 -> {
                val fragment = target as ProductFiltersFragment
                val type = p1 as String
                val selected = p2 as Boolean
                // Only the first switch whose type equals p1 is updated. If none matches, nothing
                // changes, but applyFilters still runs.
                val filterSwitch = ((fragment.presenter() as ProductFiltersPresenterImpl).switches as Iterable<*>)
                    .firstOrNull { (it as ProductFilterSwitch).type == type } as ProductFilterSwitch?
                if (filterSwitch != null) {
                    filterSwitch.selected = selected
                }
                fragment.applyFilters()
                Unit
            }
            8 -> {
                val presenter = target as ProductFiltersPresenter
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val presenterChanged = composer.h(presenter)
                    var onClick = composer.K()
                    if (presenterChanged || onClick === Composer.Empty) {
                        onClick = ProductFiltersCallback(presenter, 1.toByte())
                        composer.h0(onClick)
                    }
                    IconButtonKt.a(onClick as () -> Unit, null, false, `ComposableSingletons$ProductFiltersScreenKt`.b,
                        composer, 24576, 14)
                } else {
                    composer.Q()
                }
                Unit
            }
            9 -> {
                val prices = target as ProductFilterPrices
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier
                    val paddedModifier = PaddingKt.i(modifier, 12.0f, 4.0f, 0.0f, 4.0f, 4)
                    val verticalAlignment = Alignment.Companion.k
                    val rowPolicy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = ComposedModifierKt.c(composer, paddedModifier)
                    val nodeFactory = LayoutNode.g0
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    Updater.b(composer, rowPolicy, ComposeUiNode.Companion.e)
                    Updater.b(composer, rowLocals, ComposeUiNode.Companion.d)
                    Updater.b(composer, rowKeyHash, ComposeUiNode.Companion.h)
                    Updater.a(composer)
                    Updater.b(composer, rowModifier, ComposeUiNode.Companion.b)
                    // A from of 100 and a to of 500 render as "100-500".
                    TextKt.b("${prices.from}-${prices.to}", null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                    val iconModifier = PaddingKt.h(modifier, 8.0f, 0.0f, 2)
                    IconKt.a(PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_circle_remove, composer),
                        null, iconModifier, Color.b(0.8f, MaterialTheme.a(composer).d()), composer, 440, 0)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                Unit
            }
            10 -> {
                val switchRef = target as Ref.ObjectRef<*>
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = LayoutNode.g0
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val measurePolicySetter = ComposeUiNode.Companion.e
                    Updater.b(composer, columnPolicy, measurePolicySetter)
                    val localsSetter = ComposeUiNode.Companion.d
                    Updater.b(composer, columnLocals, localsSetter)
                    val keyHashSetter = ComposeUiNode.Companion.h
                    Updater.b(composer, columnKeyHash, keyHashSetter)
                    Updater.a(composer)
                    val modifierSetter = ComposeUiNode.Companion.b
                    Updater.b(composer, columnModifier, modifierSetter)
                    val rowModifier = PaddingKt.f(SizeKt.a, 16.0f)
                    val rowPolicy = RowKt.a(Arrangement.e, Alignment.Companion.k, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val composedRowModifier = ComposedModifierKt.c(composer, rowModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    Updater.b(composer, rowPolicy, measurePolicySetter)
                    Updater.b(composer, rowLocals, localsSetter)
                    ComposeUpdaters.updateKeyHash(rowKeyHash, composer, keyHashSetter, composer)
                    Updater.b(composer, composedRowModifier, modifierSetter)
                    // A null name is shown as an empty string.
                    val name = (switchRef.element as ProductFilterSwitch).name
                    TextKt.b(name ?: "", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                    val selected = (switchRef.element as ProductFilterSwitch).selected
                    // The interaction source is built only when composer.K() returns
                    // Composer.Empty. There is no key check, so the same instance is kept while
                    // switchRef changes.
                    var interactionSource = composer.K()
                    if (interactionSource === Composer.Empty) {
                        interactionSource = InteractionSourceKt.a()
                        composer.h0(interactionSource)
                    }
                    SwitchKt.a(selected, null, modifier, true, interactionSource as MutableInteractionSource,
                        SwitchDefaults.a(MaterialTheme.a(composer).g(), composer, 1022), composer, 48, 0)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                Unit
            }
            11 -> {
                val fragment = target as ProductsFavouritesFragment
                val show = p1 as Boolean
                val editText = p2 as EditText
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                val window = fragment.requireActivity().window
                UtilsKt.toggleKeyboard(show, window, editText)
                Unit
            }
            12 -> {
                val adapter = target as ProductsPromoAdapter
                // The second argument to selectItem is always false here.
                adapter.listener.selectItem(p1 as UpsalePromotionListProduct, false, p2 as String)
                Unit
            }
            13 -> {
                val fragment = target as PromotionProductsListFragment
                val show = p1 as Boolean
                val editText = p2 as EditText
                val window = fragment.requireActivity().window
                UtilsKt.toggleKeyboard(show, window, editText)
                Unit
            }
            14 -> {
                val recomposer = target as Recomposer
                val changes = p1 as Set<*>
                val continuation: CancellableContinuation<*>? = synchronized(recomposer.c) {
                    // When the state is below Recomposer.State.Idle, no change is recorded, y() is
                    // not called and nothing is resumed.
                    if ((recomposer.u.value as Recomposer.State) >= Recomposer.State.Idle) {
                        val invalidations = recomposer.h
                        // For a ScatterSetWrapper, the backing arrays are walked directly. Any
                        // other Set goes through its iterator below, with the same filter.
                        if (changes is ScatterSetWrapper<*>) {
                            val scatterSet = changes.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // metadata.size - 2 is the index of the last word to scan. With fewer
                            // than two words the loop is skipped and no element is recorded.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                // Each metadata word holds eight slots; a slot below 0x80 is occupied
                                while (true) {
                                    var slots = metadata[groupIndex]
                                    // Both constants are 0x8080808080808080. A free slot has its
                                    // high bit set and its low bit clear, so the masked value
                                    // equals the constant only when all eight slots are free. Such
                                    // a word is skipped whole.
                                    if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                        // For groupIndex < lastIndex the shift gives 0, so all 8
                                        // slots are scanned. At groupIndex == lastIndex, (0).inv()
                                        // ushr 31 is 1, so only 7 slots are scanned.
                                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // The low byte of slots is the current slot. Shifting
                                            // right by 8 after each slot brings the next one down.
                                            if ((slots and 0xffL) < 128L) {
                                                // Slot s of word g maps to element index g * 8 + s.
                                                // For example, word 2, slot 3 is elements[19].
                                                val element = elements[(groupIndex shl 3) + slot]
                                                // A StateObjectImpl is recorded only when its c(1)
                                                // returns true. Elements of any other type are
                                                // always recorded.
                                                if (element !is StateObjectImpl || element.c(1)) {
                                                    invalidations.d(element)
                                                }
                                            }
                                            slots = slots shr 8
                                        }
                                        // A short slot count only happens on the last word, so the
                                        // scan ends there.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                        } else {
                            for (element in changes) {
                                if (element is StateObjectImpl && !element.c(1)) {
                                    continue
                                }
                                invalidations.d(element)
                            }
                        }
                        recomposer.y()
                    } else {
                        null
                    }
                }
                // Null means either the state check failed or y() returned no continuation.
                if (continuation != null) {
                    (continuation as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            15 -> {
                val fragment = target as ReviewMediaGalleryFragment
                val position = p1 as Int
                val view = p2 as PlayerView
                // The task is posted for every position. playVideo runs right away only for the
                // position equal to currentPosition.
                view.post(PlayerViewTask(fragment, view, 1.toByte()))
                if (position == fragment.currentPosition) {
                    fragment.playVideo(view)
                }
                Unit
            }
            16 -> {
                val fragment = target as ReviewsComposeFragment
                val composer = p1 as GapComposer
                val changed = p2 as Int
                val empty = Composer.Empty
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val product = (fragment.presenter() as ReviewsPresenterImpl).product
                    val reviewList = (fragment.presenter() as ReviewsPresenterImpl).reviewList
                    val review = (fragment.presenter() as ReviewsPresenterImpl).review
                    val firstChanged = composer.h(fragment)
                    var firstCallback = composer.K()
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = ReviewsCallback(fragment, 0.toByte())
                        composer.h0(firstCallback)
                    }
                    val function = firstCallback as () -> Unit
                    val secondChanged = composer.h(fragment)
                    var secondCallback = composer.K()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = ReviewsCallback(fragment, 1.toByte())
                        composer.h0(secondCallback)
                    }
                    ReviewsScreenKt.ReviewsScreen(product, reviewList, review, function, secondCallback as () -> Unit, composer, 0)
                } else {
                    composer.Q()
                }
                Unit
            }
            17 -> {
                val fragment = target as ReviewsFragment
                val review = p1 as Review
                val index = p2 as Int
                val presenter = fragment.presenter() as ReviewsXmlPresenterImpl
                // A null files list counts as empty, and then no gallery is opened.
                val files = review.files ?: emptyList()
                if (files.isNotEmpty()) {
                    val navigation = presenter.navigation()
                    // index is clamped into the list, so with 5 files, 9 becomes 4 and -1 becomes
                    // 0. The list is non-empty here, so files.size - 1 is at least 0 and the range
                    // is never empty.
                    val source = ReviewMediaSource.Review(presenter.product, files, index.coerceIn(0, files.size - 1))
                    // navigation() is cast to MainActivity, so any other navigation type throws
                    // ClassCastException.
                    val activity = navigation as MainActivity
                    val galleryPresenter = ReviewMediaGalleryPresenterImpl(source)
                    val galleryFragment: BaseFragment<ReviewMediaGalleryPresenter> = ReviewMediaGalleryFragment()
                    // The presenter is attached before the fragment is shown.
                    galleryFragment.attachPresenter(galleryPresenter)
                    activity.showFragment(galleryFragment)
                }
                Unit
            }
            18 -> {
                ReviewsScreenKt.ProductSummary(target as Product, p1 as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            19 -> {
                val fragment = target as SSReportsFragment
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val theme = Theme.Light
                    val fragmentChanged = composer.h(fragment)
                    var callback = composer.K()
                    if (fragmentChanged || callback === Composer.Empty) {
                        // Here the callback is a TaggedCallback with tag 19, rebuilt under the
                        // same fragment check as the other tags.
                        callback = TaggedCallback(19.toByte(), fragment)
                        composer.h0(callback)
                    }
                    ReportsModuleAppKt.ReportsModuleApp(theme, callback as () -> Unit, composer, 6)
                } else {
                    composer.Q()
                }
                Unit
            }
            20 -> {
                // This takes a running count and one context element and returns the updated
                // count. A non-Job element that is not the same instance as the one in
                // safeCollector.b under its key yields Int.MIN_VALUE.
                val safeCollector = target as SafeCollector<*>
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = safeCollector.b[key]
                // For the Job element, the emitting job is walked up through ScopeCoroutine
                // parents. The walk stops at the collector's job, at a job that is not a
                // ScopeCoroutine, or at null.
                if (key === Job.Key) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = element as Job
                    // Skip scope coroutines up to the collector's own job
                    while (true) {
                        if (emissionParent == null) {
                            break
                        }
                        if (emissionParent === collectJob || emissionParent !is ScopeCoroutine<*>) {
                            break
                        }
                        // The parent handle is read through Unsafe as a volatile field at offset
                        // JobSupport.a.
                        val parentHandle = UnsafeHolder.unsafe.getObjectVolatile(emissionParent, JobSupport.a) as ChildHandle?
                        emissionParent = parentHandle?.parent
                    }
                    // If the walk does not end at the collector's job, the error message names
                    // both the job reached and the one expected, and the step returns null.
                    if (emissionParent !== collectJob) {
                        ErrorUtils.illegalState("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                            emissionParent, ", expected child of ", collectJob,
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        return null
                    }
                    // The Job element adds 1 only when the collector has a job of its own.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE stays negative through later increments, since it would take
                    // over two billion of them to reach zero. So a mismatch can never add up to a
                    // valid count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            21 -> {
                val position = target as Ref.LongRef
                (p1 as PointerInputChange).a()
                position.element = (p2 as Offset).a
                Unit
            }
            22 -> {
                val selectionManager = target as SelectionManager
                val scope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                val pair = selectionManager.e()
                PlatformSelectionBehaviors_androidKt.a(scope, context, false,
                    if (pair != null) pair.first as AnnotatedString? else null,
                    if (pair != null) pair.second as TextRange? else null,
                    selectionManager.u, SelectionMenuCallback(selectionManager, context, 4.toByte()))
                Unit
            }
            23 -> {
                // This compares two selectables by position in container's space. A negative
                // result puts the first before the second.
                val container = target as LayoutCoordinates
                val firstCoordinates = (p1 as MultiWidgetSelectionDelegate).c()
                val secondCoordinates = (p2 as MultiWidgetSelectionDelegate).c()
                // Positions are packed as Float bits, with x in the high 32 bits and y in the low
                // 32 bits.
                var secondTopLeft = 0L
                val firstBottomRight: Long
                val firstTopLeft: Long
                if (firstCoordinates != null) {
                    firstTopLeft = container.h(firstCoordinates, 0L)
                    // The high and low halves of f() are added as integers to the top-left x and y
                    // to give the bottom-right corner. For example, top-left (10.0, 40.0) with
                    // halves 100 and 20 gives (110.0, 60.0).
                    val x = Float.fromBits((firstTopLeft shr 32).toInt()) + (firstCoordinates.f() shr 32).toInt()
                    val y = Float.fromBits((firstTopLeft and 0xffffffffL).toInt()) + (firstCoordinates.f() and 0xffffffffL).toInt()
                    firstBottomRight = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                } else {
                    // A null delegate result leaves both corners at 0, so width and height are
                    // zero. A horizontal overlap of 0 is then not below 0 * 0.5, so such an item
                    // is always ordered by top.
                    firstBottomRight = 0L
                    firstTopLeft = 0L
                }
                val secondBottomRight: Long
                if (secondCoordinates != null) {
                    secondTopLeft = container.h(secondCoordinates, 0L)
                    val x = Float.fromBits((secondTopLeft shr 32).toInt()) + (secondCoordinates.f() shr 32).toInt()
                    val y = Float.fromBits((secondTopLeft and 0xffffffffL).toInt()) +
                        (secondCoordinates.f() and 0xffffffffL).toInt()
                    val xBits = x.toRawBits().toLong()
                    secondBottomRight = (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
                } else {
                    secondBottomRight = 0L
                }
                val firstBottom = Float.fromBits((firstBottomRight and 0xffffffffL).toInt())
                val firstTop = Float.fromBits((firstTopLeft and 0xffffffffL).toInt())
                val firstHeight = firstBottom - firstTop
                val firstRight = Float.fromBits((firstBottomRight shr 32).toInt())
                val firstLeft = Float.fromBits((firstTopLeft shr 32).toInt())
                val firstWidth = firstRight - firstLeft
                val secondBottom = Float.fromBits((secondBottomRight and 0xffffffffL).toInt())
                val secondTop = Float.fromBits((secondTopLeft and 0xffffffffL).toInt())
                val secondHeight = secondBottom - secondTop
                val secondRight = Float.fromBits((secondBottomRight shr 32).toInt())
                val secondLeft = Float.fromBits((secondTopLeft shr 32).toInt())
                val secondWidth = secondRight - secondLeft
                // First spans y 0..20 and second spans y 5..25, so the vertical overlap is 15, at
                // least half of either height (10). With x ranges 0..50 and 60..90 the horizontal
                // overlap is 0, so they compare by left and first comes before second.
                val overlapTop = Math.max(firstTop, secondTop)
                val verticalOverlap = Math.max(0.0f, Math.min(firstBottom, secondBottom) - overlapTop)
                val overlapLeft = Math.max(firstLeft, secondLeft)
                val horizontalOverlap = Math.max(0.0f, Math.min(firstRight, secondRight) - overlapLeft)
                // Selectables sharing a line are ordered horizontally, the rest vertically
                if ((verticalOverlap >= firstHeight * 0.5f || verticalOverlap >= secondHeight * 0.5f) &&
                    (horizontalOverlap < firstWidth * 0.5f && horizontalOverlap < secondWidth * 0.5f)) {
                    firstLeft.compareTo(secondLeft)
                } else {
                    firstTop.compareTo(secondTop)
                }
            }
            24 -> {
                val fragment = target as SeriesListComposeFragment
                val composer = p1 as GapComposer
                val changed = p2 as Int
                val empty = Composer.Empty
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val list = (fragment.presenter() as SeriesListPresenterImpl).seriesList()
                    val firstChanged = composer.h(fragment)
                    var firstCallback = composer.K()
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = SeriesListCallback(fragment, 0.toByte())
                        composer.h0(firstCallback)
                    }
                    val function = firstCallback as (Any?) -> Unit
                    val secondChanged = composer.h(fragment)
                    var secondCallback = composer.K()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = SeriesListCallback(fragment, 1.toByte())
                        composer.h0(secondCallback)
                    }
                    SeriesScreenKt.SeriesScreen(list, function, secondCallback as (Any?) -> Unit, composer, 0)
                } else {
                    composer.Q()
                }
                Unit
            }
            25 -> {
                val fragment = target as SeriesListFragment
                val show = p1 as Boolean
                val editText = p2 as EditText
                val window = fragment.requireActivity().window
                UtilsKt.toggleKeyboard(show, window, editText)
                Unit
            }
            26 -> {
                val series = target as Series
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier
                    val verticalArrangement = Arrangement.c
                    val horizontalAlignment = Alignment.Companion.m
                    val columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = LayoutNode.g0
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val measurePolicySetter = ComposeUiNode.Companion.e
                    Updater.b(composer, columnPolicy, measurePolicySetter)
                    val localsSetter = ComposeUiNode.Companion.d
                    Updater.b(composer, columnLocals, localsSetter)
                    val keyHashSetter = ComposeUiNode.Companion.h
                    Updater.b(composer, columnKeyHash, keyHashSetter)
                    Updater.a(composer)
                    val modifierSetter = ComposeUiNode.Companion.b
                    Updater.b(composer, columnModifier, modifierSetter)
                    val imageModifier = SizeKt.b(SizeKt.a, 220.0f)
                    val picture = series.picture
                    // A null picture passes a null URL.
                    ExpertAsyncImageKt.ExpertAsyncImage(picture?.urlSafe, imageModifier, composer, 48)
                    val paddedModifier = PaddingKt.f(modifier, 16.0f)
                    val innerPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.l()
                    val innerModifier = ComposedModifierKt.c(composer, paddedModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    Updater.b(composer, innerPolicy, measurePolicySetter)
                    Updater.b(composer, innerLocals, localsSetter)
                    ComposeUpdaters.updateKeyHash(innerKeyHash, composer, keyHashSetter, composer)
                    Updater.b(composer, innerModifier, modifierSetter)
                    TextKt.c(com.alvatra.compose.views.UtilsKt.toAnnotatedString(series.name), null, 0L, 0L, FontWeight.g, 0L, 0L,
                        0, false, 0, 0, null, null, null, composer, 196608, 0, 262110)
                    val description = series.description
                    // A null description is shown as an empty string.
                    TextKt.c(com.alvatra.compose.views.UtilsKt.toAnnotatedString(description ?: ""),
                        PaddingKt.i(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        null, null, composer, 48, 0, 262140)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                Unit
            }
            27 -> {
                val value = target as Ref.FloatRef
                (p1 as PointerInputChange).a()
                // a() is called on the change before the Float is stored in the FloatRef.
                value.element = p2 as Float
                Unit
            }
            28 -> {
                val observer = target as SnapshotStateObserver
                val changes = p1 as Set<*>
                // pendingChanges holds null, a single Set, or a List of Sets. It is updated
                // without a lock, so every write goes through compareAndSet.
                val pendingChanges = observer.b
                outer@ while (true) {
                    val old = pendingChanges.get()
                    val newValue: Collection<*>
                    // null becomes changes. A Set s becomes [s, changes]. A List [s1, s2] becomes
                    // [s1, s2, changes]. Arrival order is kept.
                    if (old == null) {
                        newValue = changes
                    } else if (old is Set<*>) {
                        newValue = listOf(old, changes)
                    } else {
                        // Any other stored value is reported through ComposerKt.b, and the call
                        // returns null instead of Unit.
                        if (old !is List<*>) {
                            ComposerKt.b("Unexpected notification")
                            RuntimeErrors.unreachable()
                            return null
                        }
                        newValue = old + listOf(changes)
                    }
                    // A failed compareAndSet is retried with the same newValue while the stored
                    // value is still old. Once another writer has replaced it, the outer loop
                    // rebuilds newValue from the fresh value, so no set is dropped.
                    while (!pendingChanges.compareAndSet(old, newValue)) {
                        if (pendingChanges.get() !== old) {
                            continue@outer
                        }
                    }
                    // observer.a is invoked only when observer.d() returns true, and only after
                    // the append has succeeded.
                    if (observer.d()) {
                        observer.a.invoke(androidx.compose.runtime.snapshots.b(observer))
                    }
                    return Unit
                }
            }
            else -> {
                // Any tag without its own branch lands here, so target must be a
                // StartingProgramViewModel.
                StartingProgramScreenKt.StartingProgramScreen(target as StartingProgramViewModel, p1 as Composer, RecomposeScopeImplKt.a(9))
                Unit
            }
        }
    }
}
