/*
 * Hosts a screen's content inside a shared base layout and switches that layout between content,
 * error and loading panels, while passing lifecycle events to a presenter. A presenter must be
 * attached through setPresenter before onCreate, which binds this fragment to it as the view;
 * onDestroy releases it. onViewCreated resets the host activity's header, wires the error buttons
 * and calls initViewSafely, which runs prepareContent and turns any throwable into the error
 * panel. A nested overlay container holds bottom sheets, and onBackPressed sends back events to it
 * first. Fragment results travel through the parent fragment manager, keyed by action names, and
 * the listeners are removed in onDestroy.
 */
package com.alvatra.arch.views.impl.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.ScreenAction
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.getState
import com.alvatra.models.contract.data.screenhelper.ConfigUpdate
import com.alvatra.models.contract.data.screenhelper.ErrorType
import com.alvatra.modules.base.databinding.FragmentBaseBinding
import com.alvatra.utils.setInvisible
import com.alvatra.views.impl.fragments.BottomSheetFragment
import com.zaldelin.R
import com.livefront.bridge.Bridge
import com.lorlador.icekick.IceKick
import com.lorlador.icekick.extension.a
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base for screens driven by a presenter of type Presenter; subclasses supply the content view,
 * the loading and error header hooks and the retry rule.
 */
