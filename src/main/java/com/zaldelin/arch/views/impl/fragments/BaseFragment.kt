/*
 * Base screen fragment that places a subclass's content inside a shared layout with content,
 * loading, error, queue and overlay panels, and ties the fragment lifecycle to a presenter. A
 * presenter must be supplied through withPresenter before onCreate runs, and onCreate also binds
 * the host activity, which serves as the navigation presenter. Each time the view is created, the
 * content view is inserted, the navigation chrome is reset unless the fragment is busy, and retry
 * starts loading. The presenter then drives the screen through setProgress, showError and
 * showTimeEstimate, which switch between the panels. onDestroy removes result listeners, disposes
 * subscriptions and destroys the presenter.
 */
package com.zaldelin.arch.views.impl.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleObserver
import com.zaldelin.R
import com.zaldelin.arch.presenters.contract.BasePresenter
import com.zaldelin.arch.views.contract.BaseView
import com.zaldelin.arch.views.impl.activities.BaseActivity
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.getColor
import com.zaldelin.arch.views.impl.utils.isKnownCertificate
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentBaseBinding
import com.braretra.models.contract.data.ErrorType
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.utils.setVisible
import com.livefront.bridge.Bridge
import com.lorlador.icekick.extension.d
import com.lorlador.icekick.extension.e
import com.lorlador.icekick.extension.f
import io.reactivex.disposables.Disposable
import timber.log.Timber

