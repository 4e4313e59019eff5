/*
 * Builds a profile screen out of fixed panels rather than scrolling lists: each panel is filled
 * once by passing a ConcatAdapter of single-view adapters to populateViews. The presenter's
 * isHostedInMainActivity and isCoworker flags decide whether the current-user, coworker or
 * anonymous panel is shown. Most inner adapters wire click handlers in bindView, and in unbindView
 * they read the presenter's user, flags and counters to set the visibility, enabled state and
 * backgrounds of their views. A collector started in onCreate keeps the presenter's unreadCount in
 * step with DataStore.messageHelperFlow and rebinds the visible panel. The presenter also stores
 * the scroll offset and the chosen avatar resource, and both are read back when the view is built
 * again.
 */
package com.alvatra.views.impl.fragments

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter

import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.femaleAvatars
import com.alvatra.arch.views.impl.utils.getRandomAvatar
import com.alvatra.arch.views.impl.utils.hasValidSignature
import com.alvatra.models.contract.data.GenderState
import com.alvatra.models.contract.data.gate.PriceGroupStatus
import com.alvatra.models.contract.data.gate.User
import com.alvatra.modules.profile.databinding.FragmentUserProfileBinding
import com.alvatra.modules.profile.databinding.ItemAboutUserAnonymousBinding
import com.alvatra.modules.profile.databinding.ItemAboutUserBinding
import com.alvatra.modules.profile.databinding.ItemBottomUserBinding
import com.alvatra.modules.profile.databinding.ItemCurrentPeriodBinding
import com.alvatra.modules.profile.databinding.ItemDuplicateBinding
import com.alvatra.modules.profile.databinding.ItemMiddleUserAnonymousBinding
import com.alvatra.modules.profile.databinding.ItemMiddleUserBinding
import com.alvatra.modules.profile.databinding.ItemNewbieBinding
import com.alvatra.modules.profile.databinding.ItemPriceGroupStatusBinding
import com.alvatra.modules.profile.databinding.ItemProfileSystemBinding
import com.alvatra.modules.profile.databinding.ItemStartBusinessBinding
import com.alvatra.modules.profile.databinding.ItemTicketBinding
import com.alvatra.modules.profile.databinding.ItemTopUserAnonymousBinding
import com.alvatra.modules.profile.databinding.ItemTopUserBinding
import com.alvatra.presenters.contract.UserProfilePresenter
import com.alvatra.presenters.impl.UserProfilePresenterImpl
import com.alvatra.utils.populateViews
import com.alvatra.utils.rebindChildViews
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.UserProfileView
import com.zaldelin.R
import unnamed.UserProfileClickListener

import kotlinx.coroutines.launch

/**
 * Every presenter-specific property is reached by casting requirePresenter() to
 * UserProfilePresenterImpl, so the presenter given to this fragment must be that implementation or
 * each of those casts throws ClassCastException.
 */
class UserProfileFragment : BaseExpertFragment<UserProfilePresenter>(), UserProfileView {
    /**
     * binding is delegated to bindingDelegate, so its value is stored and cleared by
     * AutoClearedValue instead of being held directly by a field of this class.
     */
    val bindingDelegate = AutoClearedValue<FragmentUserProfileBinding>(this)
    var binding: FragmentUserProfileBinding by bindingDelegate

    /**
     * Resolved in onCreateView; its resourceId is the theme's selectableItemBackground and becomes
     * the background of enabled rows, while disabled rows get R.color.white_transparent. Being
     * lateinit, it must be set before any adapter's unbindView reads it.
     */
    lateinit var selectableValue: TypedValue

    /**
     * Kept as fields so the message collector and onPriceGroupStatusChanged can reach the panels
     * later; they stay null until onCreateView builds them, hence the ?. calls.
     */
    var userConcatAdapter: ConcatAdapter? = null
    var anonymousConcatAdapter: ConcatAdapter? = null
    /**
     * Unlike its neighbours this one is lateinit, so there is no null state to test, and reading
     * it before onCreateView throws.
     */
    lateinit var bottomUserAdapter: BottomUserAdapter
    var anonymousPanelAdapter: ConcatAdapter? = null
    var priceGroupStatusAdapter: PriceGroupStatusAdapter? = null