abstract class BaseFragment<Presenter : BasePresenter<*>> : Fragment(),
    BaseView, LifecycleObserver {

    @get:JvmName("initializedValue")
    private var initialized by IceKick.b(this, false)
    @get:JvmName("currentPresenterValue")
    private var currentPresenter by a<Presenter>()
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window; the many
     * activity!! calls rely on running while attached.
     */
    private var activity: BaseActivity? = null
    val baseActivity: BaseActivity? get() = activity
    var skipPreparing by a<Boolean?>()
    /**
     * Set only in onDestroy; publishResult and dispatchResult check it before sending results.
     */
    private var isDestroyed = false
    @get:JvmName("innerOverlayVisibleValue")
    private var innerOverlayVisible by a<Boolean?>()
    /**
     * Cleared in onViewCreated and set in onDestroyView; isViewAttached reads it so that view
     * updates are skipped once the view is gone.
     */
    var destroyedView by IceKick.b(this, false)
    @get:JvmName("rootBindingValue")
    private var rootBinding by AutoClearedValue<FragmentBaseBinding>(this)
    /**
     * Holds the bundle received by the latest onCreate, so subclasses can read it later.
     */
    var savedInstanceState: Bundle? = null
    private lateinit var contentView: ViewGroup
    /**
     * Every action passed to registerResultListener, so that onDestroy can clear each listener by
     * its name.
     */
    private val listenedActions = ArrayList<ScreenAction.Action>()
    val handler = Handler(Looper.getMainLooper())
    /**
     * Seconds left in the waiting countdown; each tickCountdown shows the value and then lowers
     * it.
     */
    var waitSeconds = 0
    val countdownRunnable = Runnable { tickCountdown() }

    open fun onBeforePrepare() {}
    /**
     * setInteractive gets true only on the first prepare, because initialized is set to true only
     * after the call; a later retry through initViewSafely passes false unless initialized(false)
     * was called first.
     */
    open fun prepareContent() {
        onBeforePrepare()
        requirePresenter().setInteractive(!initialized)
        initialized = true
    }

    /**
     * Hides any error panel and then runs prepareContent. If anything throws, it reads two stored
     * values in parallel and shows the loading state and then the unknown-error panel. The retry
     * and continue buttons call it again, so it may run more than once per view.
     */
    fun initViewSafely() {
        showError(false, ErrorType.UNKNOWN_ERROR, null)
        try {
            prepareContent()
        } catch (e: Throwable) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Both lookups fall back to defaults when they fail
                val latestVersionChecked = async {
                    try {
                        DataStore.getLatestVersionChecked()
                    } catch (e: Exception) {
                        Timber.d(e)
                        0
                    }
                }
                val user = async {
                    try {
                        DataStore.getUser()
                    } catch (e: Exception) {
                        Timber.d(e)
                        null
                    }
                }
                showLoadingState()
                // Update advice appears only when the stored value is strictly above 716: a stored
                // 720 gives true, while 716, or 0 after a failed read, gives false. A failed user
                // read leaves the phone null.
                showError(true, ErrorType.UNKNOWN_ERROR, e, isUpdateAdvised = 716 < latestVersionChecked.await(), phone = user.await()?.number)
            }
        }
    }

    abstract fun showLoadingState()

    fun getCurrentPresenter() = currentPresenter
    fun requirePresenter() = currentPresenter!!
    val presenter: Presenter get() = requirePresenter()
    fun getInnerOverlayVisible() = innerOverlayVisible
    fun getInitialized() = initialized
    fun getRootBinding() = rootBinding
    /**
     * While the overlay is shown, the fragment in R.id.fragment_overlay must be a BaseFragment, or
     * the cast throws. If that child does not handle the back event, the overlay is hidden. Either
     * way the event counts as handled, so the main content never sees it.
     */
    override fun onBackPressed(buttonType: NavigationPresenter.BackButtonType): Boolean {
        // Inner overlay is opened and intercepts back events intended for main content
        if (innerOverlayVisible == true) {
            val currentBackPressHandled = (childFragmentManager.findFragmentById(R.id.fragment_overlay) as BaseFragment<*>).onBackPressed(buttonType)
            if (!currentBackPressHandled) {
                setInnerOverlayVisible(visible = false)
            }
            return true
        }
        return false
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity; any other context throws ClassCastException here.
        activity = context as BaseActivity
    }

    /**
     * Order matters: state is restored before the presenter gets this view. requirePresenter
     * throws if setPresenter was not called before the fragment was created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore IceKick-saved properties
        IceKick.c(savedInstanceState, this)
        isDestroyed = false
        // Restore Bridge-saved state
        Bridge.restoreInstanceState(this, savedInstanceState)
        // Keep the restored state
        savedInstanceState.also { this.savedInstanceState = it }
        // Attach this view to the presenter
        @Suppress("UNCHECKED_CAST")
        (requirePresenter() as BasePresenterImpl<BaseView>).view = this
    }

    /**
     * Wraps the subclass's container view in the base layout's content slot. The overlay's
     * visibility comes back from the restored innerOverlayVisible flag, and the error message is
     * made scrollable for long texts.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = FragmentBaseBinding.inflate(inflater, container, false).run {
        rootBinding = this
        contentView = this@BaseFragment.container
        fragmentContent.removeAllViews()
        fragmentContent.addView(contentView)
        fragmentOverlay.visibility = if (innerOverlayVisible == true) View.VISIBLE else View.GONE
        fragmentErrorMessage.movementMethod = ScrollingMovementMethod()
        root
    }

    /**
     * Unless skipPreparing is true, as it is for bottom sheets, it puts the activity's header and
     * bars into a neutral state so that each screen shows only what it turns back on. It then
     * enables navigation, checks the presenter, wires the error-panel buttons and starts
     * initViewSafely.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        destroyedView = false
        if (skipPreparing != true) {
            activity!!.setBackButtonVisible(false)
            activity!!.setHeaderVisible(true)
            activity!!.setLogoVisible(true)
            activity!!.setStatusBarColor(requireContext().getColor(R.color.background))
            activity!!.setBottomNavigationVisible(false, true)
            val header = activity!!.header
            header.binding.tvTitle.visibility = View.GONE
            header.binding.searchWidget.visibility = View.GONE
            header.binding.llActionSet.visibility = View.GONE
            header.binding.viewLogoutIcon.visibility = View.GONE
            header.binding.ivSupport.visibility = View.GONE
            header.binding.bBack.visibility = View.GONE
            header.binding.cvVpn.visibility = View.GONE
            header.binding.flVpn.visibility = View.GONE
            header.binding.ivLogo.visibility = View.GONE
            header.binding.ivCart.visibility = View.GONE
            header.binding.ivFavorites.visibility = View.GONE
            header.binding.bMenu.visibility = View.GONE
            header.binding.ivNotifications.visibility = View.GONE
            header.binding.bScan.visibility = View.GONE
            header.binding.tvUserPhone.visibility = View.GONE
            header.binding.viewLogoutBackground.visibility = View.GONE
            header.binding.tvSubtitle.visibility = View.GONE
            header.binding.ivShare.visibility = View.GONE
            header.binding.tvCartCount.visibility = View.GONE
            header.binding.tvNotificationsCount.visibility = View.GONE
            header.binding.tvFavoritesCount.visibility = View.GONE
            // The title panel, subtitle and search views that showTitle, setSubtitle, showSearch and
            // showSearchButton show start hidden on each screen too.
            header.binding.headerPanel.visibility = View.GONE
            header.binding.subtitleContainer.visibility = View.GONE
            header.binding.searchView.visibility = View.GONE
            header.binding.headerSearchWidgetButton.visibility = View.GONE
            // So does the filter action, which setFiltersActive shows outside ll_action_set.
            header.binding.actionFilter.visibility = View.GONE
            // And the add and sort actions, which the saved delivery points and a promotion's products show.
            header.binding.actionAdd.visibility = View.GONE
            header.binding.sortButton.visibility = View.GONE
            val adapter = header.binding.searchWidget.adapter
            adapter.binding.etSearch.setInvisible(true)
            adapter.binding.ivClear.visibility = View.GONE
        }
        activity!!.setNavigationEnabled(true)
        activity!!.contentReady = true
        // A screen without a presenter fails here with its class name in the message.
        if (getCurrentPresenter() == null) {
            throw RuntimeException("Presenter of " + javaClass.simpleName + " is not set")
        }
        rootBinding.fragmentRetryButton.setOnClickListener { initViewSafely() }
        rootBinding.bWaitingContinue.setOnClickListener { initViewSafely() }
        rootBinding.fragmentUpdateButton.setOnClickListener {
            // Opens this app's own store page, built from the market scheme and the context's
            // package name.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
        }
        rootBinding.fragmentSystemConfigsButton.setOnClickListener {
            // Opens the device's system settings screen.
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
        rootBinding.fragmentContent.visibility = View.VISIBLE
        initViewSafely()
    }

    /**
     * Removes the result listeners registered from this fragment before it releases the presenter,
     * so no result reaches a released presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        listenedActions.forEach {
            parentFragmentManager.clearFragmentResultListener(it.name)
        }
        requirePresenter().release()
        isDestroyed = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending countdown tick, because tickCountdown writes to views of the base
        // layout.
        handler.removeCallbacks(countdownRunnable)
        destroyedView = true
    }

    final override fun onDetach() {
        super.onDetach()
        activity = null
    }

    /**
     * Pairs with Bridge.restoreInstanceState in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        Timber.i("Save instance of %s", this::class.java.simpleName)
        // State is saved through Bridge
        Bridge.saveInstanceState(this, outState)
    }

    abstract fun updateErrorHeader()

    final override fun showError(visible: Boolean, errorType: ErrorType, throwable: Throwable?, icon: Bitmap?, isUpdateAdvised: Boolean, phone: String?) {
        if (isViewAttached()) {
            getRootBinding().run {
                fragmentContent.visibility = if (!visible) View.VISIBLE else View.GONE
                fragmentError.visibility = if (visible) View.VISIBLE else View.GONE
                fragmentAccessDenied.visibility = View.GONE
                fragmentLoading.visibility = View.GONE
                containerQueue.visibility = View.GONE
                if (visible) {
                    val phoneText = if (phone?.isNotBlank() == true) "[$phone]" else ""
                    updateErrorHeader()
                    val versionText = "R4.33.0.716 $phoneText"
                    fragmentErrorAppVersion.text = versionText
                    when (errorType) {
                        ErrorType.UNKNOWN_ERROR -> {
                            GAEvents.showErrorScreen()
                            Timber.d(throwable)
                            fragmentErrorLabel.text = getString(R.string.label_error_exclamation)
                            if (isUpdateAdvised) {
                                fragmentErrorMessage.text = getString(R.string.message_error_update_advice)
                                fragmentUpdateButton.visibility = View.VISIBLE
                            } else {
                                fragmentErrorMessage.text = getString(R.string.message_error_support)
                                fragmentUpdateButton.visibility = View.GONE
                            }
                            // With an icon, a QR image replaces the error image and the version
                            // line, and a long press on it logs the details. Without an icon, the
                            // throwable's message, or an empty string, replaces the advice message
                            // set above.
                            if (icon != null) {
                                fragmentErrorIv.visibility = View.GONE
                                fragmentQrIv.visibility = View.VISIBLE
                                fragmentErrorAppVersion.visibility = View.GONE
                                fragmentQrIv.setOnLongClickListener(PrintContactInfoListener(throwable, versionText))
                                fragmentQrIv.setImageBitmap(icon)
                            } else {
                                fragmentQrIv.visibility = View.GONE
                                fragmentErrorIv.visibility = View.VISIBLE
                                fragmentErrorAppVersion.visibility = View.VISIBLE
                                this.fragmentErrorMessage.text = throwable?.message ?: ""
                                fragmentErrorIv.setImageResource(R.drawable.ic_unknown_error)
                            }
                        }
                        ErrorType.NETWORK_CONNECTION -> {
                            Timber.i(throwable)
                            this.fragmentErrorLabel.text = getString(R.string.label_no_internet)
                            this.fragmentErrorMessage.text = getString(R.string.message_no_internet)
                            this.fragmentErrorIv.setImageResource(R.drawable.ic_no_connection3)
                        }
                        ErrorType.SERVER_MAINTENANCE -> {
                            Timber.i(throwable)
                            this.fragmentErrorMessage.text = getString(R.string.message_server_error)
                            this.fragmentErrorLabel.text = getString(R.string.label_server_error)
                            this.fragmentErrorIv.setImageResource(R.drawable.ic_server_error)
                            // The system settings button appears only for the maintenance error,
                            // and only when the subclass allows retry.
                            fragmentSystemConfigsButton.visibility = if (isRetryAllowed()) View.VISIBLE else View.GONE
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }

    abstract fun isRetryAllowed(): Boolean

    /**
     * True only while the view exists and the fragment is attached to an activity; every panel
     * update checks it.
     */
    fun isViewAttached() = !destroyedView && getActivity() != null
    /**
     * Loading hides the error and queue panels and swaps the content panel for the loading one.
     * The loading text shows only for indefinite progress and keeps its last state once loading
     * ends.
     */
    override fun setLoadingState(loading: Boolean, progressIndefinite: Boolean) {
        if (isViewAttached()) {
            getRootBinding().run {
                fragmentContent.visibility = if (!loading) View.VISIBLE else View.GONE
                fragmentError.visibility = View.GONE
                fragmentLoading.visibility = if (loading) View.VISIBLE else View.GONE
                containerQueue.visibility = View.GONE
                if (loading) {
                    tvLoading.visibility = if (progressIndefinite) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * The listener is keyed by the action's name and tied to the activity's lifecycle, not this
     * fragment's, so it stays until onDestroy clears it.
     */
    fun registerResultListener(action: ScreenAction.Action, listener: FragmentResultListener) {
        parentFragmentManager.setFragmentResultListener(action.name, requireActivity(), listener)
        listenedActions.add(action)
    }

    /**
     * The lambda form ignores the request key and gets only the result bundle.
     */
    fun registerResultListener(action: ScreenAction.Action, listener: (Bundle) -> Unit) {
        registerResultListener(action, FragmentResultListener { _, result -> listener(result) })
    }

    fun initialized(initialized: Boolean) {
        this.initialized = initialized
    }

    /**
     * Keeps the flag in step with the overlay's visibility, because onBackPressed and onCreateView
     * read the flag, not the view.
     */
    fun setInnerOverlayVisible(visible: Boolean) {
        rootBinding.fragmentOverlay.visibility = if (visible) View.VISIBLE else View.GONE
        this.innerOverlayVisible = visible
    }

    fun setPresenter(presenter: BasePresenter<*>) {
        @Suppress("UNCHECKED_CAST")
        this.currentPresenter = presenter as Presenter
    }

    /**
     * Sends the result only while the fragment is not destroyed and still has an activity;
     * otherwise the result is dropped.
     */
    fun publishResult(result: Bundle, action: String) {
        if (!(isDestroyed || getActivity() == null)) parentFragmentManager.setFragmentResult(action, result)
    }

    /**
     * Same check and effect as publishResult.
     */
    fun dispatchResult(result: Bundle, action: String) {
        if (!(isDestroyed || getActivity() == null)) parentFragmentManager.setFragmentResult(action, result)
    }

    /**
     * The child is marked to skip header preparing, so the sheet keeps this screen's header. It
     * replaces whatever the overlay held before, and the overlay is then shown.
     */
    fun showBottomSheet(child: BottomSheetFragment<*>) {
        child.skipPreparing = true
        childFragmentManager.beginTransaction().run {
            replace(R.id.fragment_overlay, child)
            commit()
        }
        setInnerOverlayVisible(true)
    }

    /**
     * Shows the update dialog for a version below the supported one; nothing without a config.
     */
    fun showOldAppVersionDialog(configUpdate: ConfigUpdate?) {
        configUpdate ?: return
        // The state is always built with the same fixed store flags and is never skippable; if the
        // fragment is detached, or the activity has no navigator, nothing is shown.
        activity?.navigator?.showConfigUpdate(
            configUpdate.getState(isHuawei = false, isMi = false, isRuStore = true, isSkippable = false)
        )
    }

    /**
     * Long-press handler for the QR image. It logs the throwable and a comma-joined line of 716,
     * the error message and the version text, and returns true so that the press counts as
     * consumed.
     */
    inner class PrintContactInfoListener(private val throwable: Throwable?, private val appVersion: String) : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            Timber.e(throwable)
            val qrString = "716,${throwable?.message ?: ""},${appVersion}"
            Timber.i("QR DATA STRING = $qrString")
            return true
        }

    }

    /**
     * Each tick shows the current value and then lowers it. For waitSeconds = 2 it shows 2, 1 and
     * 0 one second apart, and on the tick that shows 0 the value falls to -1, so the continue
     * button is recolored, becomes clickable and the countdown text is hidden.
     */
    fun tickCountdown() {
        rootBinding.tvWaitingTimeout.text = String.format(getString(R.string.button_i_am_waiting_some_secs), waitSeconds)
        waitSeconds--
        if (waitSeconds < 0) {
            rootBinding.bWaitingContinue.text = getString(R.string.button_i_am_waiting)
            rootBinding.bWaitingContinue.background.setTint(requireContext().getColor(R.color.colorAccent))
            rootBinding.containerTvWaiting.visibility = View.GONE
            rootBinding.bWaitingContinue.isClickable = true
        } else {
            // Schedules the next tick on the main thread; onDestroyView removes it if the view
            // goes away first.
            handler.postDelayed(countdownRunnable, 1000L)
        }
    }
}
