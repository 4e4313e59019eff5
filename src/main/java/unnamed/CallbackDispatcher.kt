/*
 * Routes a single one-argument callback to one of many unrelated actions, chosen by the kind byte
 * given at construction. The captured target is cast to whatever receiver the chosen branch
 * expects. Each branch casts both target and argument to concrete types, so a wrong pairing of
 * kind, target and argument fails with a ClassCastException only when the callback is invoked.
 * Most branches reach a presenter through requirePresenter or a presenter's view, store the
 * incoming data on it, refresh the screen through an adapter or a bind method, and return Unit. A
 * few branches instead return a computed value, such as a consumed scroll distance, a saveability
 * flag, a pixel size or a looked-up element.
 */
@file:OptIn(nl.adaptivity.xmlutil.XmlUtilInternal::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import android.net.Uri

import androidx.collection.MutableObjectList
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.datastore.core.MultiProcessCoordinator
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.ConsParent
import com.alvatra.models.contract.data.gate.FacetTreeValue
import com.alvatra.models.contract.data.gate.KeyToSuccessResponse
import com.alvatra.models.contract.data.gate.Kit
import com.alvatra.models.contract.data.gate.LadderRank
import com.alvatra.models.contract.data.gate.LadderResponse
import com.alvatra.models.contract.data.gate.MentorsResponse
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.gate.education.ProductGuide
import com.alvatra.models.contract.data.screenhelper.InviteLink
import com.alvatra.models.contract.data.screenhelper.UrlConfig
import com.alvatra.modules.base.databinding.ItemPhoneWithCodeBinding
import com.alvatra.presenters.contract.HelpPresenter
import com.alvatra.presenters.impl.BasePDFPresenterImpl
import com.alvatra.presenters.impl.GuidesSearchPresenterImpl
import com.alvatra.presenters.impl.InvitePresenterImpl
import com.alvatra.presenters.impl.KeyToSuccessPresenterImpl
import com.alvatra.presenters.impl.KitListPresenterImpl
import com.alvatra.presenters.impl.KitPresenterImpl
import com.alvatra.presenters.impl.LadderPresenterImpl
import com.alvatra.presenters.impl.MentorsPresenterImpl
import com.alvatra.presenters.impl.MessengerListSheetPresenterImpl
import com.alvatra.presenters.impl.MyBusinessPresenterImpl
import com.alvatra.presenters.impl.OrderRecipientPresenterImpl
import com.alvatra.presenters.impl.OrdersListFiltersPresenterImpl
import com.alvatra.presenters.impl.PartnershipPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.presenters.impl.RankDiplomaPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.BaseTreeFragment
import com.alvatra.views.impl.fragments.GuidesSearchFragment
import com.alvatra.views.impl.fragments.InviteFragment
import com.alvatra.views.impl.fragments.KeyToSuccessFragment
import com.alvatra.views.impl.fragments.KitFragment
import com.alvatra.views.impl.fragments.KitListFragment
import com.alvatra.views.impl.fragments.LadderFragment
import com.alvatra.views.impl.fragments.MentorsFragment
import com.alvatra.views.impl.fragments.MessengerListSheetFragment
import com.alvatra.views.impl.fragments.MyBusinessFragment
import com.alvatra.views.impl.fragments.NotificationsFragment
import com.alvatra.views.impl.fragments.OrderPhoneFragment
import com.alvatra.views.impl.fragments.OrderRecipientFragment
import com.alvatra.views.impl.fragments.OrdersListFiltersFragment
import com.alvatra.views.impl.fragments.PDFEduFragment
import com.alvatra.views.impl.fragments.PDFInvoiceFragment
import com.alvatra.views.impl.modules.NotificationsListScreen
import com.alvatra.views.impl.viewmodels.impl.NotificationsViewModelImpl
import com.zaldelin.R

import io.evrimex.sdk.player.EvrimexVideoPlayer

import java.io.File

import kotlinx.coroutines.internal.ContextScope
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer

import nl.adaptivity.xmlutil.core.impl.NamespaceHolder

/**
 * One-argument callback whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
class CallbackDispatcher(
    @JvmField val kind: Byte,
    @JvmField val target: Any?
) : Function1<Any?, Any?> {

    /**
     * The expected type of arg depends on kind. Branches 10, 11, 12, 15, 16, 19 and 20 return a
     * real value, branch 1 can return null, and every other branch returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        // The byte is widened to Int before matching, so a negative kind matches no literal and
        // falls to the else branch along with every value above 28.
        return when (kind.toInt()) {
            0 -> {
                val fragment = target as GuidesSearchFragment
                val guide = arg as ProductGuide
                // The presenter is cast to its implementation only to reach navigationPresenter,
                // which must be a BaseActivity for openLink to be called.
                val impl = fragment.requirePresenter() as GuidesSearchPresenterImpl
                val link = guide.link
                (impl.navigationPresenter as BaseActivity).openLink(link)
                Unit
            }
            1 -> {
                val page = target as HelpPresenter.HelpPage
                val config = arg as UrlConfig
                // Help page -> site category id
                val categoryId = when (page.ordinal) {
                    0 -> 332
                    1 -> 326
                    2 -> 353
                    else -> {
                        Errors.throwNoWhenBranch()
                        return null
                    }
                }
                // The category id is appended as plain digits; for example, a page with ordinal 1
                // gives a query ending in id=326.
                val uri = Uri.parse("https://brand.example/index.php?option=com_content&view=category&layout=blog&id=" + categoryId)
                // withLangAndRef is an extension declared inside IntentUtils, hence the with
                // scope; it takes the config's language and org unit before the resulting string
                // is opened in a custom tab.
                IntentUtils.openCustomTab(with(IntentUtils) { uri.withLangAndRef(config.lang, config.orgunit) }.toString())
                Unit
            }
            2 -> {
                val impl = target as InvitePresenterImpl
                // The argument must be a list whose index 0 is the UrlConfig and whose index 1 is
                // the user; a list shorter than two elements throws.
                val list = arg as List<*>
                val config = list[0] as UrlConfig
                val second = list[1]
                // Because of as?, a second element that is not a User sets user to null instead of
                // failing, and the web and register links below then contain the text null as the
                // sponsor number.
                impl.user = second as? User
                // Links are appended to the existing invites list rather than replacing it, so
                // running this branch twice adds each of the three links again.
                val invites = impl.invites
                val newbiesLabel = impl.getString(R.string.label_newbies_link)
                val sponsorUrl = IntentUtils.buildSponsorUrl(config, impl.user?.number)
                invites.add(InviteLink(newbiesLabel, sponsorUrl))
                val webLabel = impl.getString(R.string.label_web_link)
                val webUri = Uri.parse("https://brand.example/?sponsornumber=" + impl.user?.number)
                val webUrl = with(IntentUtils) { webUri.withLangAndRef(config.lang, config.orgunit) }.toString()
                invites.add(InviteLink(webLabel, webUrl))
                val registerLabel = impl.getString(R.string.label_register_link)
                val registerUri = Uri.parse("https://brand.example/register?sponsornumber=" + impl.user?.number)
                val registerUrl = with(IntentUtils) { registerUri.withLangAndRef(config.lang, config.orgunit) }.toString()
                invites.add(InviteLink(registerLabel, registerUrl))
                val fragment = impl.view as InviteFragment
                fragment.inviteAdapter.submitListWithCallback(
                    (fragment.requirePresenter() as InvitePresenterImpl).invites,
                    StatelessCallback(7)
                )
                Unit
            }
            3 -> {
                val fragment = target as KeyToSuccessFragment
                val url = arg as String
                // The certificate URL goes to the activity's navigator. navigationPresenter must
                // be a BaseActivity for this cast to succeed.
                val navigator = ((fragment.requirePresenter() as KeyToSuccessPresenterImpl).navigationPresenter as BaseActivity).navigator
                navigator.showCertificate(url, false)
                Unit
            }
            4 -> {
                val impl = target as KeyToSuccessPresenterImpl
                val response = arg as KeyToSuccessResponse
                // The response is stored before bindData so that the fragment binds from the new
                // data.
                impl.response = response
                (impl.view as KeyToSuccessFragment).bindData()
                Unit
            }
            5 -> {
                val player = target as EvrimexVideoPlayer
                // Only the player's c method is called, and the argument is ignored.
                player.c()
                Unit
            }
            6 -> {
                val fragment = target as KitFragment
                val entry = arg as AbstractOrderEntry
                val impl = fragment.requirePresenter() as ProductPresenterImpl<*>
                val product = entry.product
                // The product is taken from the order entry and passed on with null as the second
                // argument.
                impl.openProductDetails(product, null)
                Unit
            }
            7 -> {
                val fragment = target as KitListFragment
                val kit = arg as Kit
                val impl = fragment.requirePresenter() as KitListPresenterImpl
                val id = kit.id
                // A kit without an id is ignored, and no screen opens.
                if (id != null) {
                    val kitId = id.toLong()
                    val navigator = (impl.navigationPresenter as BaseActivity).navigator
                    // Each click builds a new presenter and a new fragment, and the presenter is
                    // attached before showFragment so the fragment has it when it is shown.
                    val kitPresenter = KitPresenterImpl(kitId, null, false)
                    val activity = navigator.activity
                    val kitFragment = KitFragment()
                    kitFragment.setPresenter(kitPresenter)
                    activity.showFragment(kitFragment)
                }
                Unit
            }
            8 -> {
                val fragment = target as LadderFragment
                val rank = arg as LadderRank
                val impl = fragment.requirePresenter() as LadderPresenterImpl
                // The diploma opens only for an authorized user whose rank has an image URL;
                // otherwise the click does nothing. Here navigationPresenter must be a
                // MainActivity, not just a BaseActivity.
                if ((impl.navigationPresenter as MainActivity).isAuthorized) {
                    val imageUrl = rank.imageUrl
                    if (imageUrl != null) {
                        val activity = impl.navigationPresenter as MainActivity
                        RankDiplomaPresenterImpl(imageUrl).show(activity)
                    }
                }
                Unit
            }
            9 -> {
                val impl = target as LadderPresenterImpl
                val response = arg as LadderResponse
                // Ranks are appended, not replaced, so a repeated load of the same response lists
                // those ranks twice.
                impl.ranks.addAll(response.data)
                val fragment = impl.view as LadderFragment
                fragment.ladderRanksAdapter.submitListWithCallback(
                    (fragment.requirePresenter() as LadderPresenterImpl).ranks,
                    StatelessCallback(7)
                )
                Unit
            }
            10 -> {
                // Scroll handler: applies the drag to the list and returns the consumed distance
                val state = target as LazyListState
                // The drag arrives with the opposite sign to the list's scroll delta, so it is
                // negated here and negated again when the consumed amount is returned.
                val floatValue = arg as Float
                var delta = -floatValue
                // At either end the drag is dropped entirely, and 0 is reported as consumed. This
                // happens for a negative delta when the list cannot scroll forward, or a positive
                // delta when it cannot scroll backward.
                if (delta < 0f && !state.canScrollForward || delta > 0f && !state.canScrollBackward) {
                    delta = 0f
                } else {
                    // If more than half a pixel is still outstanding on entry, an IllegalStateException is
                    // thrown before the new delta is added.
                    if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll")
                    }
                    state.executeRequestsInHighPriorityMode = true
                    // Sub-pixel drags add up in scrollToBeConsumed, and the list only moves once the total
                    // passes half a pixel. For example, 0.3 carried plus a 0.4 drag gives 0.7,
                    // which rounds to a 1-pixel shift.
                    state.scrollToBeConsumed += delta
                    if (Math.abs(state.scrollToBeConsumed) > 0.5f) {
                        val pending = state.scrollToBeConsumed
                        // Rounding turns the pending total into whole pixels; for example, -1.6
                        // becomes a shift of -2.
                        val intDelta = Math.round(pending)
                        // The list first tries to shift the current layout by whole pixels without
                        // remeasuring. A null result sends control to the forced-remeasure path
                        // below.
                        var scrolled: LazyListMeasureResult? =
                            state.layoutInfoState.value.copyWithScrollDeltaWithoutRemeasure(intDelta, !state.hasLookaheadOccurred)
                        if (scrolled != null) {
                            val approach = state.approachLayoutInfo
                            if (approach != null) {
                                // When an approach layout is present it must accept the same whole-pixel
                                // shift. If it returns null, the first result is dropped as well,
                                // so the fallback branch runs and neither result is applied.
                                val scrolledApproach = approach.copyWithScrollDeltaWithoutRemeasure(intDelta, true)
                                if (scrolledApproach != null) {
                                    state.approachLayoutInfo = scrolledApproach
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            // The shifted result is applied directly, and placement is invalidated
                            // so that items move. Prefetch is told the amount actually used, which
                            // is pending minus whatever is still left in scrollToBeConsumed.
                            state.applyMeasureResult(scrolled, state.hasLookaheadOccurred, true)
                            state.placementScopeInvalidator.invalidateScope()
                            state.notifyPrefetchOnScroll(pending - state.scrollToBeConsumed, scrolled)
                        } else {
                            // Without a shifted result, a full remeasure is forced if
                            // remeasurement is set. Prefetch still receives the used amount,
                            // measured against the current layout info.
                            state.remeasurement?.forceRemeasure()
                            state.notifyPrefetchOnScroll(pending - state.scrollToBeConsumed, state.layoutInfo)
                        }
                    }
                    // More than half a pixel still left means the list did not take that part. It
                    // is removed from the reported delta and cleared; for example, a delta of 10
                    // with 4 left over becomes 6, which is returned as -6.
                    if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
                        delta -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0f
                    }
                }
                -delta
            }
            11 -> {
                // A null registry counts every value as saveable, so the branch then returns true.
                val registry = target as SaveableStateRegistry?
                registry?.canBeSaved(arg as Any) ?: true
            }
            // Looks up a regex match group by index. MatchGroupCollection returns null for a group
            // that did not take part in the match.
            12 -> (target as MatchGroupCollection)[arg as Int]
            13 -> {
                val fragment = target as MentorsFragment
                val parent = arg as ConsParent
                val fullName = parent.fullName
                val phone = parent.phone
                // The messenger sheet opens only when both name and phone are non-null and not
                // blank; otherwise the click is ignored.
                if (fullName != null && !fullName.isBlank() && phone != null && !phone.isBlank()) {
                    val activity = (fragment.requirePresenter() as MentorsPresenterImpl).navigationPresenter as MainActivity
                    val sheetPresenter = MessengerListSheetPresenterImpl(fullName, phone)
                    val sheetFragment = MessengerListSheetFragment()
                    sheetFragment.setPresenter(sheetPresenter)
                    fragment.showBottomSheet(sheetFragment)
                }
                Unit
            }
            14 -> {
                val impl = target as MentorsPresenterImpl
                val response = arg as MentorsResponse?
                if (response != null) {
                    impl.mentors.addAll(response.mentors)
                }
                val fragment = impl.view as MentorsFragment
                fragment.mentorsAdapter.submitListWithCallback(
                    (fragment.requirePresenter() as MentorsPresenterImpl).mentors,
                    StatelessCallback(7)
                )
                Unit
            }
            15 -> {
                val density = target as Density
                // Converts 56 dp to pixels with this density; for example, density 2 gives 112 px.
                with(density) { 56.dp.toPx() }
            }
            16 -> {
                val scope = target as ContextScope
                val file = arg as File
                // Builds a coordinator for the file argument on the scope's coroutine context and
                // returns the new object as the callback result.
                MultiProcessCoordinator(scope.coroutineContext, file)
            }
            17 -> {
                val fragment = target as MyBusinessFragment
                val phone = arg as String
                IntentUtils.dialPhone(phone)
                Unit
            }
            18 -> {
                val impl = target as MyBusinessPresenterImpl
                val result = arg as MyBusinessPresenterImpl.Result
                val business = result.business
                // The calendar, business data and profit are all stored before bindData, so a
                // single bind sees the whole result.
                impl.periodsOfYear = business.calendar
                impl.businessData = business.mlmData
                impl.data = result.profit
                (impl.view as MyBusinessFragment).bindData()
                Unit
            }
            // Returns the namespace held at the given index.
            19 -> (target as NamespaceHolder).getNamespace(arg as Int)
            20 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableObjectList<Modifier.Element>).add(arg as Modifier.Element)
                true
            }
            21 -> {
                val fragment = target as NotificationsFragment
                // The string is handed to the activity as a deep link, with false as the second
                // argument. The fragment's base activity must be a MainActivity.
                val tag = arg as String
                (fragment.baseActivity as MainActivity).handleDeepLink(tag, false)
                Unit
            }
            22 -> {
                val impl = target as NotificationsViewModelImpl
                val builder = arg as NavGraphBuilder
                // The screen content wraps Function4Dispatcher kind 2 bound to this view model,
                // and is registered for the notifications list route with no type map.
                val content = ComposableLambdaImpl(-1257608164, true, Function4Dispatcher(2, impl))
                @Suppress("UNCHECKED_CAST")
                builder.composable(NotificationsListScreen::class, emptyMap(), content = asComposable(content))
                Unit
            }
            23 -> {
                val serializer = target as ObjectSerializer<*>
                val builder = arg as ClassSerialDescriptorBuilder
                // Copies the serializer's annotations onto the descriptor being built.
                builder.annotations = serializer._annotations
                Unit
            }
            24 -> {
                val fragment = target as OrderPhoneFragment
                val booleanValue = arg as Boolean
                // The phone field is enabled when the flag is false, and it is written only when
                // its state would actually change.
                val enabled = !booleanValue
                if (fragment.binding.etPhoneLayout.isEnabled != enabled) {
                    fragment.binding.etPhoneLayout.isEnabled = enabled
                }
                Unit
            }
            25 -> {
                val fragment = target as OrderRecipientFragment
                val isNew = arg as Boolean
                val impl = fragment.requirePresenter() as OrderRecipientPresenterImpl
                // Choosing a new recipient clears the recipient. Choosing an existing one restores
                // the original recipient and resets the country phone to its default.
                impl.isNew = isNew
                impl.recipient = if (isNew) null else impl.originalRecipient
                if (!isNew) {
                    impl.countryPhone = impl.defaultCountryPhone
                }
                // The input fields are rebound with the recipient now set on the presenter, which
                // is null for a new one.
                fragment.inputDataAdapter.bindRecipient(isNew, (fragment.requirePresenter() as OrderRecipientPresenterImpl).recipient)
                // The phone and country code fields are editable only for a new recipient, and any
                // highlight is cleared.
                val phoneAdapter = fragment.phoneAdapter
                (phoneAdapter.binding as ItemPhoneWithCodeBinding).phoneLayout.isEnabled = isNew
                (phoneAdapter.binding as ItemPhoneWithCodeBinding).countryCodeCard.isEnabled = isNew
                phoneAdapter.setHighlighted(false)
                // Despite its name, countryPhoneAdapter is the same phoneAdapter, read again from
                // the fragment.
                val countryPhoneAdapter = fragment.phoneAdapter
                val recipient = (fragment.requirePresenter() as OrderRecipientPresenterImpl).recipient
                // A null recipient gives an empty initial phone text.
                val phone = recipient?.phone ?: ""
                val countryPhone = (fragment.requirePresenter() as OrderRecipientPresenterImpl).countryPhone
                // With no country phone, the adapter keeps its previous country, text and reset
                // flag.
                if (countryPhone != null) {
                    countryPhoneAdapter.country = countryPhone
                    countryPhoneAdapter.initialText = phone
                    countryPhoneAdapter.needsReset = true
                }
                // Item 0 is redrawn with payload true so that the adapter can act on the reset,
                // and the error row is hidden afterwards.
                fragment.phoneAdapter.notifyItemChanged(0, true)
                fragment.errorAdapter.setVisible(false)
                Unit
            }
            26 -> {
                val impl = target as OrdersListFiltersPresenterImpl
                // The date range and status are copied from the initial filter into the current
                // filter object in place, and the adapters are then rebuilt from it.
                val current = impl.currentFilter
                val initial = impl.initialFilter
                current.dateFrom = initial.dateFrom
                current.dateTo = initial.dateTo
                current.statusId = initial.statusId
                (impl.view as OrdersListFiltersFragment).setupAdapters()
                Unit
            }
            27 -> {
                val fragment = target as PDFEduFragment
                val pageIndex = arg as Int
                (fragment.requirePresenter() as BasePDFPresenterImpl).requestBitmap(pageIndex)
                Unit
            }
            28 -> {
                val fragment = target as PDFInvoiceFragment
                val pageIndex = arg as Int
                (fragment.requirePresenter() as BasePDFPresenterImpl).requestBitmap(pageIndex)
                Unit
            }
            else -> {
                // This branch is reached for kind 29 and for any other unmatched value. The target
                // must be a partnership presenter and arg a facet tree, which is stored before
                // showData.
                val impl = target as PartnershipPresenterImpl
                val tree = arg as FacetTreeValue
                impl.tree = tree
                (impl.view as BaseTreeFragment<*>).showData()
                Unit
            }
        }
    }
}
