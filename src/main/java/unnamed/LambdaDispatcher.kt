/*
 * Dispatches one two-argument function to one of many unrelated actions, chosen by the kind byte
 * given at construction, with target as the object the chosen action works on. Composable branches
 * take a Composer as p1 and sometimes changed flags as p2. They either skip their group or emit
 * content, remembering callback objects keyed on the target. Other branches refresh favourites in
 * product lists, toggle the keyboard, answer text-selection queries, release remembered slots and
 * check phone input. Callers must pass argument types matching the branch's casts, since each
 * branch casts target, p1 and p2 with no checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.graphics.RectF
import android.view.Window
import android.widget.EditText

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.hasSelection
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator

import com.alvatra.GAEvents
import com.alvatra.compose.views.components.ColorsTable
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.myprofit.SSProfitPeriod
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.presenters.contract.ProductPresenter
import com.alvatra.presenters.impl.ConsultantPresenterImpl
import com.alvatra.presenters.impl.MessengerListSheetPresenterImpl
import com.alvatra.presenters.impl.OrderSheetPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.utils.setKeyboardVisible
import com.alvatra.views.composeimpl.fragments.AlertAddReviewComposeFragment
import com.alvatra.views.composeimpl.screens.AddReviewAlert
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.singles.PhoneAdapterN
import com.alvatra.views.impl.fragments.ArtSearchResultFragment
import com.alvatra.views.impl.fragments.BaseDeliveryPickPointsMapFragment
import com.alvatra.views.impl.fragments.ConsultantFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointsListFragment
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.InfographicsFragment
import com.alvatra.views.impl.fragments.KitEditFragment
import com.alvatra.views.impl.fragments.KitFragment
import com.alvatra.views.impl.fragments.KitListFragment
import com.alvatra.views.impl.fragments.MessengerListSheetFragment
import com.alvatra.views.impl.fragments.NotificationsFragment
import com.alvatra.views.impl.fragments.OrderSheetFragment
import com.alvatra.views.impl.modules.InfographicsModuleApp
import com.alvatra.views.impl.modules.NotificationsModuleApp
import com.alvatra.views.impl.screens.InfographicsListScreen
import com.alvatra.views.impl.screens.NotificationsScreen
import com.alvatra.views.impl.screens.ProfitPeriodSummary
import com.alvatra.views.impl.viewmodels.InfographicsViewModel
import com.alvatra.views.impl.viewmodels.NotificationsViewModel

import java.util.LinkedHashMap

// Two-argument callback whose behaviour is selected by kind; target is the captured receiver.
class LambdaDispatcher(
    val kind: Byte,
    val target: Any?) :
    (Any?, Any?) -> Any? {

    /**
     * Secondary constructor with the target first; it builds the same dispatcher as the primary
     * one, keeping only kind and target.
     */
    constructor(target: Any?, i: Int, kind: Byte) : this(kind = kind, target = target)

    /**
     * Each branch casts target and arguments to its own types, so a kind paired with the wrong
     * target or arguments fails with ClassCastException. Most branches return Unit; kind 2 returns
     * a Boolean, kind 5 a Long or null, kind 12 a String and kind 24 the built selection.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 28 have their own branches; every other value, negative bytes included, falls
        // to the phone-adapter branch at the end.
        return when (this.kind.toInt()) {
            0 -> {
                val view: AbstractComposeView = this.target as AbstractComposeView
                val intValue: Int = p2 as Int
                // Only the two low bits of the changed flags decide z1: for 2 (binary 10) or 6
                // (110), z1 is false and i is 0; for 3 (11), z1 is true and i is 1.
                val z1: Boolean = (intValue and 3) != 2
                val i: Int = intValue and 1
                val composer1: Composer = p1 as Composer
                // When shouldExecute returns false, nothing is emitted and the group's content is skipped with
                // skipToGroupEnd.
                if (composer1.shouldExecute(z1, i)) {
                    // The captured view's Content is composed with flags 0.
                    compose(composer1, 0) { view.Content() }
                } else {
                    composer1.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val fragment: AlertAddReviewComposeFragment = this.target as AlertAddReviewComposeFragment
                val intValue: Int = p2 as Int
                val z1: Boolean = (intValue and 3) != 2
                val i: Int = intValue and 1
                val composer1: Composer = p1 as Composer
                if (composer1.shouldExecute(z1, i)) {
                    // The click callback is rebuilt only when the fragment differs from the one
                    // seen in the last composition or nothing is stored yet; otherwise the stored
                    // instance is reused. changed() and rememberedValue() are matched by slot
                    // position, so they must be called in this order on every composition.
                    val changed: Boolean = composer1.changed(fragment)
                    var o2: Any? = composer1.rememberedValue()
                    if (changed || o2 === Composer.Empty) {
                        // The new ActionDispatcher captures the fragment and is stored so later
                        // compositions reuse it.
                        o2 = ActionDispatcher(1.toByte(), fragment)
                        composer1.updateRememberedValue(o2)
                    }
                    @Suppress("UNCHECKED_CAST")
                    compose(composer1, 0) { AddReviewAlert(onClick = o2 as () -> Unit) }
                } else {
                    composer1.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val strategy: TextInclusionStrategy = this.target as TextInclusionStrategy
                val f: RectF = p1 as RectF
                val f2: RectF = p2 as RectF
                // Both platform rectangles are converted to Compose rectangles, and the strategy's
                // Boolean answer becomes the result.
                strategy.isIncluded(f.toComposeRect(), f2.toComposeRect())
            }
            3 -> {
                val fragment: ArtSearchResultFragment = this.target as ArtSearchResultFragment
                val p: Product = p1 as Product
                val i: Int = p2 as Int
                (fragment.presenter as ProductPresenterImpl<*>).addToFavorite(GAEvents.Source.ArticlesListAdd, p, null) {}
                // The adapter's favourites are copied from the presenter after the toggle so the
                // redrawn row shows the new state.
                fragment.productsAdapter.favorites = (fragment.presenter as ProductPresenterImpl<*>).favoriteCodes
                // A position of -1 means no row to redraw, so only the favourites set is updated.
                if (i != -1) {
                    fragment.productsAdapter.notifyItemChanged(i, ProductUpdateType.FAVORITE)
                }
                Unit
            }
            4 -> {
                val fragment: BaseDeliveryPickPointsMapFragment = this.target as BaseDeliveryPickPointsMapFragment
                val booleanValue: Boolean = p1 as Boolean
                val editText: EditText = p2 as EditText
                // requireActivity throws if the fragment is not attached to an activity, so this
                // branch must run only while it is attached.
                val window: Window = fragment.requireActivity().window
                setKeyboardVisible(booleanValue, window, editText)
                Unit
            }
            5 -> {
                val registrar: SelectionRegistrar = this.target as SelectionRegistrar
                val j: Long = p2 as Long
                // p1 is unused; the id in p2 is returned as is when the registrar reports a
                // selection for it, otherwise null.
                if (registrar.hasSelection(j)) j else null
            }
            6 -> {
                val modifier: Modifier = this.target as Modifier
                val composer: Composer = p1 as Composer
                // p2 is ignored here; the flags passed on come from updateChangedFlags(1), not
                // from the caller.
                compose(composer, updateChangedFlags(1)) { Box(modifier) }
                Unit
            }
            7 -> {
                val map: LinkedHashMap<*, *> = this.target as LinkedHashMap<*, *>
                val composer: Composer = p1 as Composer
                @Suppress("UNCHECKED_CAST")
                compose(composer, updateChangedFlags(1)) { ColorsTable(map as LinkedHashMap<String, MutableList<Pair<String, Color>>>) }
                Unit
            }
            8 -> {
                val view: ComposeView = this.target as ComposeView
                val composer: Composer = p1 as Composer
                compose(composer, updateChangedFlags(1)) { view.Content() }
                Unit
            }
            9 -> {
                val manager: RememberManager = this.target as RememberManager
                // The three type checks are independent, so a value that implements more than one
                // of these types is handled by each matching step; p1 is not used.
                if (p2 is ComposeNodeLifecycleCallback) {
                    val dispatcher: RememberEventDispatcher = manager as RememberEventDispatcher
                    // The dispatcher keeps the callback in its releasing set.
                    dispatcher.releasing(p2)
                }
                if (p2 is RememberObserverHolder) {
                    (manager as RememberEventDispatcher).forgetting(p2)
                }
                if (p2 is RecomposeScopeImpl) {
                    p2.release()
                }
                Unit
            }
            10 -> {
                val fragment: ConsultantFragment = this.target as ConsultantFragment
                val p1String: String = p1 as String
                val p3: String = p2 as String
                // The consultant presenter's view must be a MainActivity, because the sheet is
                // shown through that activity.
                val activity: MainActivity = (fragment.presenter as ConsultantPresenterImpl).view as MainActivity
                val messengerListSheetPresenterImpl: MessengerListSheetPresenterImpl =
                    MessengerListSheetPresenterImpl(p1String, p3)
                val messengerListSheetFragment: MessengerListSheetFragment = MessengerListSheetFragment()
                messengerListSheetFragment.setPresenter(messengerListSheetPresenterImpl)
                activity.showFragment(messengerListSheetFragment)
                Unit
            }
            11 -> {
                val manager: TextFieldSelectionManager = this.target as TextFieldSelectionManager
                val composer: Composer = p1 as Composer
                // The cursor handle for the captured selection manager is emitted with flags from
                // updateChangedFlags(1).
                compose(composer, updateChangedFlags(1)) { TextFieldCursorHandle(manager) }
                Unit
            }
            12 -> {
                val item: TextContextMenuItem = this.target as TextContextMenuItem
                val composer1: Composer = p1 as Composer
                // The label is read inside its own replace group. These two calls stay paired around the
                // read.
                composer1.startReplaceGroup(666084174)
                val label: String = item.label
                composer1.endReplaceGroup()
                // The label read inside the group is the branch's result.
                label
            }
            13 -> {
                val fragment: DeliveryPickPointsListFragment = this.target as DeliveryPickPointsListFragment
                val p: Boolean = p1 as Boolean
                val editText: EditText = p2 as EditText
                // Same keyboard toggle as kind 4, here for the list fragment's activity window.
                val window: Window = fragment.requireActivity().window
                setKeyboardVisible(p, window, editText)
                Unit
            }
            14 -> {
                val navigator: DialogNavigator = this.target as DialogNavigator
                val composer: Composer = p1 as Composer
                // The dialog host for the captured navigator is emitted with flags from
                // updateChangedFlags(1).
                compose(composer, updateChangedFlags(1)) { DialogHost(navigator) }
                Unit
            }
            15 -> {
                val intValue: Int = p2 as Int
                val z1: Boolean = (intValue and 3) != 2
                val i: Int = intValue and 1
                val composer1: Composer = p1 as Composer
                if (composer1.shouldExecute(z1, i)) {
                    throw NullPointerException()
                }
                composer1.skipToGroupEnd()
                Unit
            }
            16 -> {
                val fragment: HeaderFragment = this.target as HeaderFragment
                val p: Boolean = p1 as Boolean
                val editText: EditText = p2 as EditText
                // Same keyboard toggle as kind 4, for the header fragment.
                val window: Window = fragment.requireActivity().window
                setKeyboardVisible(p, window, editText)
                Unit
            }
            17 -> {
                val transition: InfiniteTransition = this.target as InfiniteTransition
                val composer: Composer = p1 as Composer
                // The transition's run() is composed, with p2 unused.
                compose(composer, updateChangedFlags(1)) { transition.run() }
                Unit
            }
            18 -> {
                val fragment: InfographicsFragment = this.target as InfographicsFragment
                val intValue: Int = p2 as Int
                val z1: Boolean = (intValue and 3) != 2
                val i: Int = intValue and 1
                val composer1: Composer = p1 as Composer
                if (composer1.shouldExecute(z1, i)) {
                    val light: Theme = Theme.Light
                    // The close callback is remembered against the fragment in the same way as in
                    // kind 1, so it is recreated only when the fragment changes.
                    val changed: Boolean = composer1.changed(fragment)
                    var o5: Any? = composer1.rememberedValue()
                    if (changed || o5 === Composer.Empty) {
                        o5 = SwitchableFunction0(11.toByte(), fragment)
                        composer1.updateRememberedValue(o5)
                    }
                    @Suppress("UNCHECKED_CAST")
                    compose(composer1, 6) { InfographicsModuleApp(light, o5 as () -> Unit) }
                } else {
                    composer1.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val model: InfographicsViewModel = this.target as InfographicsViewModel
                val composer: Composer = p1 as Composer
                // The screen gets the view model with flags from updateChangedFlags(9).
                compose(composer, updateChangedFlags(9)) { InfographicsListScreen(model) }
                Unit
            }
            20 -> {
                val fragment: KitEditFragment = this.target as KitEditFragment
                val p: Product = p1 as Product
                val i: Int = p2 as Int
                (fragment.presenter as ProductPresenterImpl<*>).addToFavorite(GAEvents.Source.ProductList, p, null) {}
                fragment.productAdapter.favorites = (fragment.presenter as ProductPresenterImpl<*>).favoriteCodes
                fragment.productAdapter.notifyItemChanged(i, ProductUpdateType.FAVORITE)
                Unit
            }
            21 -> {
                val fragment: KitFragment = this.target as KitFragment
                val p: Product = p1 as Product
                val i: Int = p2 as Int
                (fragment.presenter as ProductPresenterImpl<*>).addToFavorite(GAEvents.Source.ProductList, p, null) {}
                fragment.productAdapter.favorites = (fragment.presenter as ProductPresenterImpl<*>).favoriteCodes
                fragment.productAdapter.notifyItemChanged(i, ProductUpdateType.FAVORITE)
                Unit
            }
            22 -> {
                val fragment: KitListFragment = this.target as KitListFragment
                val p: Boolean = p1 as Boolean
                val editText: EditText = p2 as EditText
                // Same keyboard toggle as kind 4, for the kit list fragment.
                val window: Window = fragment.requireActivity().window
                setKeyboardVisible(p, window, editText)
                Unit
            }
            23 -> {
                val observer: TextDragObserver = this.target as TextDragObserver
                // Only the offset in p2 reaches onDrag; p1 is ignored.
                observer.onDrag(p2 as Offset)
                Unit
            }
            24 -> {
                val selection: Selection = this.target as Selection
                val info: SelectableInfo = p1 as SelectableInfo
                // With crossed handles the range runs backwards: for textLength 5, crossed gives
                // (5, 0) and uncrossed gives (0, 5), always spanning the whole text.
                if (selection.handlesCrossed) {
                    info.makeSingleLayoutSelection(info.textLength, 0)
                } else {
                    info.makeSingleLayoutSelection(0, info.textLength)
                }
            }
            25 -> {
                val period: SSProfitPeriod = this.target as SSProfitPeriod
                val composer: Composer = p1 as Composer
                // The profit period summary is emitted with flags from updateChangedFlags(1).
                compose(composer, updateChangedFlags(1)) { ProfitPeriodSummary(period) }
                Unit
            }
            26 -> {
                val fragment: NotificationsFragment = this.target as NotificationsFragment
                val intValue: Int = p2 as Int
                val z1: Boolean = (intValue and 3) != 2
                val i: Int = intValue and 1
                val composer1: Composer = p1 as Composer
                if (composer1.shouldExecute(z1, i)) {
                    val light: Theme = Theme.Light
                    // Two callbacks are remembered one after the other, each rebuilt when the
                    // fragment changes. Their two slots must keep this order, or each read gets
                    // the other slot's value.
                    val changed: Boolean = composer1.changed(fragment)
                    var o2: Any? = composer1.rememberedValue()
                    if (changed || o2 === Composer.Empty) {
                        o2 = SwitchableFunction0(29.toByte(), fragment)
                        composer1.updateRememberedValue(o2)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function0: () -> Unit = o2 as () -> Unit
                    // The fragment is checked again for the second slot, since each changed() call
                    // takes its own slot.
                    val changed1: Boolean = composer1.changed(fragment)
                    var o5: Any? = composer1.rememberedValue()
                    if (changed1 || o5 === Composer.Empty) {
                        o5 = CallbackDispatcher(21.toByte(), fragment)
                        composer1.updateRememberedValue(o5)
                    }
                    @Suppress("UNCHECKED_CAST")
                    compose(composer1, 6) { NotificationsModuleApp(light, function0, o5 as (Long) -> Unit) }
                } else {
                    composer1.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val model: NotificationsViewModel = this.target as NotificationsViewModel
                val composer: Composer = p1 as Composer
                // The notifications screen gets the view model with flags from
                // updateChangedFlags(9).
                compose(composer, updateChangedFlags(9)) { NotificationsScreen(model) }
                Unit
            }
            28 -> {
                val fragment: OrderSheetFragment = this.target as OrderSheetFragment
                val p: Product = p1 as Product
                val i: Int = p2 as Int
                (fragment.presenter as ProductPresenterImpl<*>).addToFavorite(GAEvents.Source.Split, p, null) {}
                val orderSheetAdapter = fragment.cartAdapter
                // The cart adapter may be null; the favourites update and the row redraw each run
                // only when it is present, and each reads the field again.
                if (orderSheetAdapter != null) {
                    orderSheetAdapter.favorites = (fragment.presenter as OrderSheetPresenterImpl).favoriteCodes
                }
                val updatedAdapter = fragment.cartAdapter
                if (updatedAdapter != null) {
                    updatedAdapter.notifyItemChanged(i, ProductUpdateType.FAVORITE)
                }
                Unit
            }
            else -> {
                // Fallback for every unmatched kind: p1 is the typed phone text and p2 the
                // position it belongs to.
                val p0: PhoneAdapterN = this.target as PhoneAdapterN
                val p1String: String = p1 as String
                val p3: Int = p2 as Int
                // rawPhone is read only after setTextAtPosition, so the check sees the adapter's
                // state after this update.
                p0.setTextAtPosition(p3, p1String)
                val onPhoneTextChanged: (Boolean) -> Unit = p0.onValidityChanged
                val rule: String = p0.rawPhone
                // Valid when the entered digits match the stored phone.
                val z: Boolean = !rule.isBlank() && rule == Regex("\\D").replace(p1String, "")
                // For a stored phone "12345", input "12-345" reduces to "12345" and reports true.
                // "12-34" reports false, and any input reports false while the stored phone is
                // blank.
                onPhoneTextChanged.invoke(z)
                Unit
            }
        }
    }
}