    /**
     * Resolves through binding, so it is only usable while a binding is held.
     */
    override val container: ViewGroup get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector runs on the fragment's lifecycleScope rather than the view's, so it keeps
        // running while the view is gone. The presenter's unreadCount is updated on every
        // emission, but panels are rebound only when isViewAttached() is true.
        lifecycleScope.launch {
            // A null emission, or one whose unreadCount is null, stores 0, which hides the badge
            // in TopUserAdapter on the next rebind.
            DataStore.messageHelperFlow.collect {
                (requirePresenter() as UserProfilePresenterImpl).unreadCount = it?.unreadCount ?: 0

                if (isViewAttached()) {
                    // Only the main-activity panel is refreshed: currentUserPanel for a
                    // non-coworker, currentCoworkerPanel otherwise. The anonymous panel is never
                    // rebound from here.
                    when {
                        !(requirePresenter() as UserProfilePresenterImpl).isCoworker -> {
                            userConcatAdapter?.rebindChildViews(binding.currentUserPanel)
                        }
                        else -> {
                            anonymousPanelAdapter?.rebindChildViews(binding.currentCoworkerPanel)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned first because container and every adapter below read binding.
        binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        binding.apply {
            selectableValue = TypedValue()
            // Passing true follows attribute references, so resourceId names a resource that
            // setBackgroundResource can use directly.
            requireActivity().theme.resolveAttribute(android.R.attr.selectableItemBackground, selectableValue, true)

            // Stored in a field as well as added to the concat adapter, so a status change can
            // update this one item without rebinding the whole panel.
            priceGroupStatusAdapter = PriceGroupStatusAdapter()

            // Each ConcatAdapter is built from fresh adapter instances, so AboutUserAdapter,
            // TopUserAdapter and MiddleUserAdapter here are separate objects from those in the
            // coworker group. NewbiesAdapter is a nested rather than inner class, so it gets its
            // click action and visibility as lambdas. Both lambdas read the presenter only when
            // invoked, so isNewbie is checked at each rebind, not at construction.
            userConcatAdapter = ConcatAdapter(
                AboutUserAdapter(),
                DuplicateAdapter(),
                TicketAdapter(),
                priceGroupStatusAdapter!!,
                StartBusinessAdapter(),
                NewbiesAdapter({ (requirePresenter() as UserProfilePresenterImpl).showCoupons() }) { (requirePresenter() as UserProfilePresenterImpl).isNewbie },
                TopUserAdapter(),
                MiddleUserAdapter(),
            ).apply { populateViews(binding.currentUserPanel) }

            // The coworker group adds PeriodAdapter with 16/16 PaddingAdapter spacers around it.
            // It has no duplicate, ticket, price-group, start-business or newbie items.
            anonymousPanelAdapter = ConcatAdapter(
                AboutUserAdapter(),
                PaddingAdapter(16, 16),
                PeriodAdapter(),
                PaddingAdapter(16, 16),
                TopUserAdapter(),
                MiddleUserAdapter(),
            ).apply { populateViews(binding.currentCoworkerPanel) }

            // The top item here is a plain SingleViewAdapter with no overrides in this class, so
            // this file gives it no click handlers or state.
            anonymousConcatAdapter = ConcatAdapter(
                AboutAnonymousAdapter(),
                NewbiesAdapter({ (requirePresenter() as UserProfilePresenterImpl).showCoupons() }) { (requirePresenter() as UserProfilePresenterImpl).isNewbie },
                SingleViewAdapter<ItemTopUserAnonymousBinding>(ItemTopUserAnonymousBinding::inflate),
                MiddleAnonymousUserAdapter(),
            ).apply { populateViews(binding.anonymousUserPanel) }

            // The qualifier is needed because inside BottomUserAdapter().apply a bare binding
            // would resolve to the adapter's own item binding, not the fragment's.
            bottomUserAdapter = BottomUserAdapter().apply { populateViews(this@UserProfileFragment.binding.bottomPanel) }

            // Not stored in a field, so nothing in this fragment rebinds the system settings panel
            // later; whether it appears comes from SystemSettingsAdapter.isShown.
            ConcatAdapter(
                SystemSettingsAdapter(),
                PaddingAdapter(16, 16),
            ).populateViews(systemSettingsPanel)

            // Exactly one of the three panels ends up visible. Outside the main activity only the
            // anonymous panel is shown; inside it, isCoworker picks between the other two. For
            // example, hosted=true and coworker=false shows only currentUserPanel.
            binding.currentUserPanel.setVisible((requirePresenter() as UserProfilePresenterImpl).isHostedInMainActivity && !(requirePresenter() as UserProfilePresenterImpl).isCoworker)
            binding.currentCoworkerPanel.setVisible((requirePresenter() as UserProfilePresenterImpl).isHostedInMainActivity && (requirePresenter() as UserProfilePresenterImpl).isCoworker)
            binding.anonymousUserPanel.setVisible(!(requirePresenter() as UserProfilePresenterImpl).isHostedInMainActivity)

            // The offset saved in the presenter is restored before the listener is attached. The
            // listener then writes each new scrollY back, so the next onCreateView starts where
            // the user left off.
            scrollView.scrollY = (requirePresenter() as UserProfilePresenterImpl).pendingCount
            scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                (requirePresenter() as UserProfilePresenterImpl).pendingCount = scrollY
            }
        }
        // binding is already assigned at this point, so container resolves to binding.root while
        // the base implementation runs.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Clearing works by key, so each string must match the key used when the listener was set.
        // The two literals below match those in onBeforePrepare.
        parentFragmentManager.clearFragmentResultListener(FUTURE_PRICE_CONFIRM)
        parentFragmentManager.clearFragmentResultListener("US_CONSULTANT")
        parentFragmentManager.clearFragmentResultListener("RESTORE_PASSWORD_REGISTRATION")
        super.onDestroy()
    }

    override fun onBeforePrepare() {
        // The listener's lifecycle owner is the activity, so it outlives this fragment's view. The
        // isViewAttached() check stops it from touching the presenter's view when none exists.
        parentFragmentManager.setFragmentResultListener("US_CONSULTANT", requireActivity()) { _, _ ->
            if (isViewAttached()) {
                requirePresenter().updateConsultants()
            }
        }
        parentFragmentManager.setFragmentResultListener("RESTORE_PASSWORD_REGISTRATION", requireActivity()) { _, _ ->
            if (isViewAttached()) {
                requirePresenter().onShowWarning = null
            }
        }
    }

    fun onPriceGroupStatusChanged(priceGroupStatus: PriceGroupStatus) {
        priceGroupStatusAdapter?.updateViews()
    }

    /**
     * Header item shared by the current-user and coworker panels. It always sets up its click
     * handler, and whether that handler can fire depends on the enabled state set in unbindView.
     */
    inner class AboutUserAdapter : SingleViewAdapter<ItemAboutUserBinding>(ItemAboutUserBinding::inflate) {

        override fun bindView() {
            with(binding) {
                changeDeliveryPoint.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 2))
            }
        }

        override fun unbindView() {
            val user: User? = (requirePresenter() as UserProfilePresenterImpl).user
            val isEmpty = user == null

            with(binding) {
                emptyUserName.setVisible(isEmpty)
                emptySubtitle.setVisible(isEmpty)
                userState.setVisible(isEmpty)

                // INVISIBLE rather than GONE keeps the name and number taking up their space, so
                // the header keeps its size whether or not a user is loaded.
                userName.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
                subtitle.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
                currentCoworkerUserState.visibility =
                    if (!isEmpty && !(requirePresenter() as UserProfilePresenterImpl).isCoworker) View.VISIBLE else View.INVISIBLE

                // Changing the delivery point requires a loaded user who is not a coworker;
                // otherwise the view stays disabled and its click listener does not fire.
                changeDeliveryPoint.isEnabled = !isEmpty && !(requirePresenter() as UserProfilePresenterImpl).isCoworker

                // Keep the chosen avatar unless it is unset or does not match the user's gender
                val presenter = requirePresenter() as UserProfilePresenterImpl
                // deliveryPointCount holds a drawable resource id. With no user it becomes the
                // default icon. If the gender is set and the stored id is 0 or the default, a
                // random avatar for that gender is picked. If the gender is set and the stored
                // id's membership in femaleAvatars disagrees with isFemale, a new one is picked.
                // For example, a female user whose stored id is not in femaleAvatars gives false
                // != true and gets getRandomAvatar(true).
                val avatarUser = presenter.user
                val isGenderNotSet = avatarUser?.getGender == GenderState.NOT
                if (avatarUser == null) {
                    presenter.deliveryPointCount = R.drawable.ic_default_user
                } else {
                    val current = presenter.deliveryPointCount
                    if ((current == 0 || current == R.drawable.ic_default_user) && !isGenderNotSet) {
                        presenter.deliveryPointCount = getRandomAvatar(avatarUser.isFemale)
                    } else if (!isGenderNotSet && femaleAvatars.contains(current) != avatarUser.isFemale) {
                        presenter.deliveryPointCount = getRandomAvatar(avatarUser.isFemale)
                    }
                }
                // When a user's gender is NOT and nothing was chosen yet, the id is still 0 here,
                // so it is replaced with the default icon before setImageResource.
                if (presenter.deliveryPointCount == 0) {
                    presenter.deliveryPointCount = R.drawable.ic_default_user
                }
                deliveryPoint.setImageResource(presenter.deliveryPointCount)
                userName.text = (requirePresenter() as UserProfilePresenterImpl).user?.fullName
                subtitle.text = (requirePresenter() as UserProfilePresenterImpl).user?.number
            }
        }
    }

    /**
     * Bottom panel shared by all three user states; it is populated once into bottomPanel and is
     * not part of any rebind done by the message collector.
     */
    inner class BottomUserAdapter : SingleViewAdapter<ItemBottomUserBinding>(ItemBottomUserBinding::inflate) {

        override fun bindView() {
            with(binding) {
                vat.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 5))
                lifting.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 20))
                rawBookBinding.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 8))
                prices.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 6))
                basket.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 9))
                orders.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 3))
                history.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 7))
            }
        }

        override fun unbindView() {
            super.unbindView()

            val isEmpty = (requirePresenter() as UserProfilePresenterImpl).user == null
            val isMainActivity = (requirePresenter() as UserProfilePresenterImpl).isHostedInMainActivity
            val isCoworker = (requirePresenter() as UserProfilePresenterImpl).isCoworker

            // Rows get the selectable background only when a user is loaded and the fragment is
            // hosted in the main activity; in every other case they get the transparent colour.
            val backgroundResId = if (!isEmpty && isMainActivity) selectableValue.resourceId else R.color.white_transparent

            binding.mainSectionTop.isVisible = isMainActivity
            binding.mainSectionBottom.isVisible = isMainActivity
            binding.liftingPanel.isVisible = !isCoworker

            // The lifting row is only updated while its panel is shown, so for coworkers it keeps
            // whatever state it last had.
            if (!isCoworker) {
                binding.lifting.isEnabled = !isEmpty
                binding.lifting.setBackgroundResource(backgroundResId)
            }

            // The user-only panel needs all three conditions; the guest-only panel depends on the
            // host alone.
            binding.userOnlyPanel.setVisible(isMainActivity && !isCoworker && !isEmpty)
            binding.guestOnlyPanel.setVisible(!isMainActivity)
            binding.rawBookBinding.isEnabled = !isEmpty && isMainActivity
            binding.rawBookBinding.setBackgroundResource(backgroundResId)

            // Arrows need both a user and the main activity, while locks show outside the main
            // activity regardless of user. For example, hosted in the main activity with no user,
            // a row shows neither an arrow nor a lock.
            binding.rawBookBindingArrow.isVisible = isMainActivity && !isEmpty
            binding.rawBookBindingLock.isVisible = !isMainActivity

            binding.orders.isEnabled = !isEmpty && isMainActivity
            binding.orders.setBackgroundResource(backgroundResId)

            binding.ordersArrow.isVisible = isMainActivity && !isEmpty
            binding.ordersLock.isVisible = !isMainActivity

            binding.vat.isEnabled = !isEmpty && isMainActivity
            binding.vat.setBackgroundResource(backgroundResId)

            binding.vatArrow.isVisible = isMainActivity && !isEmpty
            binding.vatLock.isVisible = !isMainActivity

            binding.newbiesStatus.isVisible = (requirePresenter() as UserProfilePresenterImpl).isNewbie
        }
    }

    /**
     * Holds the current and next period discounts plus the VIP status, all read from the
     * presenter's priceGroupStatus.
     */
    inner class PriceGroupStatusAdapter: SingleViewAdapter<ItemPriceGroupStatusBinding>(ItemPriceGroupStatusBinding::inflate) {

        fun updateViews() {
            // The binding is null until the item's view is inflated, so a status change that arrives
            // earlier is ignored.
            if (bindingOrNull != null) {
                binding.apply {
                    // The !! makes a non-null priceGroupStatus a precondition of updateViews.
                    // unbindView checks it before calling, and onPriceGroupStatusChanged relies on
                    // the presenter already holding the value.
                    val priceGroupStatus = (requirePresenter() as UserProfilePresenterImpl).priceGroupStatus!!

                    headerCard.isVisible = true

                    emptyHeaderTitle.isVisible = true
                    headerTitle.isGone = true

                    // A null discount falls back to fixed text, so a null current discount shows
                    // "20%".
                    nowPrice.text = "${priceGroupStatus.currentPeriodDiscount.discount ?: "20"}%"
                    futurePrice.text = "${priceGroupStatus.nextPeriodDiscount.discount ?: "26"}%"

                    // When the next period's status is true, the status text replaces the progress
                    // bar. Otherwise the bar shows progress out of max, with null values becoming
                    // 0 and 50, so a null max and a progress of 10 show 10 of 50.
                    if (priceGroupStatus.nextPeriodDiscount.status) {
                        nowPriceStatus.isVisible = true
                        futurePriceProgress.isGone = true
                    } else {
                        nowPriceStatus.isVisible = false
                        futurePriceProgress.isVisible = true
                        futurePriceProgress.max = priceGroupStatus.nextPeriodDiscount.max ?: 50
                        futurePriceProgress.progress = priceGroupStatus.nextPeriodDiscount.progress ?: 0
                    }

                    // The VIP section is only active once the next-period status is true. Until
                    // then both VIP indicators are hidden, and its title, icon and the
                    // future-price title are dimmed to half opacity.
                    if (priceGroupStatus.nextPeriodDiscount.status) {
                        vipStatusTitle.alpha = 1f
                        futurePriceTitle.alpha = 1f
                        vipStatusIcon.alpha = 1f
                        if (priceGroupStatus.vipStatus.status) {
                            vipStatusTextView.isVisible = true
                            vipStatusProgress.isGone = true
                        } else {
                            vipStatusTextView.isVisible = false
                            vipStatusProgress.isVisible = true
                            vipStatusProgress.apply {
                                max = priceGroupStatus.vipStatus.max ?: 100
                                progress = priceGroupStatus.vipStatus.progress ?: 0
                            }
                        }
                    } else {
                        vipStatusTextView.isVisible = false
                        vipStatusProgress.isGone = true
                        vipStatusTitle.alpha = 0.5f
                        futurePriceTitle.alpha = 0.5f
                        vipStatusIcon.alpha = 0.5f
                    }
                }
            }
        }

        /**
         * With no status yet the views keep their layout defaults; the first non-null status is
         * applied here or through onPriceGroupStatusChanged.
         */
        override fun unbindView() {
            super.unbindView()

            if ((requirePresenter() as UserProfilePresenterImpl).priceGroupStatus != null) {
                updateViews()
            }
        }

        /**
         * getChildAt(0) requires headerCard to have at least one child when the view is bound.
         */
        override fun bindView() {
            super.bindView()
            // A scroll view takes no taps of its own: the card's content takes them
            binding.headerCard.getChildAt(0).setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 18))
        }
    }

    /**
     * Shown only when the presenter reports isUsaConsultant; its click handler is set regardless.
     */
    inner class StartBusinessAdapter : SingleViewAdapter<ItemStartBusinessBinding>(ItemStartBusinessBinding::inflate) {

        override fun bindView() {
            super.bindView()
            binding.actionCard.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 19))
        }

        override fun unbindView() {
            super.unbindView()
            binding.root.isVisible = (requirePresenter() as UserProfilePresenterImpl).isUsaConsultant
        }
    }

    /**
     * Has no access to the fragment, so everything it needs comes from the two lambdas;
     * visibilityProvider is called on every unbindView.
     */
    class NewbiesAdapter(val clickAction: () -> Unit,
                         val visibilityProvider: () -> Boolean): SingleViewAdapter<ItemNewbieBinding>(ItemNewbieBinding::inflate) {

        override fun bindView() {
            super.bindView()
            binding.background.setOnClickListener {
                clickAction()
            }
        }

        override fun unbindView() {
            super.unbindView()
            binding.root.isVisible = visibilityProvider()
        }
    }

    /**
     * Unlike the panels around it, this item is also refreshed when unread counts change, since
     * the collector rebinds the whole panel it sits in.
     */
    inner class TopUserAdapter : SingleViewAdapter<ItemTopUserBinding>(ItemTopUserBinding::inflate) {

        override fun unbindView() {
            val isDisabled = (requirePresenter() as UserProfilePresenterImpl).user == null
            val backgroundDrawableRes = if (isDisabled) R.color.white_transparent else selectableValue.resourceId

            with(binding) {
                logout.isEnabled = !isDisabled
                users.isEnabled = !isDisabled
                profile.isEnabled = !isDisabled
                favorite.isEnabled = !isDisabled

                logout.setBackgroundResource(backgroundDrawableRes)
                users.setBackgroundResource(backgroundDrawableRes)
                profile.setBackgroundResource(backgroundDrawableRes)
                favorite.setBackgroundResource(backgroundDrawableRes)

                logoutPanel.setVisible(!isDisabled)
                usersPanel.isVisible = !isDisabled

                profilePanel.setVisible(!isDisabled)
                favoritesPanel.setVisible(!isDisabled)
            }

            // The badge is shown only for a positive count. For example, 3 shows "3", while 0
            // hides the badge and leaves its old text in place.
            val unreadCount: Int = (requirePresenter() as UserProfilePresenterImpl).unreadCount
            val showBadge: Boolean = unreadCount > 0
            binding.logoutBadge.isGone = !showBadge

            if (showBadge) {
                binding.logoutBadge.text = unreadCount.toString()
            }
        }

        override fun bindView() {
            with(binding) {
                logout.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 22))
                users.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 23))
                profile.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 26))
                // Favorites goes straight to the presenter with false, not through
                // UserProfileClickListener like the other rows.
                favorite.setOnClickListener { requirePresenter().onFavoritesClick(false) }
                notifications.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 25))
            }
        }
    }

    /**
     * Shared by the current-user and coworker panels; isCoworker hides the linear card and the
     * invites panel, and a missing user disables the rows.
     */
    inner class MiddleUserAdapter : SingleViewAdapter<ItemMiddleUserBinding>(ItemMiddleUserBinding::inflate) {

        override fun bindView() {
            with(binding) {
                contacts.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 14))
                invite.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 12))
                validation.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 13))
                letter.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 15))
                cashRegister.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 11))
            }
        }

        override fun unbindView() {
            val isCoworker = (requirePresenter() as UserProfilePresenterImpl).isCoworker
            val isDisabled = (requirePresenter() as UserProfilePresenterImpl).user == null
            val backgroundDrawableRes = if (isDisabled) R.color.white_transparent else selectableValue.resourceId

            with(binding) {
                linearCard.setVisible(!isCoworker)

                contacts.isEnabled = !isDisabled
                invite.isEnabled = !isDisabled
                validation.isEnabled = !isDisabled
                letter.isEnabled = !isDisabled

                contacts.setBackgroundResource(backgroundDrawableRes)
                invite.setBackgroundResource(backgroundDrawableRes)
                validation.setBackgroundResource(backgroundDrawableRes)
                letter.setBackgroundResource(backgroundDrawableRes)

                // Invites need both a non-coworker and a loaded user, while ask and validation
                // need only a loaded user.
                invitesPanel.setVisible(!isCoworker && !isDisabled)
                askPanel.setVisible(!isDisabled)
                validationPanel.setVisible(!isDisabled)
            }
        }
    }

    /**
     * Has no unbindView override here, so its look does not depend on presenter state.
     */
    inner class MiddleAnonymousUserAdapter : SingleViewAdapter<ItemMiddleUserAnonymousBinding>(ItemMiddleUserAnonymousBinding::inflate) {

        override fun bindView() {
            with(binding) {
                contactsMiddleAnonym.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 16))
            }
        }
    }

    inner class PeriodAdapter : SingleViewAdapter<ItemCurrentPeriodBinding>(ItemCurrentPeriodBinding::inflate) {

        override fun bindView() {
            with(binding) {
                // An empty listener still makes the card clickable, so it takes taps itself
                // without acting on them.
                periodCard.setOnClickListener { }
            }
        }

        override fun unbindView() {
            // true when no user is loaded, and the three no-period views are shown in exactly that
            // case.
            val current = (requirePresenter() as UserProfilePresenterImpl).user == null

            with(binding) {
                labelNoPeriod.setVisible(current)
                descriptionNoPeriod.setVisible(current)
                noPeriodButton.setVisible(current)
            }
            requirePresenter()
        }
    }

    inner class SystemSettingsAdapter : SingleViewAdapter<ItemProfileSystemBinding>(ItemProfileSystemBinding::inflate) {

        /**
         * Visibility comes from hasValidSignature, not from stored state, and setShown below
         * ignores writes, so nothing can show or hide this item through setShown.
         */
        override fun isShown(): Boolean {
            BaseApp.getInstance()
            return hasValidSignature
        }
        override fun setShown(value: Boolean) { }

        override fun bindView() {
            binding.contentLayout.setOnClickListener { requirePresenter().onSystemSettingsClick() }
        }
    }

    /**
     * Shown only when the user's doubleAccount holds non-blank text; a null user, a null value or
     * "  " all hide it.
     */
    inner class DuplicateAdapter : SingleViewAdapter<ItemDuplicateBinding>(ItemDuplicateBinding::inflate) {

        override fun bindView() {
            super.bindView()
            binding.innerCard.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 10))
        }

        override fun unbindView() {
            binding.root.isVisible = (requirePresenter() as UserProfilePresenterImpl).user?.doubleAccount?.isNotBlank() == true
        }
    }

    /**
     * Shown only when the user has a ticket; the ticket supplies its own colours, title and icon.
     */
    inner class TicketAdapter : SingleViewAdapter<ItemTicketBinding>(ItemTicketBinding::inflate) {

        override fun bindView() {
            super.bindView()
            binding.ticketCard.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 21))
        }

        override fun unbindView() {
            binding.root.isVisible = (requirePresenter() as UserProfilePresenterImpl).user?.ticket != null

            val ticket = (requirePresenter() as UserProfilePresenterImpl).user?.ticket
            if (ticket != null) {
                // A '#' is prepended, so the colour fields are expected without one; "FFFFFF"
                // becomes "#FFFFFF". With no ticket, the previous title, colours and icon stay in
                // place under the hidden root.
                val textColor = Color.parseColor("#${ticket.textColor}")
                val backgroundColor = Color.parseColor("#${ticket.backgroundColor}")
                binding.background.setBackgroundColor(backgroundColor)
                binding.title.setTextColor(textColor)
                binding.title.text = ticket.title
                ImageLoader.loadImage(ticket.imageUrl, binding.icon)
            }
        }
    }

    /**
     * Login card of the anonymous panel: the login row calls the presenter directly, while the
     * password row goes through UserProfileClickListener.
     */
    inner class AboutAnonymousAdapter : SingleViewAdapter<ItemAboutUserAnonymousBinding>(
        ItemAboutUserAnonymousBinding::inflate
    ) {

        override fun bindView() {
            with(binding) {
                userLogin.setOnClickListener { requirePresenter().loginByPassword() }
                userPassword.setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 1))
            }
        }
    }

    companion object {
        /**
         * Result key cleared in onDestroy along with the two string-literal keys.
         */
        private const val FUTURE_PRICE_CONFIRM = "ALERT_FUTURE_PRICES"
    }
}
