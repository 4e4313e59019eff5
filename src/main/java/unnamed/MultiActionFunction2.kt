/*
 * Wraps many small deferred actions in one function object. A constructor captures a target, an
 * argument and a kind byte, and invoke casts target and argument to the types that kind expects
 * before running the matching branch. Most branches call into a presenter, fragment, adapter or
 * library object and return Unit. Kinds 6, 8, 9, 23, 25 and 27 and the else branch return a
 * computed value instead. The captured pair must match its kind's types, or invoke throws a
 * ClassCastException at the first cast that fails. The file-level suppression allows access to
 * library members that would otherwise not be visible here, such as the navigator state's back
 * stack fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.view.textclassifier.TextClassification
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringNode
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.IntSize
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.NavBackStackEntryInfo
import androidx.navigation.compose.NavHostEventHandler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.Message
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.PromoRules
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.gate.myprofit.SSProfit
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.presenters.impl.ProductFilterValuesPresenterImpl
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.presenters.impl.ProductsFavouritesPresenterImpl
import com.alvatra.presenters.impl.PromotionsListPresenterImpl
import com.alvatra.views.impl.adapters.ProductFilterAdapter
import com.alvatra.views.impl.adapters.PromoRulesAdapter
import com.alvatra.views.impl.fragments.OrderSuccessFragment
import com.alvatra.views.impl.fragments.ProductsListFragment
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment
import com.alvatra.views.impl.fragments.ProductsShoppingFragment
import com.alvatra.views.impl.fragments.RegionSettingsCitiesSearchFragment
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl
import dev.b3nedikt.restring.StringRepository
import dev.b3nedikt.restring.internal.RestringContextWrapper
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo

/**
 * A parameterless function that runs one of several small actions, chosen by [kind],
 * on the captured [target] and [argument].
 */
