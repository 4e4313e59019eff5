/*
 * Implements a single callback object that can act as any of several unrelated one-argument
 * functions, chosen by the kind byte given at construction. The captured and extra values carry
 * whatever that behaviour closes over. invoke casts value, captured and extra to the types its
 * branch expects, runs that branch, and returns its result. Most branches return Unit. Kind 3
 * returns a Boolean, kinds 5 to 7 return a DisposableEffectResult, and kind 8 returns a back-stack
 * entry or null. Branches share no state with each other. Anything they change lives in the
 * presenters, activities, adapters and Compose or navigation objects passed in.
 */
@file:OptIn(nl.adaptivity.xmlutil.XmlUtilInternal::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Bundle

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.RadioRadius
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostEventHandler
import androidx.compose.runtime.DisposableEffectResult
import androidx.navigationevent.NavigationEventDispatcher
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl

import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.arch.views.impl.utils.resolveColor
import com.alvatra.models.contract.data.Recruit
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.FindByArticlesResponse
import com.alvatra.models.contract.data.gate.OrderApproval
import com.alvatra.models.contract.data.gate.OrderV2
import com.alvatra.models.contract.data.gate.PaymentOnline
import com.alvatra.models.contract.data.gate.PaymentSystem
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.ProductFilterValue
import com.alvatra.models.contract.data.gate.ProductResponse
import com.alvatra.models.contract.data.gate.ProvidersResponse
import com.alvatra.models.contract.data.gate.RegistrationRequestV4
import com.alvatra.models.contract.data.gate.RegistrationResponseV4
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.models.contract.data.screenhelper.ArtSearchErrorItem
import com.alvatra.models.contract.data.screenhelper.ArticleHelper
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneWrapper
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.models.contract.data.screenhelper.QuickSearchState
import com.alvatra.models.contract.data.screenhelper.UrlConfig
import com.alvatra.models.contract.data.state.NotificationsUiState
import com.alvatra.presenters.impl.ArtSearchResultOrderPresenterImpl
import com.alvatra.presenters.impl.OrderSuccessPresenterImpl
import com.alvatra.presenters.impl.PDFInvoicePresenterImpl
import com.alvatra.presenters.impl.PayPresenterImpl
import com.alvatra.presenters.impl.ProcessOrderErrorPresenterImpl
import com.alvatra.presenters.impl.ProcessOrderPresenterImpl
import com.alvatra.presenters.impl.ProcessOrderTimeoutTask
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl
import com.alvatra.presenters.impl.ProductFilterValuesPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.presenters.impl.ProductsQuickSearchPresenterImpl
import com.alvatra.presenters.impl.PromotionsListPresenterImpl
import com.alvatra.presenters.impl.RefillTypesPresenterImpl
import com.alvatra.presenters.impl.RegistrationPresenterImpl
import com.alvatra.presenters.impl.SuccessRegisterToPresenterImpl
import com.alvatra.views.composeimpl.screens.ProductFilterValueKeyLambda
import com.alvatra.views.composeimpl.screens.ProductFilterValueItemLambda
import com.alvatra.views.contract.ProductsQuickSearchView
import com.alvatra.views.contract.PromotionsListView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.ProductFilterAdapter
import com.alvatra.views.impl.adapters.ProductsPromoAdapter
import com.alvatra.views.impl.fragments.ArtSearchResultFragment
import com.alvatra.views.impl.fragments.ProcessOrderErrorFragment
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment
import com.alvatra.views.impl.fragments.ProductsShoppingFragment
import com.alvatra.views.impl.fragments.PromotionsListFragment
import com.alvatra.views.impl.fragments.RefillTypesFragment
import com.alvatra.views.impl.fragments.RegistrationFragment
import com.alvatra.views.impl.fragments.SuccessRegisterToFragment
import com.alvatra.views.impl.providers.CampaignWidgetProvider
import com.alvatra.views.impl.viewmodels.NotificationsViewModel

import com.zaldelin.R

import java.io.File
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

import nl.adaptivity.xmlutil.core.impl.NamespaceHolder

/**
 * A single-argument function whose behaviour is selected by [kind];
 * [captured] and [extra] hold the values captured for that behaviour.
 */
class DispatchingLambda(
    val captured: Any?,
    val extra: Any?,
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * Each branch casts its inputs before doing any work. If value, captured and extra do not
     * match the types that kind expects, the first failing cast throws ClassCastException and
     * nothing runs. Kinds 0 through 28 each select their own branch. Any other byte value falls
     * through to the registration-response branch at the end.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val input = value as Boolean
                val activity = captured as MainActivity
                val savedState = extra as Bundle?
                if (!input) {
                    CampaignWidgetProvider.Companion.enqueuePeriodicUpdate()
                    activity.setToastVisible(false)
                    activity.setHeaderVisible(false)
                    activity.setSystemBarsVisible(true)
                    activity.setStatusBarColor(
                        resolveColor(R.color.background)
                    )
                    // launchApp runs only when extra held no Bundle. With a Bundle present, only
                    // the bar, header, toast and colour changes above are applied.
                    if (savedState == null) {
                        activity.launchApp()
                    }
                }
                return kotlin.Unit
            }
            // Sets the node's content description from captured and registers a click action that
            // calls the extra function. The action lambda returns true, which tells the Compose
            // semantics layer the click was handled.
            1 -> {
                val input = value as SemanticsPropertyReceiver
                input.contentDescription = captured as String
                input.onClick {
                    (extra as () -> Unit)()
                    true
                }
                return kotlin.Unit
            }
            // File.name is only the last path component, so the incoming string must equal that
            // bare name, not a full path. Any other string is ignored. A match closes the
            // ProducerScope, which completes its channel for the collector.
            2 -> {
                val input = value as String
                val channel = captured as File
                val scope = extra as ProducerScope<*>
                if (input == channel.name) {
                    scope.close()
                }
                return kotlin.Unit
            }
            // The only branch that yields a Boolean. It is true when the holder's prefix at index
            // input equals extra. For example, if getPrefix(2) returns "ns" and extra is "ns", the
            // result is true. A null prefix matches only a null extra.
            3 -> {
                val input = value as Int
                (captured as NamespaceHolder).getPrefix(input) == extra
            }
            4 -> {
                val input = value as NavOptionsBuilder
                val destination = captured as NavDestination
                val navController = extra as NavController
                // The four animations are reset to 0, 0, -1 and -1 on every call, before the graph
                // is inspected.
                input.anim {
                    enter = 0
                    exit = 0
                    popEnter = -1
                    popExit = -1
                }
                // Only graph destinations get the pop and restore options. For any other
                // destination the call ends with just the animation values set above.
                if (destination is NavGraph) {
                    // hierarchy yields the destination itself first, then each parent up to the
                    // root. That is why a match can occur on the destination or on any of its
                    // ancestors.
                    val graph = destination.hierarchy
                    val iterator = graph.iterator()
                    // The loop stops at the first graph element that equals the current
                    // destination's parent, and then the options stay unchanged. A null current
                    // destination is compared as null.
                    while (true) {
                        if (iterator.hasNext()) {
                            if (iterator.next() == navController.currentDestination?.parent) {
                                break
                            }
                        } else {
                            // The pop and restore are set only when no element matched and deep links
                            // save state. The id is the graph's innermost start destination.
                            if (NavController.deepLinkSaveState) {
                                val startDestination = navController.graph
                                val exclude = TaggedLambda2((26).toByte()) as (NavDestination) -> NavDestination?
                                val filtered = generateSequence(startDestination as NavDestination, exclude)
                                val id = (filtered.last() as NavDestination).id
                                // saveState keeps the state of the popped entries. restoreState
                                // then brings back any state saved earlier for the destination
                                // being navigated to.
                                input.popUpTo(id) { saveState = true }
                                input.restoreState = true
                            }
                            break
                        }
                    }
                }
                return kotlin.Unit
            }
            // The handler is added when the effect enters composition. It is removed through its
            // own remove() when the effect leaves. The returned result must be kept by the effect
            // for removal to happen.
            5 -> {
                val input = value as DisposableEffectScope
                val eventDispatcher = captured as NavigationEventDispatcher
                val handler = extra as NavHostEventHandler
                eventDispatcher.addHandler(handler)
                return object : DisposableEffectResult {
                    override fun dispose() = handler.remove()
                }
            }
            6 -> {
                val input = value as DisposableEffectScope
                val state = captured as State<List<NavBackStackEntry>>
                val navigator = extra as ComposeNavigator
                // Nothing runs when the effect starts. On disposal every visible entry completes
                // its transition.
                return object : DisposableEffectResult {
                    /**
                     * state.value is read at disposal time, not when the effect started. Entries
                     * added after the effect began are also completed.
                     */
                    override fun dispose() = state.value.forEach { navigator.onTransitionComplete(it) }
                }
            }
            // The lifecycle owner is set each time the effect enters. dispose does nothing, so the
            // controller keeps that owner after the effect leaves composition.
            7 -> {
                val input = value as DisposableEffectScope
                val navHostController = captured as NavHostController
                val owner = extra as LifecycleOwner
                navHostController.setLifecycleOwner(owner)
                return object : DisposableEffectResult {
                    override fun dispose() = Unit
                }
            }
            // Replays one back-stack entry through the navigator, passing extra as NavOptions
            // (null if none was given) and no navigator extras.
            8 -> {
                val input = value as NavBackStackEntry
                val navigator = captured as Navigator<NavDestination>
                val options = extra as NavOptions?
                val destination = input.destination
                // An entry with no destination skips the navigator entirely, and the branch
                // returns null.
                destination?.let {
                    // A null result from the navigator also gives null. The same destination
                    // returns the original entry unchanged, and a different one builds a new entry
                    // whose arguments are the entry's arguments with the defaults added.
                    val destination = navigator.navigate(destination, input.arguments, options, null)?.let {
                        if (it == destination) {
                            input
                        } else {
                            navigator.state.createBackStackEntry(
                                it,
                                it.addInDefaultArgs(input.arguments)
                            )
                        }
                    }
                    // Returning from inside let returns from invoke. The null at the end is
                    // reached only when the entry had no destination.
                    return destination
                }
                return null
            }
            // The job is cancelled before the new constraints state is offered. trySend never
            // suspends, and its ChannelResult is not checked, so the value is dropped if the
            // channel cannot take it.
            9 -> {
                val input = value as ConstraintsState
                val job = captured as Job
                val scope = extra as ProducerScope<ConstraintsState>
                job.cancel(null)
                scope.trySend(input)
                return kotlin.Unit
            }
            // Builds the notification list: one row per message, plus a trailing load-more row
            // when the UI state asks for it.
            10 -> {
                val input = value as LazyListScope
                val messages = (captured as State<NotificationsUiState>).value.messages
                // The message list and its size are read once. The row count and the row content
                // lambdas both work from the same list, even if the state changes later.
                val size = messages.size
                val itemsContent = newHidden("com.alvatra.views.impl.screens.NotificationsItemsDefault3", messages)
                val itemContent = newHidden("com.alvatra.views.impl.screens.NotificationsItemsDefault4",
                    messages,
                    extra as NotificationsViewModel,
                    captured as State<NotificationsUiState>
                )
                // The key argument is null, so rows are identified by index. The third argument is
                // the per-index content-type function, and the last is the composable row body
                // wrapped for Compose.
                input.items(size, null, itemsContent as (Int) -> Any?, ComposableLambdaImpl(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
                if ((captured as State<NotificationsUiState>).value.isShowLoadMore) {
                    // The load-more row's content is read by reflection from a static field, so
                    // get takes a null receiver. Class.forName or getDeclaredField throws if that
                    // class or field is absent.
                    input.item(
                        content = Class.forName("com.alvatra.views.impl.screens.ComposableSingletons\$NotificationsScreenKt").getDeclaredField("notificationsLambda1").apply { isAccessible = true }.get(null) as @Composable LazyItemScope.() -> Unit
                    )
                }
                return kotlin.Unit
            }
            // Element 0 of the list is the articles response, fetched through getNonNull. Element
            // 1 is the list position passed on to the result screen.
            11 -> {
                val input = value as List<Any>
                val presenter = captured as OrderSuccessPresenterImpl
                val value1 = extra as ArrayList<ArticleHelper>
                val response = CommonHelpers.getNonNull(0, input) as FindByArticlesResponse
                // Each order entry takes the quantity of the first helper with the same art.
                // Entries with no matching helper keep their own quantity. For example, helpers
                // A:3 and B:5 against entries A and C leave A at 3 and C unchanged.
                response.data.orderEntries.forEach { entry ->
                    val helper = value1.firstOrNull { it.art == entry.product.art }
                    helper?.let {
                        entry.quantity = it.quantity
                    }
                }
                GAEvents.repeatOrder()
                val navigator = (presenter.navigationPresenter as BaseActivity).navigator
                val findByArticles = response.data
                val pos = input[1] as Int
                // The ArrayList constructor copies the list but not its elements. The result
                // screen therefore sees the quantities just written.
                val orderEntries = ArrayList(findByArticles.orderEntries)
                val errors =
                    findByArticles.articlesNotFound.map { ArtSearchErrorItem(it) }
                val resultPresenter = ArtSearchResultOrderPresenterImpl(orderEntries, errors)
                resultPresenter.position = pos
                val screen = GAEvents.YandexScreen.ArticlesListAddScreen
                val source = GAEvents.Source.ArticlesListAdd
                val activity = navigator.activity
                val fragment = ArtSearchResultFragment()
                fragment.setPresenter(resultPresenter)
                activity.showFragment(fragment, true, false)
                return kotlin.Unit
            }
            // The progress indicator is hidden before either outcome. baseActivity must be
            // non-null here, because the !! throws otherwise.
            12 -> {
                val input = value as ProvidersResponse
                val presenter = captured as PayPresenterImpl
                val infographicsUrl = extra as Ref.ObjectRef<UrlConfig?>
                (presenter.view as BaseFragment<*>).baseActivity!!.setProgressVisible(false, true)
                // With no providers, the captured UrlConfig is opened if one has been stored in
                // the ref by the time the response arrives. If not, nothing is shown.
                if (input.data.isEmpty()) {
                    val infographicsUrl = infographicsUrl.element
                    infographicsUrl?.let {
                        IntentUtils.openBlog(it)
                    }
                } else {
                    val navigator = presenter.navigationPresenter
                    val providers = input.data
                    // The simple class name of the current view is passed to the refill screen as
                    // its source label.
                    val sourceName = presenter.view.javaClass.getSimpleName()
                    val activityPresenter = navigator as MainActivity
                    val presenter = RefillTypesPresenterImpl(providers, sourceName)
                    val fragment = RefillTypesFragment()
                    fragment.setPresenter(presenter)
                    activityPresenter.showFragment(
                        fragment,
                        false
                    )
                }
                return kotlin.Unit
            }
            // The payment system's flags are checked in a fixed order: SBP, then invoice, then
            // Qpay, then card. If several are set, the first true one wins.
            13 -> {
                val input = value as PaymentOnline
                val system = captured as PaymentSystem
                val presenter = extra as PayPresenterImpl
                val orders = presenter.orderCode
                if (system.isSbp) {
                    val activity = (presenter.view as BaseFragment<*>).baseActivity!!
                    activity.setProgressVisible(false, true)
                    (presenter.navigationPresenter as MainActivity).showSbp(
                        input.url,
                        "SBP_DIALOG_ORDER"
                    )
                } else if (system.isInvoice) {
                    val activity = (presenter.view as BaseFragment<*>).baseActivity!!
                    activity.setProgressVisible(false, true)
                    // The invoice presenter builds its own view from the online payment data and
                    // the order code. That view is shown without being cancelable.
                    val invoicePresenter = PDFInvoicePresenterImpl(input, orders)
                    val view = invoicePresenter.createView()
                    (presenter.navigationPresenter as MainActivity).showFragment(
                        view,
                        false
                    )
                } else {
                    // isBalanceChecked becomes true only on the Qpay path and false only on the
                    // card path. The SBP and invoice paths leave it as it was.
                    if (system.isQpay) {
                        presenter.isBalanceChecked = true
                        val activity = (presenter.view as BaseFragment<*>).baseActivity!!
                        activity.setProgressVisible(false, true)
                        val file = IntentUtils.infographicsDir
                        IntentUtils.openCustomTab(input.url)
                    } else {
                        // The card path does not hide the progress indicator. It goes straight to
                        // the online payment screen, using the card payment title, the payment URL
                        // and the order code.
                        presenter.isBalanceChecked = false
                        val navigationPresenter = presenter.navigationPresenter
                        val title = presenter.getString(R.string.title_card_payment)
                        val url = input.url
                        (navigationPresenter as BaseActivity).showScreenPayOnline(
                            title,
                            url,
                            orders
                        )
                    }
                }
                return kotlin.Unit
            }
            // Inserts the Preference held in extra through the DAO's insert adapter, on the SQLite
            // connection supplied as the argument.
            14 -> {
                val input = value as SQLiteConnection
                val dao = captured as PreferenceDao_Impl
                dao.__insertAdapterOfPreference.insert(input, extra as Preference)
                return kotlin.Unit
            }
            // Element 0 of the list is the order approval. Its status selects one of three paths:
            // SUCCESS, FAIL, or anything else, which keeps polling.
            15 -> {
                val input = value as List<Any>
                val presenter = captured as ProcessOrderPresenterImpl
                // presenter.retry is passed twice to the success screen and once to the error
                // presenter. When it is false, an ORDER_UPDATE message is also shown.
                val success = presenter.retry
                val result = extra as Ref.ObjectRef<OrderV2?>
                val response = CommonHelpers.getNonNull(0, input) as OrderApproval
                val status = response.status
                if (status == "SUCCESS") {
                    // The success screen appears only while the fragment is attached and the ref
                    // already holds an order. Analytics below are sent even when the view is
                    // detached.
                    if ((presenter.view as BaseFragment<*>).isViewAttached()) {
                        val result = result.element
                        result?.let {
                            val navigationPresenter = presenter.navigationPresenter
                            val requestKey = presenter.requestKey
                            (navigationPresenter as MainActivity).showScreenSuccessOrder(
                                requestKey,
                                success,
                                it,
                                presenter.dateFormats,
                                success
                            )
                        }
                        if (!success) {
                            presenter.view.showMessage("ORDER_UPDATE")
                        }
                    }
                    response.orders?.let {
                        val count = it.size
                        // The split variant depends on how many orders came back. One gives ONE,
                        // two gives TWO, and any other count, including zero, gives MANY.
                        val variant = when (count) {
                            1 -> GAEvents.SplitVariants.ONE
                            2 -> GAEvents.SplitVariants.TWO
                            else -> GAEvents.SplitVariants.MANY
                        }
                        // madeFirstOrder is nullable, so only an explicit true counts as a first
                        // order. A missing user reports an empty phone string.
                        val isFirst = presenter.madeFirstOrder == true
                        val madeFirst = presenter.firstOrderSaved
                        val user = presenter.user
                        val phone = user?.number ?: ""
                        GAEvents.approveOrder(variant, it, isFirst, madeFirst, phone)
                    }
                } else if (status == "FAIL") {
                    if ((presenter.view as BaseFragment<*>).isViewAttached()) {
                        val navigation = presenter.navigationPresenter as BaseActivity
                        val navigatorManager = navigation.navigator
                        val requestKey = presenter.requestKey
                        val errorPresenter = ProcessOrderErrorPresenterImpl(
                            requestKey,
                            success
                        )
                        val isCancelable = errorPresenter.isCancelable
                        val fragmentActivity = navigatorManager.activity
                        // A cancelable error screen first clears the back stack and hides the
                        // current screen. The same flag is then passed to showFragment.
                        if (isCancelable) {
                            fragmentActivity.clearBackStack()
                            fragmentActivity.hideScreen()
                        }
                        val fragment = ProcessOrderErrorFragment()
                        fragment.setPresenter(errorPresenter)
                        fragmentActivity.showFragment(
                            fragment,
                            isCancelable
                        )
                        if (!success) {
                            presenter.view.showMessage("ORDER_UPDATE")
                        }
                    }
                } else {
                    // Back off the status poll by 2 s per attempt, up to 6 s
                    if (presenter.lastUpdateTime < 6000L) {
                        presenter.lastUpdateTime += 2000L
                    }
                    // Each non-final status schedules one more timeout task on the presenter's
                    // handler. Polling continues until a SUCCESS or FAIL response arrives.
                    presenter.getHandler().postDelayed(
                        ProcessOrderTimeoutTask(presenter),
                        presenter.lastUpdateTime
                    )
                }
                return kotlin.Unit
            }
            16 -> {
                val input = value as Boolean
                val presenter = captured as ProductDetailsPresenterImpl
                val product = extra as Product
                val navigator = presenter.navigationPresenter
                // A true input opens the product by its code and flags the screen as an article
                // search. A false input uses the axaptaCode instead.
                val code = if (input) product.code else product.axaptaCode
                (navigator as MainActivity).showScreenProductDetails(
                    code,
                    isArtSearch = input
                )
                return kotlin.Unit
            }
            // Clears the tapped filter value and re-renders the selected values shown on the
            // holder's row.
            17 -> {
                val input = value as ProductFilterValue
                val holder = captured as ProductFilterAdapter.ViewHolder
                val adapter = extra as ProductFilterAdapter
                val pos = holder.adapterPosition
                // A position of -1 means the holder is not currently bound to a list item, so the
                // tap is ignored.
                if (pos != -1) {
                    val filter = adapter.currentList[pos] as ProductFilter
                    // The value is deselected before the filter runs, so it is already missing
                    // from the list passed to bindSelectedValues. The selection listener is
                    // notified before that rebind.
                    input.selected = false
                    val listener = adapter.selectionListener
                    listener.invoke()
                    val values = filter.values
                    val result = values.filter {
                        it.selected
                    }
                    ProductFilterAdapter.bindSelectedValues(result, holder)
                }
                return kotlin.Unit
            }
            // Builds one lazy row per value of the presenter's filter. The third argument to items
            // is the content-type function, and the key is null, so rows are identified by index.
            18 -> {
                val input = value as LazyListScope
                val values = (captured as ProductFilterValuesPresenterImpl).filter.values
                val size = values.size
                val itemsContent = ProductFilterValueKeyLambda(values)
                // The ref holding a RecomposeScope is shared with every row's content lambda
                // rather than copied into each.
                val itemContent = ProductFilterValueItemLambda(
                    values,
                    extra as Ref.ObjectRef<RecomposeScope?>
                )
                input.items(size, null, itemsContent as (Int) -> Any?, ComposableLambdaImpl(2039820996, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
                return kotlin.Unit
            }
            // The presenter's localCart is updated before the callback runs, so the callback sees
            // the new cart through the presenter as well as through its argument.
            19 -> {
                val input = value as Cart
                val presenter = captured as ProductPresenterImpl<*>
                val callback = extra as (Cart) -> Unit
                presenter.localCart = input.localCart
                callback.invoke(input)
                return kotlin.Unit
            }
            20 -> {
                val input = value as ProductResponse
                val presenter = captured as ProductPresenterImpl<*>
                val source = extra as GAEvents.Source
                // Nothing happens once the view is detached. Otherwise a not-found response gives
                // the unavailable toast, a product opens the product screen, and a missing product
                // gives the generic error toast.
                if ((presenter.view as BaseFragment<*>).isViewAttached()) {
                    if (input.isNotFound) {
                        presenter.navigationPresenter.showToast(
                            presenter.getString(R.string.toast_product_not_available),
                            null,
                            null,
                            null,
                            false
                        )
                    } else {
                        val product = input.product
                        if (product != null) {
                            val navigator = presenter.navigationPresenter
                            val screen = presenter.analyticsScreen
                            val tabIndex = presenter.tabIndex
                            val cart = presenter.localCart
                            val favorites = presenter.favoriteCodes
                            val subscriptions = presenter.subscriptionCodes
                            (navigator as MainActivity).showScreenYandexProduct(
                                screen,
                                source,
                                product,
                                tabIndex,
                                cart
                            )
                        } else {
                            val navigationPresenter = presenter.navigationPresenter
                            val message = presenter.getString(R.string.toast_was_error)
                            navigationPresenter.showToast(
                                message,
                                null,
                                null,
                                null,
                                false
                            )
                        }
                    }
                }
                return kotlin.Unit
            }
            // Passes the tapped product to the adapter's increase handler, then copies the
            // adapter's favourite codes into the holder's nested adapter, if it has one.
            21 -> {
                val input = value as UpsalePromotionListProduct
                val adapter = captured as ProductsPromoAdapter
                val holder = extra as ProductsPromoAdapter.SetViewHolder
                adapter.onIncreaseClick.invoke(input)
                val compositionAdapter = holder.compositionAdapter
                compositionAdapter?.favoriteCodes = adapter.favoriteCodes
                return kotlin.Unit
            }
            // The cart set on the adapter comes from the presenter's localCart, not from the Cart
            // argument. With no position given, only the adapter's cart is updated.
            22 -> {
                val input = value as Cart
                val fragment = captured as ProductsQuickSearchFragment
                val productPos = extra as Int?
                if (fragment.isViewAttached()) {
                    val adapter = fragment.productsAdapter
                    adapter?.cart = (fragment.requirePresenter() as ProductPresenterImpl<*>).localCart
                    productPos?.let { pos ->
                        val productAdapter = fragment.productsAdapter
                        // Passing CART_ANIMATION as a payload lets the adapter rebind just that
                        // row for the cart animation instead of fully redrawing it.
                        productAdapter?.notifyItemChanged(
                            pos,
                            ProductUpdateType.CART_ANIMATION
                        )
                    }
                }
                return kotlin.Unit
            }
            // The argument is not read. The adapters are refreshed and the search query logged.
            // The recommendations event is sent only when the state is RECOMMENDATIONS and the
            // product list is not empty.
            23 -> {
                val presenter = captured as ProductsQuickSearchPresenterImpl
                val query = extra as String
                val listener = presenter.view as ProductsQuickSearchView
                // The view must be the quick-search fragment itself, because this cast throws for
                // any other ProductsQuickSearchView.
                listener as ProductsQuickSearchFragment
                listener.updateAdapters()
                GAEvents.search(GAEvents.Source.QuickSearch, query)
                if (presenter.productsState == QuickSearchState.RECOMMENDATIONS && presenter.products.isNotEmpty()) {
                    GAEvents.lookRecommendationsEmptySearch()
                }
                return kotlin.Unit
            }
            // Same steps as the quick-search cart update, applied to the shopping fragment's
            // adapter.
            24 -> {
                val input = value as Cart
                val fragment = captured as ProductsShoppingFragment
                val productPos = extra as Int?
                if (fragment.isViewAttached()) {
                    val adapter = fragment.productsAdapter
                    adapter?.cart =
                        (fragment.requirePresenter() as ProductPresenterImpl<*>).localCart
                    productPos?.let { pos ->
                        val productAdapter = fragment.productsAdapter
                        productAdapter?.notifyItemChanged(
                            pos,
                            ProductUpdateType.CART_ANIMATION
                        )
                    }
                }
                return kotlin.Unit
            }
            // The deletion event carries the summary's applied quantity and is logged before the
            // promotions list is refreshed.
            25 -> {
                val summary = captured as UpsalePromotionSummary
                val presenter = extra as PromotionsListPresenterImpl
                GAEvents.promoDelete(summary.appliedQuantity)
                val listener = presenter.view as PromotionsListView
                listener as PromotionsListFragment
                listener.refreshPromos()
                return kotlin.Unit
            }
            // Draws a radio button. An outer ring 2 dp wide is always drawn, and a filled inner
            // dot is added only while the animated thickness is above zero.
            26 -> {
                val input = value as DrawScope
                val borderColor = captured as State<Color>
                val thickness = extra as State<Dp>
                val radius = RadioRadius
                val strokePx = with(input) { 2.dp.toPx() }
                // A stroke is centred on its path, so subtracting half its width keeps the ring
                // inside the radius. At density 2 the stroke is 4 px, so a 24 px radius is drawn
                // at 22 px and the ring spans 20 to 24 px.
                input.drawCircle(
                    borderColor.value,
                    with(input) { radius.toPx() } - strokePx / 2.0F,
                    style = Stroke(strokePx)
                )
                // The dot's radius is the thickness minus half the stroke. For example, 5 dp at
                // density 2 gives 10 − 2 = 8 px.
                if (thickness.value > 0.dp) {
                    input.drawCircle(
                        borderColor.value,
                        with(input) { thickness.value.toPx() } - strokePx / 2.0F,
                        style = Fill
                    )
                }
                return kotlin.Unit
            }
            // Records the read on the composition. The object is also added to the set when one
            // was supplied; with a null set, only the read is recorded.
            27 -> {
                val input = value as Any
                val composer = captured as CompositionImpl
                val value1 = extra as MutableScatterSet<Any>?
                composer.recordReadOf(input)
                if (value1 != null) {
                    value1.add(input)
                }
                return kotlin.Unit
            }
            28 -> {
                val input = value as Throwable?
                val recomposer = captured as Recomposer
                val cause = extra as Throwable?
                var newError: Throwable? = null
                val lock = recomposer.stateLock
                // All shutdown bookkeeping happens under the recomposer's stateLock, so closeCause
                // and the ShutDown state are set together.
                synchronized(lock) {
                    // The completion error is attached to the stored cause as a suppressed
                    // exception only when both exist and the error is not a cancellation. For
                    // example, an IOException is added to an existing cause, while a
                    // CancellationException is dropped.
                    if (cause != null) {
                        if (input != null) {
                            if (input !is CancellationException) {
                                newError = input
                            }
                            newError?.let {
                                cause.addSuppressed(it)
                            }
                        }
                    }
                    // closeCause is set even when the cause is null. The state becomes ShutDown in
                    // every case.
                    recomposer.closeCause = cause
                    recomposer._state.value = Recomposer.State.ShutDown
                    return kotlin.Unit
                }
            }
            else -> {
                // Fallback branch for any unlisted kind. It handles a registration response using
                // the presenter and the original request.
                val input = value as RegistrationResponseV4
                val presenter = captured as RegistrationPresenterImpl
                val request = extra as RegistrationRequestV4
                // On success the presenter is marked ready and its error items are cleared before
                // any navigation happens.
                if (input.success) {
                    presenter.isReady = true
                    presenter.items = null
                    if (presenter.isConsultant) {
                        val navigator = presenter.navigationPresenter
                        // Null request fields become empty strings, except email, which is passed
                        // through as it is. A null username becomes an empty string as well.
                        val recruit = Recruit(
                            request.firstName ?: "",
                            request.lastName ?: "",
                            request.patronymic ?: "",
                            request.email,
                            request.gender ?: "",
                            request.phone ?: "",
                            input.username ?: ""
                        )
                        val activityPresenter = navigator as MainActivity
                        val presenter0 = SuccessRegisterToPresenterImpl(recruit)
                        val fragment = SuccessRegisterToFragment()
                        fragment.setPresenter(presenter0)
                        activityPresenter.showFragment(
                            fragment,
                            false
                        )
                    } else {
                        var phoneWrapper: ConfirmPhoneWrapper? = null
                        // A missing profile counts as unverified, so confirmation is requested.
                        // The step is by password only when isVerifyByPassword is true; otherwise
                        // the confirmation type screen comes first.
                        if (input.profile?.isPhoneVerified != true) {
                            val byPassword = input.profile?.isVerifyByPassword == true
                            val step = if (byPassword) {
                                ConfirmPhoneStep.CONFIRM_BY_PASSWORD
                            } else {
                                ConfirmPhoneStep.CONFIRM_TYPE
                            }
                            val phone = request.phone
                            val id = phone ?: ""
                            phoneWrapper = ConfirmPhoneWrapper(
                                step,
                                id,
                                byPassword
                            )
                        }
                        (presenter.navigationPresenter as BaseActivity).showScreenUserProfile(isAfterRegistration = true, confirmPhone = phoneWrapper)
                    }
                } else {
                    // On failure the presenter's items are set to the response errors before the
                    // progress indicator is hidden and the toast appears. showFieldErrors runs
                    // last.
                    presenter.items = input.errors
                    val activity =
                        (presenter.view as BaseFragment<*>).baseActivity!!
                    activity.setProgressVisible(false, true)
                    val context = (presenter.view as BaseFragment<*>).baseActivity!!
                    val message = presenter.getString(R.string.label_unknown_error)
                    context.showToast(
                        message,
                        null,
                        null,
                        null,
                        false
                    )
                    (presenter.view as RegistrationFragment).showFieldErrors()
                }
                return kotlin.Unit
            }
        }
    }
}