abstract class BaseFragment<Presenter : BasePresenter<*>> :
    Fragment(), BaseView, LifecycleObserver {

    open var initialized: Boolean by d(false)
    private var currentPresenter by e<Presenter>()
    private var skipPreparing by e<Boolean>()
    private var innerOverlayVisible by e<Boolean>()
    /**
     * Set by onDestroy; isUnavailable reads it to drop results once the fragment is gone.
     */
    private var destroyed = false
    /**
     * True between onDestroyView and the next onViewCreated; isAttached reads it so that UI
     * updates arriving without a view are ignored.
     */
    private var destroyedView: Boolean by d(false)
    private var viewCreated = false
    private lateinit var contentView: ViewGroup
    private var baseActivity: BaseActivity? = null
    /**
     * The bundle passed to onCreate, kept for subclasses through getSavedState.
     */
    private var savedState: Bundle? = null

    private var rootBinding by autoCleared<FragmentBaseBinding>()
    /**
     * Subscriptions that subclasses add through getDisposables; onDestroy disposes every one of
     * them.
     */
    private val disposables: MutableList<Disposable> = mutableListOf()
    /**
     * Actions registered through addResultListener, so that onDestroy can clear their listeners by
     * name.
     */
    private val screenActions = mutableListOf<ScreenAction.Action>()
    /**
     * Main-looper handler, so countdown ticks run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so removeCallbacks can cancel a pending tick.
     */
    private val countdownTask = Runnable {
        updateWaitCountdown()
    }
    private var countdownSeconds: Int = 0

    open fun beforeLoad() {
    }

    protected fun getSavedState(): Bundle? {
        return savedState
    }

    /**
     * The first call passes true to initData; once initialized is set, later calls pass false.
     */
    open fun loadData() {
        beforeLoad()
        currentPresenter!!.initData(!initialized)
        initialized = true
    }

    /**
     * Clears the error panel, then loads again. Anything thrown synchronously by loadData is shown
     * as an unknown error carrying that throwable.
     */
    private fun retry() {
        showError(false, ErrorType.UNKNOWN_ERROR, null)
        try {
            loadData()
        } catch (error: Throwable) {
            showError(true, ErrorType.UNKNOWN_ERROR, error)
        }
    }

    // Shows the remaining seconds and ticks once a second until the wait button is enabled.
    private fun updateWaitCountdown() {
        rootBinding.waitingTimeoutText.text =
            getString(R.string.button_i_am_waiting_some_secs).format(countdownSeconds)
        countdownSeconds--
        if (countdownSeconds < 0) {
            enableWaitButton()
        } else {
            handler.postDelayed(countdownTask, 1000)
        }
    }

    private fun enableWaitButton(){
        rootBinding.waitingContinueButton.text =
            getString(R.string.button_i_am_waiting)
        rootBinding.waitingContinueButton.background.setTint(getColor(R.color.colorAccent))
        rootBinding.containerTvWaiting.setVisible(false)
        rootBinding.waitingContinueButton.isClickable = true
    }

    override fun getNavigationPresenter(): NavigationPresenter {
        // Valid only after onCreate has set baseActivity.
        return baseActivity as NavigationPresenter
    }

    override fun setResult(requestCode: String, result: Any?) {
        if (isUnavailable()) return
        // The value is stored in the bundle under the key "result".
        setFragmentResult(requestCode, bundleOf("result" to result))
    }

    override fun setResultBundle(requestCode: String, bundle: Bundle) {
        if (isUnavailable()) return
        setFragmentResult(requestCode, bundle)
    }

    override fun setVisible(visible: Boolean) {
        // Also records the state in innerOverlayVisible, which isViewActive, handleBackButton and
        // onCreateView read.
        rootBinding.fragmentOverlay.setVisible(visible)
        innerOverlayVisible = visible
    }

    override fun setBusy(value: Boolean) {
        skipPreparing = value
    }

    /**
     * Marking the child busy makes its onViewCreated skip resetting the navigation chrome. The
     * child then replaces whatever is in the overlay container, and the overlay is shown.
     */
    override fun attachView(view: BaseView) {
        view.setBusy(true)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_overlay, view as BaseFragment<*>).commit()
        setVisible(true)
    }

    fun addResultListener(action: ScreenAction.Action, listener: FragmentResultListener) {
        // Registered on the parent fragment manager with the activity as lifecycle owner, under
        // the action's name.
        parentFragmentManager.setFragmentResultListener(action.name, requireActivity(), listener)
        screenActions.add(action)
    }

    override fun setProgress(value: Boolean) {
        // True hides the content and shows loading, and false does the reverse. Both hide the
        // error and queue panels.
        if (!isAttached()) return
        rootBinding.fragmentContent.setVisible(!value)
        rootBinding.fragmentError.setVisible(false)
        rootBinding.fragmentLoading.setVisible(value)
        rootBinding.containerQueue.isVisible = false
    }

    // Shows the queue screen and restarts the wait countdown.
    override fun showTimeEstimate(estimatedTime: String, beforeMe: String, message: String) {
        if (!isAttached()) return
        // Cancels any pending tick before resetting the counter. Otherwise two tick chains would
        // run at once and the counter would drop twice a second.
        handler.removeCallbacks(countdownTask)
        countdownSeconds = 10
        rootBinding.fragmentContent.isVisible = false
        rootBinding.fragmentError.setVisible(false)
        rootBinding.fragmentLoading.setVisible(false)
        rootBinding.containerQueue.isVisible = true
        rootBinding.queueText.text = message
        rootBinding.beforeMeText.text = getString(R.string.label_mens).format(beforeMe)
        // A blank value hides its cell. The divider appears only when both cells show, and the
        // cell container appears when at least one does.
        val hasBefore = beforeMe.isNotBlank()
        val hasEstimate = estimatedTime.isNotBlank()
        rootBinding.groupBeforeMe.setVisible(hasBefore)
        rootBinding.estimatedTimeText.text = estimatedTime
        rootBinding.groupEstimatedTime.setVisible(hasEstimate)

        rootBinding.sDivider.setVisible(hasBefore && hasEstimate)
        rootBinding.containerQueueCells.setVisible(hasBefore || hasEstimate)

        // The button stays unclickable and tinted gray until enableWaitButton runs at the end of
        // the countdown.
        rootBinding.waitingContinueButton.isClickable = false
        rootBinding.waitingContinueButton.background.setTint(getColor(R.color.gray_f5))
        rootBinding.waitingContinueButton.text = null
        rootBinding.containerTvWaiting.setVisible(true)


        updateWaitCountdown()
    }


    /**
     * With value true, the error panel replaces the content. With false, the content shows and the
     * error panel hides. Loading and queue are hidden in both cases.
     */
    override fun showError(value: Boolean, errorType: ErrorType, error: Throwable?) {
        if (!isAttached()) return
        rootBinding.fragmentContent.setVisible(!value)
        rootBinding.fragmentError.setVisible(value)
        rootBinding.fragmentLoading.setVisible(false)
        rootBinding.containerQueue.isVisible = false
        if (value) {
            val userId = Prefs.instance.userNumber
            val appVersion =
                "3.5.0.646 " + if (Prefs.instance.userNumber != null) "[" + userId + "]" else ""


            rootBinding.errorAppVersionText.text = appVersion
            // Error types other than these three leave the label, message and image as they were.
            when (errorType) {
                ErrorType.NETWORK_CONNECTION -> {
                    Timber.m(error)
                    rootBinding.errorLabelText.text = getString(R.string.label_no_internet)
                    rootBinding.errorMessageText.text = getString(R.string.message_no_internet)
                    rootBinding.errorImage.setImageResource(R.drawable.ic_no_connection)
                }
                ErrorType.SERVER_MAINTENANCE -> {
                    Timber.m(error)
                    rootBinding.errorMessageText.text = getString(R.string.message_server_error)
                    rootBinding.errorLabelText.text = getString(R.string.label_server_error)
                    rootBinding.errorImage.setImageResource(R.drawable.ic_server_error)
                    rootBinding.fragmentSystemConfigsButton.setVisible(isKnownCertificate())
                }
                ErrorType.UNKNOWN_ERROR -> {
                    Timber.c(error)
                    rootBinding.errorLabelText.text = getString(R.string.label_error_exclamation)
                    // A null error leaves the message empty.
                    rootBinding.errorMessageText.text = error?.message
                    rootBinding.errorImage.setImageResource(R.drawable.ic_unknown_error)
                }
                else -> {}
            }
        }
    }


    override fun isAttached(): Boolean {
        // Checks that the view exists and an activity is present, whereas isUnavailable checks
        // whether the fragment itself has been destroyed.
        return !destroyedView && activity != null
    }

    override fun isViewActive(): Boolean {
        return innerOverlayVisible ?: false
    }


    /**
     * While the overlay is visible, the back press always counts as handled. The overlay fragment
     * gets it first, and if it does not consume it, the overlay is hidden.
     */
    override fun handleBackButton(type: NavigationPresenter.BackButtonType): Boolean {
        val overlayVisible = innerOverlayVisible
        if (overlayVisible == true) {
            if (!getOverlayView()!!.handleBackButton(type)) {
                setVisible(false)
            }
            return true
        }
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Timber.h("Save instance of %s", javaClass.simpleName)
        Bridge.e(this, outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        f(savedInstanceState)
        destroyed = false
        Bridge.d(this, savedInstanceState)
        this.savedState = savedInstanceState
        baseActivity = getActivity() as BaseActivity
        // The presenter must have been set through withPresenter before this point, or the
        // non-null assertion throws.
        currentPresenter!!.setView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        for (action in screenActions) {
            parentFragmentManager.clearFragmentResultListener(action.name)
        }
        disposables.forEach { it.dispose() }
        getPresenter().destroy()
        destroyed = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so that no tick touches the layout after the view is gone.
        handler.removeCallbacks(countdownTask)
        destroyedView = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        destroyedView = false
        // Skipped for fragments marked busy, such as ones attached as overlays through attachView.
        if (!isSkipPreparing) {
            getNavigationPresenter().setBottomVisible(false)
            getNavigationPresenter().setFooterVisible(true)
            getNavigationPresenter().setRefreshing(true)
            getNavigationPresenter().setStatusBarColor(getColor(R.color.background))
            getNavigationPresenter().setToolbarVisible(false)
            getNavigationPresenter().header.showDefaultTitle()
        }
        getNavigationPresenter().setSoftInputMode()
        // Fails with the class name when withPresenter was never called.
        if (currentPresenter == null) throw RuntimeException("Presenter of ${this::class.java.simpleName} is not set")
        rootBinding.retryButton.setOnClickListener {
            retry()
        }
        // The wait button only responds once the countdown has made it clickable.
        rootBinding.waitingContinueButton.setOnClickListener {
            retry()
        }
        rootBinding.fragmentSystemConfigsButton.setOnClickListener {
            getNavigationPresenter().hideIndicator()
        }
        rootBinding.fragmentContent.setVisible(true)
        // Starts loading each time a view is created.
        retry()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootBinding = FragmentBaseBinding.inflate(inflater, container, false)
        // The view from container() becomes the only child of fragmentContent.
        contentView = this.container()
        rootBinding.fragmentContent.removeAllViews()
        rootBinding.fragmentContent.addView(contentView)
        // Restores overlay visibility when the view is recreated while an overlay was shown.
        rootBinding.fragmentOverlay.setVisible(innerOverlayVisible ?: false)
        rootBinding.errorMessageText.movementMethod = ScrollingMovementMethod()
        viewCreated = true
        return rootBinding.root
    }

    fun withPresenter(presenter: Presenter): BaseFragment<Presenter> {
        currentPresenter = presenter
        return this
    }

    fun getPresenter(): Presenter {
        return currentPresenter!!
    }

    open val isSkipPreparing: Boolean
        get() = skipPreparing ?: false

    fun getDisposables(): MutableList<Disposable> = disposables

    open fun getOverlayView(): BaseView? {
        // The fragment currently placed in the overlay container, or null if there is none.
        return childFragmentManager.findFragmentById(R.id.fragment_overlay) as BaseFragment<*>?
    }

    private fun isUnavailable(): Boolean {
        // True once onDestroy has run or when no activity is present. In either case, results are
        // not delivered.
        return destroyed || activity == null
    }

    /**
     * The same main-thread handler that runs the countdown.
     */
    fun getHandler(): Handler = handler
}