class MultiActionFunction2(
    val target: Any?,
    val argument: Any?,
    val kind: Byte,
) : () -> Any? {

    /**
     * Fixes kind to 2, so invoke takes the back-stack pop branch with this state and entry.
     */
    internal constructor(
        state: NavController.NavControllerNavigatorState,
        entry: NavBackStackEntry,
        ignored: Boolean,
    ) : this(state, entry, 2)

    /**
     * Swaps the parameter order: the serializer becomes target and the name becomes argument,
     * which matches the casts in kind 6.
     */
    internal constructor(serialName: String, serializer: ObjectSerializer<*>) : this(serializer, serialName, 6)

    /**
     * Dispatches on kind widened to Int, and each branch casts the captured values without checks.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (kind.toInt()) {
        // Loads the profit for the period named by the String argument.
        0 -> {
            (target as MyProfitViewModelImplImpl).loadPeriodProfit(argument as String)
            Unit
        }

        1 -> {
            val uriHandler = target as UriHandler
            // The cast below requires the handler to be an AndroidUriHandler, and the URL comes
            // from the profit model.
            val marketingPlanUrl = (argument as SSProfit).marketingPlanUrl
            (uriHandler as AndroidUriHandler).openUri(marketingPlanUrl)
            Unit
        }

        2 -> {
            val state = target as NavController.NavControllerNavigatorState
            val entry = argument as NavBackStackEntry
            // Holding the lock makes the read of the old stack and the write of the shortened one
            // a single step for any other code that takes the same lock.
            synchronized(state.backStackLock) {
                val oldBackStack = state._backStack.value
                // Keeps only the entries before the first one equal to entry, so that entry and
                // everything above it are dropped. For example, popping B from [A, B, C] leaves
                // [A]. If entry is absent, the whole stack is kept.
                val poppedBackStack = oldBackStack.takeWhile { it != entry }
                state._backStack.value = poppedBackStack
            }
            Unit
        }

        3 -> {
            val handler = target as NavHostEventHandler
            val backStack = argument as MutableState<List<NavBackStackEntry>>
            // Back is enabled only when at least two entries exist.
            handler.isBackEnabled = backStack.value.size > 1

            // last() throws on an empty list, so this branch needs at least one entry on the
            // stack.
            val currentBackStackEntry = NavBackStackEntryInfo(backStack.value.last())
            // Previous entries run from nearest to oldest. For [A, B, C], the current entry is C
            // and the previous list is [B, A].
            val previousBackStackEntries = backStack.value.dropLast(1).reversed()

            // The handler stores the three lists and tells its dispatcher.
            handler.setInfo(
                currentBackStackEntry,
                previousBackStackEntries.map(::NavBackStackEntryInfo),
                emptyList<NavBackStackEntryInfo>(),
            )
            Unit
        }

        4 -> {
            val queue = target as NextFrameEndCallbackQueue
            val action = argument as RecomposerAction
            // The action runs only when no frame is in progress; otherwise this branch does
            // nothing.
            if (queue.isFrameOngoing.get() == false) {
                action.invoke()
            }
            Unit
        }

        5 -> {
            (target as (Message) -> Unit).invoke(argument as Message)
            Unit
        }

        6 -> {
            val serialName = argument as String
            val serializer = target as ObjectSerializer<*>
            // Returns an object-kind descriptor under the given serial name. Its builder is
            // another multi-action function with kind 23 and the serializer, cast to a
            // builder-receiver lambda.
            buildSerialDescriptor(
                serialName,
                StructureKind.OBJECT,
                builder = MultiActionFunction1(23.toByte(), serializer) as ClassSerialDescriptorBuilder.() -> Unit,
            )
        }

        7 -> {
            val fragment = target as OrderSuccessFragment
            val items = argument as List<*>
            // Marks positions 0 until items.size as changed with the payload true. RecyclerView
            // hands that payload to onBindViewHolder, so bound rows can be partially updated
            // instead of fully rebound.
            fragment.splitAdapter.notifyItemRangeChanged(0, items.size, true)
            Unit
        }

        8 -> {
            val parentInfo = target as ParentInfo
            val config = argument as XmlConfig
            val descriptor = parentInfo.elementSerialDescriptor
            // A contextual element returns the parent descriptor's type descriptor. Any other kind
            // is looked up through the config, using the namespace of the parent's tag parent.
            val isContextual = descriptor.kind == SerialKind.CONTEXTUAL
            val parentDescriptor = parentInfo.descriptor
            if (isContextual) {
                parentDescriptor.typeDescriptor
            } else {
                config.lookupTypeDesc(parentDescriptor.tagParent.namespace, descriptor)
            }
        }

        // Resolves the file in the context's datastore directory named after the delegate plus a
        // .preferences_pb suffix. For example, the name settings gives settings.preferences_pb.
        9 -> (target as Context).dataStoreFile(
            (argument as PreferenceDataStoreSingletonDelegate).name + ".preferences_pb"
        )

        10 -> {
            val holder = target as ProductFilterAdapter.ViewHolder
            val adapter = argument as ProductFilterAdapter
            // adapterPosition is NO_POSITION while the holder has no bound position; that case is
            // skipped so that currentList is never indexed with -1.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                val filter = adapter.currentList[pos] as ProductFilter
                for (value in filter.values) {
                    value.selected = false
                }
                // The listener runs only after every value of the filter is deselected, and the
                // holder is then rebound with an empty selection.
                adapter.selectionListener()

                ProductFilterAdapter.bindSelectedValues(emptyList(), holder)
            }
            Unit
        }

        11 -> {
            (target as ProductFilterValuesPresenterImpl).filter.clearSelected()
            (argument as RecomposeScopeImpl).invalidate()
            Unit
        }

        12 -> {
            (target as ProductFiltersPresenterImpl).openFilterValues(argument as ProductFilter)
            Unit
        }

        13 -> {
            (target as ProductFiltersPresenterImpl).clearSelections()
            (argument as RecomposeScopeImpl).invalidate()
            Unit
        }

        14 -> {
            val presenter = target as ProductPresenterImpl<*>
            val user = argument as User
            // A user who verifies by password starts at the password step; any other user starts
            // at choosing the confirmation type.
            val startStep = if (user.isVerifyByPassword)
                ConfirmPhoneStep.CONFIRM_BY_PASSWORD else ConfirmPhoneStep.CONFIRM_TYPE
            (presenter.navigationPresenter as BaseActivity).showScreenConfirmPhone(
                startStep,
                user.phoneCell,
                isVerifyByPassword = user.isVerifyByPassword,
            )
            Unit
        }

        15 -> {
            val presenter = target as ProductsFavouritesPresenterImpl
            presenter.query = argument as String
            presenter.loaded = false
            // The query and loaded flag are set before onHide, so onHide already sees the new
            // values.
            presenter.onHide()
            Unit
        }

        // Runs the callback first, then hides the load-more footer only if the fragment has one.
        16 -> {
            (target as () -> Unit).invoke()
            (argument as ProductsListFragment).loadMoreAdapter?.setVisible(false)
            Unit
        }

        17 -> {
            val fragment = target as ProductsQuickSearchFragment
            val position = argument as Int?
            if (fragment.isViewAttached()) {
                // All work here needs an attached view. The adapter takes the presenter's local
                // cart, and with a position, that row is redrawn using the no-animation cart
                // payload. A null position updates the cart without notifying.
                fragment.productsAdapter?.cart =
                    (fragment.requirePresenter() as ProductPresenterImpl<*>).localCart
                if (position != null) {
                    fragment.productsAdapter?.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION)
                }
            }
            Unit
        }

        18 -> {
            val fragment = target as ProductsShoppingFragment
            val position = argument as Int?
            if (fragment.isViewAttached()) {
                // Same steps as kind 17, applied to the shopping fragment.
                fragment.productsAdapter?.cart =
                    (fragment.requirePresenter() as ProductPresenterImpl<*>).localCart
                if (position != null) {
                    fragment.productsAdapter?.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION)
                }
            }
            Unit
        }

        19 -> {
            (target as PromoRulesAdapter).showAppPromoProducts((argument as PromoRules).id)
            Unit
        }

        20 -> {
            val presenter = target as PromotionsListPresenterImpl
            // A null user skips phone confirmation; otherwise the start step is chosen exactly as
            // in kind 14.
            val user = argument as User?
            if (user != null) {
                val startStep = if (user.isVerifyByPassword)
                    ConfirmPhoneStep.CONFIRM_BY_PASSWORD else ConfirmPhoneStep.CONFIRM_TYPE
                (presenter.navigationPresenter as BaseActivity).showScreenConfirmPhone(
                    startStep,
                    user.phoneCell,
                    isVerifyByPassword = user.isVerifyByPassword,
                )
            }
            Unit
        }

        21 -> {
            val values = target as MutableScatterSet<Any>
            val composition = argument as ControlledComposition
            // Records each value in the set as written in the composition, which must be a
            // CompositionImpl. An empty set records nothing.
            values.forEach {
                (composition as CompositionImpl).recordWriteOf(it)
            }
            Unit
        }

        22 -> {
            val fragment = target as RegionSettingsCitiesSearchFragment
            val cities = argument as ArrayList<*>
            if (fragment.isViewAttached()) {
                // Titles show only when there is at least one city, and the list then scrolls back
                // to the top. layoutManager must be non-null and a LinearLayoutManager.
                fragment.setTitlesVisible(!cities.isEmpty())
                val layoutManager = fragment.binding.recyclerView.layoutManager!!
                (layoutManager as LinearLayoutManager).scrollToPosition(0)
            }
            Unit
        }

        23 -> RestringContextWrapper.a(target as RestringContextWrapper, argument as StringRepository)

        // Writes the node's current LocalPinnableContainer value into the ref's element, where the
        // ref's holder can read it after invoke returns.
        24 -> {
            (target as Ref.ObjectRef<Any?>).element =
                (argument as CompositionLocalConsumerModifierNode).currentValueOf(LocalPinnableContainer)
            Unit
        }

        25 -> {
            val manager = target as SelectionManager
            // The state must hold an IntSize, and the branch returns the magnifier center as an
            // Offset.
            val magnifierSize = (argument as MutableState<*>).value as IntSize
            // Unspecified when there is no selection or no handle is being dragged; the cursor
            // handle cannot occur in a selection container.
            calculateSelectionMagnifierCenterAndroid(manager, magnifierSize)
        }

        26 -> {
            (target as (Series) -> Unit).invoke(argument as Series)
            Unit
        }

        27 -> {
            val preferences: SharedPreferences =
                (target as Context).getSharedPreferences(argument as String, Context.MODE_PRIVATE)
            // Returns the private preferences file whose name is the argument.
            preferences
        }

        28 -> {
            val context = target as Context
            val classification = argument as TextClassification
            val text = classification.text
            // The request code is the text's hash code, or 0 when there is no text.
            // FLAG_UPDATE_CURRENT makes a request with the same code and an equal intent reuse the
            // existing PendingIntent with new extras, and FLAG_IMMUTABLE stops senders from
            // altering it.
            TextClassificationHelperApi28.sendPendingIntent(
                PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
            )
            Unit
        }

        else -> {
            // Kinds above 28 and any negative byte land here, so the captured target must be a
            // text field selection manager.
            val manager = target as TextFieldSelectionManager
            val magnifierSize = (argument as MutableState<*>).value as IntSize
            // Follows the dragged handle along its line, clamped to the line's extent; stays
            // unspecified for empty text or a drag more than half the magnifier width past the
            // line.
            calculateSelectionMagnifierCenterAndroid(manager, magnifierSize)
        }
    }
}
