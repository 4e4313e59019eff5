/*
 * Shows a profile screen made of three alternative panels (signed-in user, coworker, anonymous),
 * plus a bottom panel and a system-settings panel, each filled from a ConcatAdapter of single-view
 * adapters. onCreateView builds every chain, resolves the selectable background, picks the visible
 * panel and restores the scroll offset from the presenter. After that, showProfile re-evaluates
 * visibility and rebinds the active panel and the bottom panel. Each inner adapter reads presenter
 * state when bound, treats a null presenter.user as loading, and forwards clicks to presenter
 * methods. Fragment results registered in beforeLoad and the Prefs.messageHelperChanges
 * subscription made in onCreate push outside changes into the presenter or rebind the active
 * signed-in panel.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.text.util.Linkify
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ConcatAdapter
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.formatEndTimeLeft
import com.zaldelin.arch.views.impl.utils.isKnownCertificate
import com.braretra.Prefs
import com.braretra.ScreenAction.Action
import com.braretra.databinding.FragmentUserProfileBinding
import com.braretra.databinding.ItemAboutUserAnonymousBinding
import com.braretra.databinding.ItemAboutUserBinding
import com.braretra.databinding.ItemBottomUserBinding
import com.braretra.databinding.ItemCurrentPeriodBinding
import com.braretra.databinding.ItemFuturePriceBinding
import com.braretra.databinding.ItemMiddleUserAnonymousBinding
import com.braretra.databinding.ItemMiddleUserBinding
import com.braretra.databinding.ItemProfileSystemBinding
import com.braretra.databinding.ItemReferralBinding
import com.braretra.databinding.ItemStartBusinessBinding
import com.braretra.databinding.ItemTopUserAnonymousBinding
import com.braretra.databinding.ItemTopUserBinding
import com.braretra.presenters.contract.UserProfilePresenter
import com.braretra.utils.refillViews
import com.braretra.utils.rebindChildren
import com.braretra.utils.setInvisible
import com.braretra.utils.setVisible
import com.braretra.views.contract.UserProfileView
import timber.log.Timber

class UserProfileFragment : BaseZaldelinFragment<UserProfilePresenter>(), UserProfileView {
    /**
     * The adapter fields stay null until onCreateView assigns them, so every !! dereference below
     * assumes the view has already been created.
     */
    private var currentUserAdapter: ConcatAdapter? = null
    private var currentCoworkerAdapter: ConcatAdapter? = null
    private var anonymousUserAdapter: ConcatAdapter? = null
    private var bottomAdapter: BottomUserAdapter? = null
    private var systemSettingsAdapter: ConcatAdapter? = null

    /**
     * Resolved in onCreateView before any adapter is bound; the bind code reads resourceId from
     * it, so binding earlier would throw on the uninitialised lateinit.
     */
    private lateinit var selectableValue: TypedValue

    /**
     * Needs the view, because showProfile dereferences the adapter fields with !!.
     */
    override fun scrollToTop() {
        showProfile()
        binding.scrollView.U(0, 0)
    }

    override fun beforeLoad() {
        // The activity is the lifecycle owner here, not this fragment or its view. The result may
        // therefore arrive while no view exists; the panel is then not rebound.
        parentFragmentManager.setFragmentResultListener(Action.ALERT_FUTURE_PRICES.name, requireActivity()) { _, bundle ->
            val isEnabled = bundle.getBoolean(BUNDLE_RESULT_KEY)

            presenter.setNotificationsEnabled(isEnabled)

            // A disabled result only updates the presenter. The panel is rebound only when
            // notifications are turned on and the view exists.
            if (!isEnabled || view == null) return@setFragmentResultListener

            // A non-null view means onCreateView has already run, so the adapter dereferenced here
            // has been assigned. Only the signed-in panel for the current role is rebound; the
            // anonymous panel is left alone.
            if (!presenter.isCoworker) {
                currentUserAdapter!!.rebindChildren(binding.currentUserPanel)
            } else {
                currentCoworkerAdapter!!.rebindChildren(binding.currentCoworkerPanel)
            }
        }

        // The bundle is ignored: any result on this key sets the flag to true, and nothing is
        // rebound.
        parentFragmentManager.setFragmentResultListener(Action.US_CONSULTANT.name, requireActivity()) { _, _ ->
            presenter.setUsConsultant(true)
        }
    }

    /**
     * The three conditions are mutually exclusive, so exactly one of the three panels is visible.
     * For example, authorized with isCoworker false shows only currentUserPanel.
     */
    override fun showProfile() {
        binding.currentUserPanel.setVisible(presenter.isAuthorized && !presenter.isCoworker)
        binding.currentCoworkerPanel.setVisible(presenter.isAuthorized && presenter.isCoworker)
        binding.anonymousUserPanel.setVisible(!presenter.isAuthorized)

        if (!presenter.isAuthorized) {
            anonymousUserAdapter!!.rebindChildren(binding.anonymousUserPanel)
        } else if (!presenter.isCoworker) {
            currentUserAdapter!!.rebindChildren(binding.currentUserPanel)
        } else {
            currentCoworkerAdapter!!.rebindChildren(binding.currentCoworkerPanel)
        }
        // The bottom panel is rebound in every case because its rows depend on isAuthorized and
        // isCoworker.
        bottomAdapter!!.rebindChildren(binding.bottomPanel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is tied to the fragment rather than its view, so it can fire before
        // onCreateView or after the view is gone. The isAttached check and the safe calls keep it
        // from touching adapters that are still null.
        disposables += Prefs.messageHelperChanges
            .subscribe(
                {
                    if (isAttached) {
                        if (!presenter.isCoworker) {
                            // Only the signed-in panel for the current role is rebound;
                            // TopUserAdapter in that chain reads the unread count from
                            // Prefs.messageHelper.
                            currentUserAdapter?.rebindChildren(binding.currentUserPanel)
                        } else {
                            currentCoworkerAdapter?.rebindChildren(binding.currentCoworkerPanel)
                        }
                    }
                },
                { Timber.c(it) }
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserProfileBinding.inflate(inflater, container, false)

        selectableValue = TypedValue()
        // The resolved resource id is the ripple background that loaded rows use. Loading rows get
        // a transparent colour instead, so they show no press feedback.
        requireActivity().theme.resolveAttribute(android.R.attr.selectableItemBackground, selectableValue, true)

        // The signed-in user chain has StartBusinessAdapter but no PeriodAdapter.
        currentUserAdapter = ConcatAdapter(
            AboutUserAdapter(),
            FuturePriceAdapter(),
            StartBusinessAdapter(),
            TopUserAdapter(),
            MiddleUserAdapter()
        ).also { it.refillViews(binding.currentUserPanel) }

        // The coworker chain replaces StartBusinessAdapter with PeriodAdapter, placed between two
        // 16-unit paddings.
        currentCoworkerAdapter = ConcatAdapter(
            AboutUserAdapter(),
            FuturePriceAdapter(),
            PaddingAdapter(16),
            PeriodAdapter(),
            PaddingAdapter(16),
            TopUserAdapter(),
            MiddleUserAdapter()
        ).also { it.refillViews(binding.currentCoworkerPanel) }

        // ReferralAdapter is added only when Prefs.referralNumber is not blank. The choice is made
        // once per view creation, so a later change takes effect only after the view is rebuilt.
        anonymousUserAdapter = when {
            Prefs.referralNumber.isNotBlank() -> ConcatAdapter(
                AboutAnonymousAdapter(),
                ReferralAdapter(),
                SingleViewAdapter<ItemTopUserAnonymousBinding>(
                    parent = { ItemTopUserAnonymousBinding.inflate(LayoutInflater.from(it.context), it, false) }
                ),
                MiddleAnonymousUserAdapter()
            )
            else -> ConcatAdapter(
                AboutAnonymousAdapter(),
                SingleViewAdapter<ItemTopUserAnonymousBinding>(
                    parent = { ItemTopUserAnonymousBinding.inflate(LayoutInflater.from(it.context), it, false) }
                ),
                MiddleAnonymousUserAdapter()
            )
        }.also { it.refillViews(binding.anonymousUserPanel) }

        bottomAdapter = BottomUserAdapter().also { it.refillViews(binding.bottomPanel) }

        systemSettingsAdapter = ConcatAdapter(
            SystemSettingsAdapter(),
            PaddingAdapter(16)
        ).also { it.refillViews(binding.systemSettingsPanel) }

        // These visibility rules repeat the ones in showProfile; both places must stay in sync.
        binding.currentUserPanel.setVisible(presenter.isAuthorized && !presenter.isCoworker)
        binding.currentCoworkerPanel.setVisible(presenter.isAuthorized && presenter.isCoworker)
        binding.anonymousUserPanel.setVisible(!presenter.isAuthorized)

        // The offset is stored in the presenter on every scroll and restored here, so it survives
        // view recreation for as long as the presenter lives.
        binding.scrollView.scrollY = presenter.scrollPosition
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            presenter.scrollPosition = scrollY
        }

        // Called last, after binding is assigned, which the container getter depends on.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        parentFragmentManager.w(Action.ALERT_FUTURE_PRICES.name)
        parentFragmentManager.w(Action.US_CONSULTANT.name)
        super.onDestroy()
    }

    override val container: ViewGroup
        get() = binding.root

    private var binding: FragmentUserProfileBinding by autoCleared()

    inner class AboutUserAdapter : SingleViewAdapter<ItemAboutUserBinding>(
        parent = { ItemAboutUserBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        override fun invokeOnCreate() {
            binding.cardView.setOnClickListener { presenter.onEmailClick() }
        }

        override fun invokeOnBind() {
            // A null user means the profile is still loading. Placeholders show, while the real
            // texts are set invisible so they still keep their layout space.
            val isLoading = presenter.user == null

            binding.tvFullNameLoading1.setVisible(isLoading)
            binding.tvFullNameLoading2.setVisible(isLoading)
            binding.tvUserIdLoading.setVisible(isLoading)
            binding.tvFullName.setInvisible(isLoading)
            binding.tvUserId.setInvisible(isLoading)
            // For coworkers the card is never enabled and the arrow stays hidden, even after
            // loading.
            binding.arrowRightUserCurrent.setInvisible(isLoading || presenter.isCoworker)
            binding.cardView.isEnabled = !isLoading && !presenter.isCoworker

            binding.userIcon.setImageResource(presenter.periodIndex)
            binding.tvFullName.text = presenter.user?.fullName
            binding.tvUserId.text = presenter.user?.number
        }
    }

    private inner class AboutAnonymousAdapter : SingleViewAdapter<ItemAboutUserAnonymousBinding>(
        parent = { ItemAboutUserAnonymousBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        override fun invokeOnCreate() {
            binding.logInView.setOnClickListener { presenter.onSignInClick() }
            binding.registerView.setOnClickListener { presenter.onBackClick() }
        }
    }

    inner class TopUserAdapter : SingleViewAdapter<ItemTopUserBinding>(
        parent = { ItemTopUserBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        override fun invokeOnCreate() {
            // Each row forwards its click to the presenter method named here, exactly as written.
            binding.vAutoOrder.setOnClickListener { presenter.onScrolled() }
            binding.vMyFavorites.setOnClickListener { presenter.onBalanceClick() }
            binding.vMyOrders.setOnClickListener { presenter.onLogoutClick() }
            binding.vNotifications.setOnClickListener { presenter.onReferralClick() }
        }

        override fun invokeOnBind() {
            val isLoading = presenter.user == null
            val id = if (isLoading) {
                R.color.white_transparent
            } else {
                selectableValue.resourceId
            }
            // Only three rows are disabled while loading; vNotifications stays enabled and keeps
            // its background.
            binding.vAutoOrder.isEnabled = !isLoading
            binding.vMyFavorites.isEnabled = !isLoading
            binding.vMyOrders.isEnabled = !isLoading
            binding.vAutoOrder.setBackgroundResource(id)
            binding.vMyFavorites.setBackgroundResource(id)
            binding.vMyOrders.setBackgroundResource(id)
            binding.arrowRightMyOrders.setVisible(!isLoading)
            binding.arrowRightMyFavorites.setVisible(!isLoading)
            binding.arrowRightNotifications.setVisible(!isLoading)

            // A missing messageHelper counts as zero unread. For example, a count of 0 sets the
            // badge to GONE and leaves its old text untouched, while 3 shows it with the text "3".
            val unreadCount = Prefs.messageHelper?.unreadCount ?: 0
            val isVisible = unreadCount > 0
            binding.tvNotifCount.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                binding.tvNotifCount.text = unreadCount.toString()
            }
        }
    }

    inner class StartBusinessAdapter : SingleViewAdapter<ItemStartBusinessBinding>(
        parent = { ItemStartBusinessBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        // The getter is read on every access, so visibility follows presenter.isPremium at each
        // bind rather than once.
        override val isVisible: Boolean
            get() = presenter.isPremium

        override fun invokeOnCreate() {
            super.invokeOnCreate()

            binding.cardView.setOnClickListener { presenter.onSettingsClick() }
        }

        // Intentionally left empty
        override fun onVisibilityChanged(visible: Boolean) {}
    }

    private inner class FuturePriceAdapter : SingleViewAdapter<ItemFuturePriceBinding>(
        parent = { ItemFuturePriceBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        // A null user, or a null flag, counts as not available, so the row stays hidden while
        // loading.
        override val isVisible: Boolean
            get() = presenter.user?.futurePriceModeAvailable == true

        override fun invokeOnCreate() {
            binding.vSwitch.setOnClickListener { presenter.onRefresh() }
        }

        override fun invokeOnBind() {
            // An enabled state shows label_future_price_off and a disabled one shows
            // label_future_price_on; the switch's checked state mirrors the same flag.
            binding.tvFuturePrice.text = if (presenter.isFuturePriceEnabled) {
                getString(R.string.label_future_price_off)
            } else {
                getString(R.string.label_future_price_on)
            }
            binding.scFuturePrice.isChecked = presenter.isFuturePriceEnabled
        }

        // Intentionally left empty
        override fun onVisibilityChanged(visible: Boolean) {}
    }

    private inner class ReferralAdapter : SingleViewAdapter<ItemReferralBinding>(
        parent = { ItemReferralBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        override fun invokeOnBind() {
            val isLoading = presenter.referral == null
            binding.tvNameReferralLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.tvPhoneReferralLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.tvNameReferralProfile.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            binding.tvPhoneReferralProfile.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE

            val profile = presenter.referral?.user
            // Missing parts become empty strings, so a fully missing profile gives two spaces,
            // which is blank and is shown as "". With only lastName "A", the result "A  " is not
            // blank and is shown with its trailing spaces.
            val fullName = "${profile?.lastName ?: ""} ${profile?.firstName ?: ""} ${profile?.patronymic ?: ""}"
            binding.tvNameReferralProfile.text = fullName.takeIf { it.isNotBlank() } ?: ""
            binding.tvPhoneReferralProfile.text = profile?.phone ?: ""
            // This runs on every bind, so the phone text is re-linked after each update, including
            // when it is empty.
            Linkify.addLinks(binding.tvPhoneReferralProfile, Linkify.PHONE_NUMBERS)
        }
    }

    private inner class PeriodAdapter : SingleViewAdapter<ItemCurrentPeriodBinding>(
        parent = { ItemCurrentPeriodBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        override fun invokeOnCreate() {
            binding.containerLayout.setOnClickListener { presenter.onAvatarClick() }
        }

        override fun invokeOnBind() {
            val isLoading = presenter.user == null
            binding.vTitleCurrentLoading.setVisible(isLoading)
            binding.vPeriodCurrentLoading.setVisible(isLoading)
            binding.vFinishInCurrentLoading.setVisible(isLoading)

            // With no current period, the three texts keep whatever they held before; only the
            // loading placeholders change.
            presenter.periods?.currentPeriod?.let { current ->
                binding.titleText.text = current.name
                // take(5) keeps at most the first five characters of each end, so "abcdefg"
                // becomes "abcde" and shorter strings stay whole.
                binding.periodText.text = "${current.start.take(5)}-${current.end.take(5)}"
                binding.finishInText.text = current.formatEndTimeLeft(binding.root.context)
            }
        }
    }

    private inner class MiddleUserAdapter : SingleViewAdapter<ItemMiddleUserBinding>(
        parent = { ItemMiddleUserBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        override fun invokeOnCreate() {
            binding.vPersonalAccount.setOnClickListener { presenter.onPhotoClick() }
            binding.vRegionalSettings.setOnClickListener { presenter.onSupportClick() }
            binding.vCoupons.setOnClickListener { presenter.onHelpClick() }
            binding.vDeliveryPoints.setOnClickListener { presenter.onRateClick() }
            binding.vMyBusiness.setOnClickListener { presenter.onEditClick() }
        }

        override fun invokeOnBind() {
            val isCoworker = presenter.isCoworker
            val isLoading = presenter.user == null
            val resId = if (isLoading) {
                R.color.white_transparent
            } else {
                selectableValue.resourceId
            }

            // The business group is hidden for coworkers, and its arrow shows only for
            // non-coworkers whose user has loaded. vMyBusiness itself is never disabled here.
            binding.gMyBusiness.setVisible(!isCoworker)
            binding.vPersonalAccount.isEnabled = !isLoading
            binding.vRegionalSettings.isEnabled = !isLoading
            binding.vCoupons.isEnabled = !isLoading
            binding.vDeliveryPoints.isEnabled = !isLoading
            binding.vPersonalAccount.setBackgroundResource(resId)
            binding.vRegionalSettings.setBackgroundResource(resId)
            binding.vCoupons.setBackgroundResource(resId)
            binding.vDeliveryPoints.setBackgroundResource(resId)
            binding.arrowRightMyBusiness.setVisible(!isCoworker && !isLoading)
            binding.arrowRightPersonalAccount.setVisible(!isLoading)
            binding.arrowRightDeliveryPoints.setVisible(!isLoading)
        }
    }

    private inner class MiddleAnonymousUserAdapter : SingleViewAdapter<ItemMiddleUserAnonymousBinding>(
        parent = { ItemMiddleUserAnonymousBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        override fun invokeOnCreate() {
            binding.vRegionalSettings.setOnClickListener { presenter.onEditClick() }
        }
    }

    private inner class BottomUserAdapter : SingleViewAdapter<ItemBottomUserBinding>(
        parent = { ItemBottomUserBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        override fun invokeOnCreate() {
            binding.vContact.setOnClickListener { presenter.onOrdersClick() }
            binding.vAbout.setOnClickListener { presenter.onPhoneClick() }
            binding.vLogout.setOnClickListener { presenter.onCloseClick() }
            binding.vPartnership.setOnClickListener { presenter.onPullRefresh() }
        }

        override fun invokeOnBind() {
            super.invokeOnBind()
            val isLoading = presenter.user == null
            val isAuthorized = presenter.isAuthorized
            val isCoworker = presenter.isCoworker

            // The transparent background is used while loading or when signed out; only a loaded,
            // authorized user gets the ripple.
            val id = if (isLoading || !isAuthorized) {
                R.color.white_transparent
            } else {
                selectableValue.resourceId
            }

            binding.gLogout.setVisible(isAuthorized)
            binding.separatorAbout.setVisible(isAuthorized)
            binding.gContact.setVisible(!isCoworker)
            // vContact is updated only while its group is visible; for coworkers it keeps its
            // earlier state.
            if (!isCoworker) {
                binding.vContact.isEnabled = !isLoading
                binding.vContact.setBackgroundResource(id)
            }
            binding.arrowRightContact.setVisible(isAuthorized && !isCoworker && !isLoading)
            binding.feedbackLock.setVisible(!isAuthorized)
            // Partnership is enabled only for a loaded, authorized user. Signed-out users see the
            // lock icon instead of the arrow.
            binding.vPartnership.isEnabled = !isLoading && isAuthorized
            binding.vPartnership.setBackgroundResource(id)
            binding.arrowRightPartnership.setVisible(isAuthorized && !isLoading)
            binding.ivPartnershipLock.setVisible(!isAuthorized)
        }
    }

    private inner class SystemSettingsAdapter : SingleViewAdapter<ItemProfileSystemBinding>(
        parent = { ItemProfileSystemBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        // The getter is evaluated on each read, so visibility follows isKnownCertificate() at each
        // bind.
        override val isVisible: Boolean
            get() = isKnownCertificate()

        override fun invokeOnCreate() {
            binding.vSettings.setOnClickListener { presenter.onShareClick() }
        }

        // Intentionally left empty
        override fun onVisibilityChanged(visible: Boolean) {}
    }

    companion object {
        /**
         * This is the key of the boolean in the ALERT_FUTURE_PRICES result. Bundle.getBoolean
         * returns false when the key is missing, which the listener treats as disabled.
         */
        private const val BUNDLE_RESULT_KEY = "result"
    }
}
