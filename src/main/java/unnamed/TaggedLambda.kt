/*
 * Maps a byte tag and a captured target onto one of many unrelated two-argument bodies, chosen in
 * a single when and each casting target, p1 and p2 to the types that branch expects. Most branches
 * are composable content: p1 is the Composer and p2 the Int of changed bits, and each body either
 * emits its screen or layout or skips its group. The other branches are plain callbacks: toggling
 * the keyboard for a fragment, updating a filter switch, opening review media, recording snapshot
 * changes for a Recomposer or SnapshotStateObserver, checking a flow emission context, storing
 * pointer positions, building a text context menu and ordering two selectables. The tag fixes the
 * target's type, so a tag paired with the wrong target throws ClassCastException at the first
 * cast. Tag 20 returns an Int count and tag 23 returns an Int comparison; the other branches
 * return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "DEPRECATION_ERROR")
@file:OptIn(InternalComposeApi::class, InternalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.widget.EditText
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.PopupLayout
import androidx.media3.ui.PlayerView
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.compose.views.toAnnotatedString
import com.alvatra.compose.views.widgets.ExpertAsyncImage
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
import com.alvatra.utils.toggleKeyboard
import com.alvatra.views.composeimpl.fragments.ProductFilterPricesComposeFragment
import com.alvatra.views.composeimpl.fragments.ProductFilterValuesComposeFragment
import com.alvatra.views.composeimpl.fragments.ProductFiltersComposeFragment
import com.alvatra.views.composeimpl.fragments.ReviewsComposeFragment
import com.alvatra.views.composeimpl.fragments.SeriesListComposeFragment
import com.alvatra.views.composeimpl.screens.ProductFilterPricesScreen
import com.alvatra.views.composeimpl.screens.ProductFilterScreenScaffold
import com.alvatra.views.composeimpl.screens.ProductFilterValuesScreen
import com.alvatra.views.composeimpl.screens.ProductItem
import com.alvatra.views.composeimpl.screens.ReviewsScreen
import com.alvatra.views.composeimpl.screens.SeriesScreen
import com.alvatra.views.composeimpl.screens.filtersItem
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
import com.alvatra.views.impl.modules.PriceGroupModuleApp
import com.alvatra.views.impl.modules.ReportsModuleApp
import com.alvatra.views.impl.screens.PriceGroupScreen
import com.alvatra.views.impl.screens.StartingProgramScreen
import com.alvatra.views.impl.viewmodels.PriceGroupViewModel
import com.alvatra.views.impl.viewmodels.StartingProgramViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine





/**
 * One class stands for many lambdas: tag picks the body in invoke and target is the only captured
 * value, so every body must get all other inputs from p1 and p2.
 */
class TaggedLambda(val tag: Byte, val target: Any): (Any?, Any?) -> Any? {

    /**
     * flags is accepted but never stored or read; only target and tag reach the primary
     * constructor, in the reverse order.
     */
    constructor(target: Any, flags: Int, tag: Byte) : this(tag, target)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The Byte is widened to Int before matching, so any tag other than 0 through 28 falls
        // through to the else branch.
        return when(tag.toInt()) {
            0 -> {
                // p2 is ignored here: the changed bits come from updateChangedFlags(1), not from
                // the caller.
                compose(p1 as Composer, updateChangedFlags(1)) { (target as PopupLayout).Content() }
                Unit
            }
            1 -> {
                compose(p1 as Composer, updateChangedFlags(9)) { PriceGroupScreen(target as PriceGroupViewModel) }
                Unit
            }
            2 -> {
                val fragment = target as PriceGroupSheetFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val empty = Composer.Empty
                // The low two bits of changed describe the arguments; when they equal 2 the body
                // may be skipped. For example changed = 6 gives 6 and 3 = 2, so the composer may
                // skip, while changed = 1 gives 1, so the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The theme is fixed to Light here and does not follow any setting.
                    val theme = Theme.Light
                    // status is read once per composition, so a later change reaches
                    // PriceGroupModuleApp only when this lambda is recomposed.
                    val status = (fragment.presenter as PriceGroupSheetPresenterImpl).status
                    val firstChanged = composer.changedInstance(fragment)
                    // A callback is built only when composer.changedInstance(fragment) returns true or
                    // composer.rememberedValue() returns Composer.Empty. Otherwise the instance from K() is
                    // reused. A newly built callback goes to composer.h0 at once.
                    var firstCallback = composer.rememberedValue()
                    if (firstChanged || firstCallback === empty) {
                        // The two callbacks differ only by the byte passed with the fragment.
                        firstCallback = PriceGroupSheetAction(fragment, 0.toByte())
                        composer.updateRememberedValue(firstCallback)
                    }
                    val function = firstCallback as () -> Unit
                    // The two remembered slots are read by position: the first rememberedValue
                    // call gets the first slot and the second call the second. Adding, removing or
                    // reordering a remember between them would swap the stored callbacks.
                    val secondChanged = composer.changedInstance(fragment)
                    var secondCallback = composer.rememberedValue()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = PriceGroupSheetAction(fragment, 1.toByte())
                        composer.updateRememberedValue(secondCallback)
                    }
                    // 6 is passed as the changed bits to the callee as it stands.
                    compose(composer, 6) { PriceGroupModuleApp(theme, status, function, secondCallback as () -> Unit) }
                } else {
                    // The skip path must still close the group with skipToGroupEnd, or the slot
                    // table would fall out of step with the caller.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val fragment = target as ProductFilterPricesComposeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The fragment's presenter is cast to the contract type at each composition,
                    // so a presenter of another type fails here rather than when the fragment is
                    // built.
                    compose(composer, 0) { ProductFilterPricesScreen(fragment.presenter as ProductFilterPricesPresenter) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val fragment = target as ProductFilterValuesComposeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same shape as the price screen branch, with the values presenter and screen.
                    compose(composer, 0) { ProductFilterValuesScreen(fragment.presenter as ProductFilterValuesPresenter) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val filterValue = target as ProductFilterValue
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier
                    // A column is laid out by hand: the measure policy, key hash, composition
                    // locals and materialized modifier are all gathered before the node exists,
                    // because the setters below write them into that node.
                    val columnPolicy = compose(composer, 0) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    // The composite key hash is reduced to an Int before it is written into the
                    // node.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // While inserting, a new layout node is created from the factory; on
                    // recomposition the existing node is reused with useNode. Every
                    // startReusableNode needs a matching endNode below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val measurePolicySetter = ComposeUiNode.SetMeasurePolicy
                    set(composer, columnPolicy, measurePolicySetter)
                    val localsSetter = ComposeUiNode.SetResolvedCompositionLocals
                    set(composer, columnLocals, localsSetter)
                    val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                    set(composer, columnKeyHash, keyHashSetter)
                    reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    val modifierSetter = ComposeUiNode.SetModifier
                    set(composer, columnModifier, modifierSetter)
                    // The row fills the width, is 64 high, and gets 16 and 0 as its two padding
                    // values.
                    val rowModifier = padding(height(Modifier.fillMaxWidth(), 64.0f), 16.0f, 0.0f)
                    // SpaceBetween with two children puts the name at the start and the check
                    // icon, when present, at the far end.
                    val rowPolicy = compose(composer, 54) { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically) }
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val composedRowModifier = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    set(composer, rowPolicy, measurePolicySetter)
                    set(composer, rowLocals, localsSetter)
                    set(composer, rowKeyHash, keyHashSetter)
                    set(composer, composedRowModifier, modifierSetter)
                    // filterValue.name is read directly, so the text reflects the value object
                    // passed in, not a copy.
                    compose(composer, 0) { Text(filterValue.name) }
                    // Both branches call composer.W with a distinct number and end with
                    // composer.endReplaceGroup(), whether or not the icon is drawn.
                    if (filterValue.selected) {
                        // Distinct group keys let the composer tell the icon-present and empty
                        // shapes apart when selected flips, so it inserts or removes the icon
                        // rather than reusing mismatched slots.
                        composer.startReplaceGroup(870113773)
                        compose(composer, 56) { Icon(painterResource(com.zaldelin.R.drawable.ic_check_simple), null, tint = MaterialTheme.colors.onBackground) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(870360750)
                        composer.endReplaceGroup()
                    }
                    // There is one composer.endNode() here for each composer.startReusableNode() above, for the
                    // column and the row.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val fragment = target as ProductFiltersComposeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    compose(composer, 0) { ProductFilterScreenScaffold(fragment.presenter as ProductFiltersPresenter) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val fragment = target as ProductFiltersFragment
                val type = p1 as String
                val selected = p2 as Boolean
                // Only the first switch whose type equals p1 is updated. If none matches, nothing
                // changes, but the apply button is still refreshed.
                val filterSwitch = ((fragment.presenter as ProductFiltersPresenterImpl).switches as Iterable<*>)
                    .firstOrNull { (it as ProductFilterSwitch).type == type } as ProductFilterSwitch?
                if (filterSwitch != null) {
                    filterSwitch.selected = selected
                }
                // The apply button is refreshed after the switch list is updated, so it sees the
                // new state.
                fragment.updateApplyButton()
                Unit
            }
            8 -> {
                val presenter = target as ProductFiltersPresenter
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The click callback is remembered against the presenter instance, so a new
                    // presenter yields a new ProductFiltersAction2 while the same presenter reuses
                    // the stored one.
                    val presenterChanged = composer.changedInstance(presenter)
                    var onClick = composer.rememberedValue()
                    if (presenterChanged || onClick === Composer.Empty) {
                        onClick = ProductFiltersAction2(presenter, 1.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    // The icon content is the shared filtersItem composable; 24576 is passed as
                    // the changed bits as it stands.
                    compose(composer, 24576) { IconButton(onClick as () -> Unit, content = filtersItem as @Composable () -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val prices = target as ProductFilterPrices
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier
                    // The four padding values 12, 4, 0 and 4 go to the row's modifier before it is
                    // materialized.
                    val paddedModifier = padding(modifier, 12.0f, 4.0f, 0.0f, 4.0f)
                    val verticalAlignment = Alignment.CenterVertically
                    // The row is aligned at the start and centred vertically, and its node is
                    // built with the same create-or-reuse steps as the column branches.
                    val rowPolicy = compose(composer, 48) { rowMeasurePolicy(Arrangement.Start, verticalAlignment) }
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    set(composer, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    set(composer, rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    set(composer, rowModifier, ComposeUiNode.SetModifier)
                    // The label joins from and to with a hyphen, so from 100 and to 500 shows as
                    // 100-500.
                    compose(composer, 0) { Text("${prices.from}-${prices.to}") }
                    // The remove icon gets 8 and 0 as padding and is tinted with onPrimary at 0.8
                    // alpha.
                    val iconModifier = padding(modifier, 8.0f, 0.0f)
                    compose(composer, 440) { Icon(painterResource(com.zaldelin.R.drawable.ic_circle_remove), null, iconModifier, (MaterialTheme.colors.onPrimary).copy(alpha = 0.8f)) }
                    // One endNode closes the single row opened above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                // The switch is reached through an ObjectRef, so its element is read at
                // composition time and reflects whatever the ref holds then.
                val switchRef = target as Ref.ObjectRef<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier
                    val columnPolicy = compose(composer, 0) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val measurePolicySetter = ComposeUiNode.SetMeasurePolicy
                    set(composer, columnPolicy, measurePolicySetter)
                    val localsSetter = ComposeUiNode.SetResolvedCompositionLocals
                    set(composer, columnLocals, localsSetter)
                    val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                    set(composer, columnKeyHash, keyHashSetter)
                    reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    val modifierSetter = ComposeUiNode.SetModifier
                    set(composer, columnModifier, modifierSetter)
                    // The inner row fills the width and gets 16 as its padding value.
                    val rowModifier = padding(Modifier.fillMaxWidth(), 16.0f)
                    val rowPolicy = compose(composer, 54) { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically) }
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val composedRowModifier = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    set(composer, rowPolicy, measurePolicySetter)
                    set(composer, rowLocals, localsSetter)
                    set(composer, rowKeyHash, keyHashSetter)
                    set(composer, composedRowModifier, modifierSetter)
                    // A null name shows as an empty text rather than failing.
                    val name = (switchRef.element as ProductFilterSwitch).name
                    compose(composer, 0) { Text(name ?: "") }
                    val selected = (switchRef.element as ProductFilterSwitch).selected
                    // The interaction source is built only when composer.rememberedValue() returns
                    // Composer.Empty. There is no key check, so the same instance is kept while
                    // switchRef changes.
                    var interactionSource = composer.rememberedValue()
                    if (interactionSource === Composer.Empty) {
                        interactionSource = MutableInteractionSource()
                        composer.updateRememberedValue(interactionSource)
                    }
                    compose(composer, 48) {
                        // onCheckedChange is null and enabled is true, so the switch shows
                        // selected but handles no toggle itself; the change arrives from
                        // elsewhere, for example through tag 7.
                        Switch(selected, null, modifier, true, interactionSource as MutableInteractionSource,
                            SwitchDefaults.colors(checkedThumbColor = MaterialTheme.colors.primary))
                    }
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val fragment = target as ProductsFavouritesFragment
                val show = p1 as Boolean
                val editText = p2 as EditText
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this callback must only run while it is.
                val window = fragment.requireActivity().window
                // p1 decides whether the keyboard is shown or hidden, and p2 is the field it is
                // tied to.
                toggleKeyboard(show, window, editText)
                Unit
            }
            12 -> {
                val adapter = target as ProductsPromoAdapter
                // The second argument to onSelectionChanged is always false here.
                adapter.onSelectionChanged(p1 as UpsalePromotionListProduct, false, p2 as String)
                Unit
            }
            13 -> {
                val fragment = target as PromotionProductsListFragment
                val show = p1 as Boolean
                val editText = p2 as EditText
                val window = fragment.requireActivity().window
                // Same keyboard handling as the favourites fragment, for the promotion list
                // fragment.
                toggleKeyboard(show, window, editText)
                Unit
            }
            14 -> {
                // Records a batch of applied snapshot changes for the Recomposer; p1 is the set of
                // changed objects and p2 is unused.
                val recomposer = target as Recomposer
                val changes = p1 as Set<*>
                // Recording and deriving the new state happen under stateLock, while the
                // continuation is resumed only after the lock is released.
                val continuation: CancellableContinuation<*>? = synchronized(recomposer.stateLock) {
                    // When the state is below Recomposer.State.Idle, no change is recorded,
                    // deriveStateLocked() is not called and nothing is resumed.
                    if ((recomposer._state.value as Recomposer.State) >= Recomposer.State.Idle) {
                        // Matching elements are added to the recomposer's snapshotInvalidations
                        // set, so duplicates across calls collapse there.
                        val invalidations = recomposer.snapshotInvalidations
                        // A ScatterSetWrapper is walked through its backing metadata words and
                        // element array directly, rather than through an iterator; other sets use
                        // the plain loop below.
                        if (changes is ScatterSetWrapper<*>) {
                            val scatterSet = changes.set
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            // With a metadata array of size 1, lastIndex is -1 and the scan is
                            // skipped entirely.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                // Each metadata word holds eight slots; a slot below 0x80 is occupied
                                while (true) {
                                    var slots = metadata[groupIndex]
                                    // Groups that fail the mask test are skipped whole; otherwise
                                    // each slot byte in the word is checked one by one.
                                    if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                        // Every group scans 8 slots except the last, which scans
                                        // 7. For example with lastIndex = 2, group 0 gives (0 -
                                        // 2).inv() = 1 and 1 ushr 31 = 0, so 8; group 2 gives
                                        // 0.inv() = -1 and ushr 31 = 1, so 7.
                                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            if ((slots and 0xffL) < 128L) {
                                                // The element index is the group times eight plus
                                                // the slot, so group 1 slot 3 reads elements[11].
                                                val element = elements[(groupIndex shl 3) + slot]
                                                // A StateObjectImpl is recorded only when it was
                                                // read in composition. Elements of any other type
                                                // are always recorded.
                                                if (element !is StateObjectImpl || element.isReadIn(ReaderKind.Composition)) {
                                                    invalidations.add(element as Any)
                                                }
                                            }
                                            // Shifting right by 8 brings the next slot's byte into
                                            // the low bits for the next check.
                                            slots = slots shr 8
                                        }
                                        // Only the last group has fewer than 8 slots, so this
                                        // break ends the scan after it.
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
                            // The same filter as the scatter path: a StateObjectImpl not read in
                            // composition is skipped, and every other element is added.
                            for (element in changes) {
                                if (element is StateObjectImpl && !element.isReadIn(ReaderKind.Composition)) {
                                    continue
                                }
                                invalidations.add(element as Any)
                            }
                        }
                        // deriveStateLocked produces the continuation to resume, or null; it is
                        // called only after all changes are recorded.
                        recomposer.deriveStateLocked()
                    } else {
                        null
                    }
                }
                // Null means either the state check failed or deriveStateLocked() returned no
                // continuation.
                if (continuation != null) {
                    (continuation as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            15 -> {
                // p1 is the page position and p2 the player view bound to it.
                val fragment = target as ReviewMediaGalleryFragment
                val position = p1 as Int
                val view = p2 as PlayerView
                // The task is posted for every position. startVideoPlayback runs right away only for the
                // position equal to currentPosition.
                view.post(ReviewMediaPlayerRunnable(fragment, view, 1.toByte()))
                if (position == fragment.currentPosition) {
                    fragment.startVideoPlayback(view)
                }
                Unit
            }
            16 -> {
                val fragment = target as ReviewsComposeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val empty = Composer.Empty
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // product, reviewList and review are each read through a fresh cast of the
                    // presenter at composition time and passed by value to the screen.
                    val product = (fragment.presenter as ReviewsPresenterImpl).product
                    val reviewList = (fragment.presenter as ReviewsPresenterImpl).reviewList
                    val review = (fragment.presenter as ReviewsPresenterImpl).review
                    // Two callbacks keyed on the fragment, stored in two positional slots; their
                    // order must stay as it is, as in the price group branch.
                    val firstChanged = composer.changedInstance(fragment)
                    var firstCallback = composer.rememberedValue()
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = ReviewsComposeAction(fragment, 0.toByte())
                        composer.updateRememberedValue(firstCallback)
                    }
                    val function = firstCallback as () -> Unit
                    val secondChanged = composer.changedInstance(fragment)
                    var secondCallback = composer.rememberedValue()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = ReviewsComposeAction(fragment, 1.toByte())
                        composer.updateRememberedValue(secondCallback)
                    }
                    compose(composer, 0) { ReviewsScreen(product, reviewList, review, function, secondCallback as () -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val fragment = target as ReviewsFragment
                val review = p1 as Review
                val index = p2 as Int
                val presenter = fragment.presenter as ReviewsXmlPresenterImpl
                // A null file list is treated as empty, and an empty list opens nothing.
                val files = review.files ?: emptyList()
                if (files.isNotEmpty()) {
                    val navigation = presenter.navigationPresenter
                    // The index is clamped into the file range, so with 3 files an index of 7
                    // becomes 2 and -1 becomes 0. The isNotEmpty check guards this, since
                    // coerceIn(0, -1) throws IllegalArgumentException.
                    val source = ReviewMediaSource.Review(presenter.product, files, index.coerceIn(0, files.size - 1))
                    // The navigation presenter is cast to MainActivity, so any other type throws
                    // ClassCastException.
                    val activity = navigation as MainActivity
                    val galleryPresenter = ReviewMediaGalleryPresenterImpl(source)
                    val galleryFragment: BaseFragment<ReviewMediaGalleryPresenter> = ReviewMediaGalleryFragment()
                    // The presenter is attached before the fragment is shown, so the gallery has
                    // its source when it starts.
                    galleryFragment.setPresenter(galleryPresenter)
                    activity.showFragment(galleryFragment)
                }
                Unit
            }
            18 -> {
                // p2 is ignored; the product item gets its changed bits from
                // updateChangedFlags(1).
                compose(p1 as Composer, updateChangedFlags(1)) { ProductItem(target as Product) }
                Unit
            }
            19 -> {
                val fragment = target as SSReportsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val theme = Theme.Light
                    // One callback, remembered against the fragment instance, is passed to the
                    // reports module along with the fixed Light theme.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var callback = composer.rememberedValue()
                    if (fragmentChanged || callback === Composer.Empty) {
                        callback = ActionDispatcher(19.toByte(), fragment)
                        composer.updateRememberedValue(callback)
                    }
                    compose(composer, 6) { ReportsModuleApp(theme, callback as () -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                // Works as one fold step over an emission context: p1 is the running count and p2
                // the next context element, which is compared with the element of the same key in
                // the collector's own context.
                val safeCollector = target as SafeCollector<*>
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = safeCollector.collectContext[key]
                // Job elements get a special check, because emissions from nested scope coroutines
                // of the collecting job must still count as the same coroutine.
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
                        val parentHandle = (emissionParent as JobSupport).parentHandle
                        // A missing parent handle ends the walk with null, which passes the check
                        // below only when the collector's context has no Job either.
                        emissionParent = parentHandle?.parent
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParent + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A Job counts as a match only when the collector's context has one; with no
                    // collector Job the count stays unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatch; later increments from other elements still
                    // leave the result negative.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            21 -> {
                // Stores the latest pointer offset in a LongRef as its packed Long, with x in the
                // high 32 bits and y in the low 32 bits.
                val position = target as Ref.LongRef
                (p1 as PointerInputChange).consume()
                position.element = (p2 as Offset).packedValue
                Unit
            }
            22 -> {
                val selectionManager = target as SelectionManager
                val scope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                // When no text or selection is available the pair is null, and both the text and
                // the range are then passed as null.
                val pair = selectionManager.getContextTextAndSelection()
                // The false flag and the fixed byte 4 on SelectionMenuCallback are passed as they
                // stand; the callback receives the selection manager and context.
                scope.addPlatformTextContextMenuItems(context, false,
                    if (pair != null) pair.first as AnnotatedString? else null,
                    if (pair != null) pair.second as TextRange? else null,
                    selectionManager.platformSelectionBehaviors, SelectionMenuCallback(selectionManager, context, 4.toByte()))
                Unit
            }
            23 -> {
                // Orders two selectables by their positions in the container's coordinates,
                // returning a negative, zero or positive Int like a comparator.
                val container = target as LayoutCoordinates
                val firstCoordinates = (p1 as MultiWidgetSelectionDelegate).getLayoutCoordinates()
                val secondCoordinates = (p2 as MultiWidgetSelectionDelegate).getLayoutCoordinates()
                var secondTopLeft = 0L
                val firstBottomRight: Long
                val firstTopLeft: Long
                if (firstCoordinates != null) {
                    // Positions are taken relative to the container, so both selectables are
                    // compared in one coordinate space.
                    firstTopLeft = container.localPositionOf(firstCoordinates, Offset.Zero).packedValue
                    // The width and height of the size are added as integers to the top-left x and y
                    // to give the bottom-right corner. For example, top-left (10.0, 40.0) with
                    // halves 100 and 20 gives (110.0, 60.0).
                    val x = Float.fromBits((firstTopLeft shr 32).toInt()) + firstCoordinates.size.width
                    val y = Float.fromBits((firstTopLeft and 0xffffffffL).toInt()) + firstCoordinates.size.height
                    firstBottomRight = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                } else {
                    // A selectable with no layout coordinates is treated as a zero-size box at the
                    // origin.
                    firstBottomRight = 0L
                    firstTopLeft = 0L
                }
                val secondBottomRight: Long
                if (secondCoordinates != null) {
                    // The second box is built the same way as the first, packing x into the high
                    // bits and y into the low bits.
                    secondTopLeft = container.localPositionOf(secondCoordinates, Offset.Zero).packedValue
                    val x = Float.fromBits((secondTopLeft shr 32).toInt()) + secondCoordinates.size.width
                    val y = Float.fromBits((secondTopLeft and 0xffffffffL).toInt()) +
                        secondCoordinates.size.height
                    val xBits = x.toRawBits().toLong()
                    secondBottomRight = (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
                } else {
                    secondBottomRight = 0L
                }
                // Each box is unpacked back into top, bottom, left, right, width and height.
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
                val overlapTop = Math.max(firstTop, secondTop)
                // Overlaps are clamped at zero, so boxes that do not touch give 0 rather than a
                // negative amount.
                val verticalOverlap = Math.max(0.0f, Math.min(firstBottom, secondBottom) - overlapTop)
                val overlapLeft = Math.max(firstLeft, secondLeft)
                val horizontalOverlap = Math.max(0.0f, Math.min(firstRight, secondRight) - overlapLeft)
                // Selectables sharing a line are ordered horizontally, the rest vertically
                if ((verticalOverlap >= firstHeight * 0.5f || verticalOverlap >= secondHeight * 0.5f) &&
                    (horizontalOverlap < firstWidth * 0.5f && horizontalOverlap < secondWidth * 0.5f)) {
                    firstLeft.compareTo(secondLeft)
                } else {
                    // Otherwise top edges decide, so a box higher in the container sorts first.
                    firstTop.compareTo(secondTop)
                }
            }
            24 -> {
                val fragment = target as SeriesListComposeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val empty = Composer.Empty
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The series list is the presenter's filtered list, computed once per
                    // composition.
                    val list = (fragment.presenter as SeriesListPresenterImpl).filteredSeries()
                    val firstChanged = composer.changedInstance(fragment)
                    var firstCallback = composer.rememberedValue()
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = SeriesListCallback(fragment, 0.toByte())
                        composer.updateRememberedValue(firstCallback)
                    }
                    // Both callbacks take one argument, unlike the no-argument callbacks of the
                    // other screen branches.
                    val function = firstCallback as (Any?) -> Unit
                    val secondChanged = composer.changedInstance(fragment)
                    var secondCallback = composer.rememberedValue()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = SeriesListCallback(fragment, 1.toByte())
                        composer.updateRememberedValue(secondCallback)
                    }
                    compose(composer, 0) { SeriesScreen(list, function, secondCallback as (Any?) -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                // Same keyboard handling as the other fragments, for the series list.
                val fragment = target as SeriesListFragment
                val show = p1 as Boolean
                val editText = p2 as EditText
                val window = fragment.requireActivity().window
                toggleKeyboard(show, window, editText)
                Unit
            }
            26 -> {
                val series = target as Series
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = Alignment.Start
                    val columnPolicy = compose(composer, 0) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val measurePolicySetter = ComposeUiNode.SetMeasurePolicy
                    set(composer, columnPolicy, measurePolicySetter)
                    val localsSetter = ComposeUiNode.SetResolvedCompositionLocals
                    set(composer, columnLocals, localsSetter)
                    val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                    set(composer, columnKeyHash, keyHashSetter)
                    reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    val modifierSetter = ComposeUiNode.SetModifier
                    set(composer, columnModifier, modifierSetter)
                    // The series picture fills the width at a height of 220; a null picture passes
                    // a null URL to the image.
                    val imageModifier = height(Modifier.fillMaxWidth(), 220.0f)
                    val picture = series.picture
                    compose(composer, 48) { ExpertAsyncImage(picture?.urlSafe, imageModifier) }
                    // The text block sits in an inner column with 16 padding, nested inside the
                    // outer column, so two nodes are open at once.
                    val paddedModifier = padding(modifier, 16.0f)
                    val innerPolicy = compose(composer, 0) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                    val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = composer.materialize(paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    set(composer, innerPolicy, measurePolicySetter)
                    set(composer, innerLocals, localsSetter)
                    set(composer, innerKeyHash, keyHashSetter)
                    set(composer, innerModifier, modifierSetter)
                    // The name is converted to an AnnotatedString and shown in bold.
                    compose(composer, 196608) { Text(toAnnotatedString(series.name), fontWeight = FontWeight.Bold) }
                    val description = series.description
                    // A null description shows as empty text, padded by 8 at the top from the
                    // name.
                    compose(composer, 48) { Text(toAnnotatedString(description ?: ""), padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f)) }
                    composer.endNode()
                    // The two endNode calls close the inner column first, then the outer one.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                // Stores the latest Float from p2 in a FloatRef after consuming the pointer change
                // in p1.
                val value = target as Ref.FloatRef
                (p1 as PointerInputChange).consume()
                // consume() is called on the change before the Float is stored in the FloatRef.
                value.element = p2 as Float
                Unit
            }
            28 -> {
                // Appends a batch of applied changes to the observer's pending queue without a
                // lock, then sends notifications if draining found work.
                val observer = target as SnapshotStateObserver
                val changes = p1 as Set<*>
                val pendingChanges = observer.pendingChanges
                outer@ while (true) {
                    val old = pendingChanges.get()
                    val newValue: Collection<*>
                    // The queue grows by shape: nothing stored keeps the set itself, a single set
                    // becomes a two-item list, and a list gets the new set appended. For example A
                    // then B gives [A, B], and a later C gives [A, B, C].
                    if (old == null) {
                        newValue = changes
                    } else if (old is Set<*>) {
                        newValue = listOf(old, changes)
                    } else {
                        // Any other stored value is reported through composeRuntimeError, which
                        // throws.
                        if (old !is List<*>) {
                            composeRuntimeError("Unexpected notification")
                        }
                        newValue = old + listOf(changes)
                    }
                    // If the compare-and-set fails because another thread stored a new value, the
                    // outer loop rebuilds from that value; if the value is still old, the
                    // compare-and-set is simply retried.
                    while (!pendingChanges.compareAndSet(old, newValue)) {
                        if (pendingChanges.get() !== old) {
                            continue@outer
                        }
                    }
                    // The notifications are sent only when drainChanges() returns true, and only
                    // after the append has succeeded.
                    if (observer.drainChanges()) {
                        observer.sendNotifications()
                    }
                    return Unit
                }
            }
            else -> {
                // Any tag not listed above composes StartingProgramScreen with the target as its
                // view model, using updateChangedFlags(9) and ignoring p2.
                compose(p1 as Composer, updateChangedFlags(9)) { StartingProgramScreen(target as StartingProgramViewModel) }
                Unit
            }
        }
    }
}
