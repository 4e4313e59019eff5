/*
 * Runs screen work for a presenter in coroutines and turns the outcome into screen state. Each
 * call to launch shows a progress indicator, runs the block on the IO dispatcher and then goes one
 * of two ways. On success it hands the result to a callback and hides the progress. On failure it
 * picks a screen: maintenance, queue, anti-bot, no network, or an unknown error shown with a QR
 * code. The view must be set before any launch, and every view access casts it to BaseFragment.
 * All coroutines share one SupervisorJob, which release cancels and the next coroutineContext
 * access rebuilds.
 */
package com.alvatra.arch.presenters.impl

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.getColorCompat
import com.alvatra.models.contract.data.exceptoin.AntiBotException
import com.alvatra.models.contract.data.exceptoin.CancelException
import com.alvatra.models.contract.data.exceptoin.MaintenanceException
import com.alvatra.models.contract.data.exceptoin.QueueException
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.ConfigUpdate
import com.alvatra.models.contract.data.screenhelper.ErrorType
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch as launchJob
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.CopySupportInfoListener
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Being a CoroutineScope means every launchJob call below runs on the Main dispatcher under this
 * presenter's shared job.
 */
abstract class BasePresenterImpl<Screen : BaseView> : BasePresenter<Screen>, Serializable, CoroutineScope {

    /**
     * Defaults to Other, so subclasses that need their own analytics screen must override it.
     */
    override val analyticsScreen: GAEvents.YandexScreen
        get() = GAEvents.YandexScreen.Other
    /**
     * Transient and lateinit, so after deserialization it must be reassigned before any method
     * touches it, or access throws UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var view: Screen
    /**
     * Recomputed on each access; it throws if the view is not a BaseFragment or its baseActivity
     * is null.
     */
    val navigationPresenter: NavigationPresenter
        get() = (view as BaseFragment<*>).baseActivity!!
    /**
     * Java deserialization leaves this transient field null, and the coroutineContext getter below
     * recreates it in that case.
     */
    @Transient
    private var job: Job? = SupervisorJob()
    /**
     * A SupervisorJob means one failing child coroutine does not cancel its siblings; a null job
     * (after release or deserialization) is replaced with a fresh one here.
     */
    override val coroutineContext: CoroutineContext
        get() {
            if (job == null) {
                job = SupervisorJob()
            }
            return Dispatchers.Main + job!!
        }

    /**
     * Returns true when it consumed back by navigating home, and false when the caller should run
     * the default back behaviour; it assumes the activity is a MainActivity.
     */
    fun handleBack(): Boolean {
        val isTopScreen = (navigationPresenter as MainActivity).isTopScreen()

        if (!isTopScreen) {
            navigateHome()
            return true
        }
        return false
    }

    /**
     * Resolves the string through the fragment's activity, so it throws if that activity is null.
     */
    fun getString(id: Int): String = (view as BaseFragment<*>).baseActivity!!.getString(id)

    /**
     * The analytics event is tracked before navigation, and the screen is recorded as the home
     * page.
     */
    fun navigateHome() {
        GAEvents.trackScreen(GAEvents.YandexScreen.HomepageScreen)
        val navigationPresenter = navigationPresenter
        navigationPresenter.showScreenHomePage()
    }

    /**
     * Cancels every coroutine started through this scope; a later launch still works because
     * coroutineContext creates a new job.
     */
    override fun release() {
        job?.cancel()
        job = null
    }

    /**
     * Suspends the caller while the block runs on IO and returns its value untyped, so callers
     * cast the result.
     */
    suspend fun launchIO(block: suspend CoroutineScope.() -> Any?): Any? {
        return withContext(Dispatchers.IO) {
            block()
        }
    }

    /**
     * Convenience overload whose isIgnored predicate rejects every error, so all failures go
     * through the full handling below.
     */
    fun launch(
        progressType: ProgressType = ProgressType.INNER_PROGRESS,
        onError: (Any?) -> Any? = {},
        block: suspend CoroutineScope.() -> Any?
    ) = launch(progressType, onError, { false }, block)

    /**
     * On success, the block's return value is passed to onError and onError is not called on
     * failure; isIgnored lets callers only log chosen errors.
     */
    fun launch(
        progressType: ProgressType,
        onError: (Any?) -> Any?,
        isIgnored: (Throwable?) -> Boolean,
        block: suspend CoroutineScope.() -> Any?
    ): Job {
        // Progress is shown only when the view is attached and the type is not NO_PROGRESS; the
        // external overlay gets true only for EXTERNAL_PROGRESS, and inline loading gets true only
        // for INNER_PROGRESS.
        if ((view as BaseFragment<*>).isViewAttached() && progressType != ProgressType.NO_PROGRESS) {
            val isExternalProgress = progressType == ProgressType.EXTERNAL_PROGRESS || progressType == ProgressType.EXTERNAL_PROGRESS_NO_BACK
            if (isExternalProgress) {
                (view as BaseFragment<*>).baseActivity!!.setProgressVisible(true, progressType == ProgressType.EXTERNAL_PROGRESS)
            } else {
                view.setLoadingState(true, progressType == ProgressType.INNER_PROGRESS)
            }
        }
        // launchJob is the aliased kotlinx launch, so this call does not resolve back to the
        // class's own launch overloads.
        return launchJob {
            var error: Exception? = null
            try {
                // Any Exception from the block, including coroutine cancellation, falls into the
                // catch and is stored for the when below.
                val result = launchIO(block)
                // If the view detached while the block ran, the result is dropped and onError is
                // never called.
                if (!(view as BaseFragment<*>).isViewAttached()) {
                    return@launchJob
                }
                onError(result)
                // Hides both the inline loading state and the activity overlay, whichever of them
                // was shown.
                if (progressType != ProgressType.NO_PROGRESS && (view as BaseFragment<*>).isViewAttached()) {
                    view.setLoadingState(false, true)
                    (view as BaseFragment<*>).baseActivity!!.setProgressVisible(false, true)
                }
                return@launchJob
            } catch (e: Exception) {
                error = e
            }

            // Only the phone number is needed for error screens; a failed lookup yields null so
            // error handling still proceeds.
            val user = launchIO {
                try {
                    DataStore.getUser()
                } catch (e: Exception) {
                    null
                }
            } as User?
            val userNumber: String? = user?.number
            // Branch order matters: a detached view stops everything first, then ignored errors
            // skip all specific handling, then each exception type is tested in turn.
            when {
                !(view as BaseFragment<*>).isViewAttached() -> {
                    // Cancellations while detached are expected and are not logged.
                    if (error !is CancellationException) {
                        Timber.d(error)
                    }
                    return@launchJob
                }
                // Ignored errors are only logged, and any progress shown stays visible.
                isIgnored(error) -> {
                    Timber.i(error)
                }
                error is MaintenanceException -> {
                    (view as BaseFragment<*>).baseActivity!!.setProgressVisible(false, true)
                    view.showError(visible = true, errorType = ErrorType.SERVER_MAINTENANCE, throwable = error, phone = userNumber)
                }
                // Leaves the progress and the screen exactly as they are.
                error is CancelException -> {
                    //do nothing
                }
                // With the view still attached, a cancelled block hides the overlay and navigates
                // back.
                error is CancellationException -> {
                    (view as BaseFragment<*>).baseActivity!!.setProgressVisible(false, true)
                    (view as BaseFragment<*>).baseActivity!!.back()
                }
                // Shows the queue panel, hides the VPN, snackbar, anti-bot and reporting panels,
                // and restarts the countdown.
                error is QueueException -> {
                    (view as BaseFragment<*>).baseActivity!!.setProgressVisible(false, true)
                    val fragment = view as BaseFragment<*>
                    with(error) {
                        if (!fragment.isViewAttached()) return@launchJob
                        // Removing the pending runnable before resetting waitSeconds keeps two
                        // countdowns from ticking at once.
                        fragment.handler.removeCallbacks(fragment.countdownRunnable)
                        fragment.waitSeconds = 10 //init seconds
                        fragment.getRootBinding().containerVpn.visibility = View.GONE
                        fragment.getRootBinding().flSnackBar.visibility = View.GONE
                        fragment.getRootBinding().ecContainerAntibot.visibility = View.GONE
                        fragment.getRootBinding().reporting.visibility = View.GONE
                        fragment.getRootBinding().containerQueue.visibility = View.VISIBLE
                        fragment.getRootBinding().containerQueueText.text = messageText
                        fragment.getRootBinding().reportingLabel.text = String.format(fragment.getString(R.string.label_mens), beforeMe)

                        // Example: beforeMe "5" and estimatedTime "" show queuePositionRow and
                        // labelError2, and hide reportingValue2 and labelError.
                        val isPositionEmpty = beforeMe.isBlank()
                        val isTimeEmpty = estimatedTime.isBlank()

                        fragment.getRootBinding().queuePositionRow.visibility = if (!isPositionEmpty) View.VISIBLE else View.GONE
                        fragment.getRootBinding().reportingValue.text = estimatedTime
                        fragment.getRootBinding().reportingValue2.visibility = if (!isTimeEmpty) View.VISIBLE else View.GONE
                        fragment.getRootBinding().labelError.visibility = if (!isPositionEmpty && !isTimeEmpty) View.VISIBLE else View.GONE
                        fragment.getRootBinding().labelError2.visibility = if (!isPositionEmpty || !isTimeEmpty) View.VISIBLE else View.GONE

                        // The reporting button is made unclickable, tinted gray and cleared of
                        // text before tickCountdown starts.
                        fragment.getRootBinding().reportingButton.isClickable = false
                        fragment.getRootBinding().reportingButton.background
                            .setTint(fragment.requireContext().getColor(R.color.components_light_gray))
                        fragment.getRootBinding().reportingButton.text = null
                        fragment.getRootBinding().serviceLogo.visibility = View.VISIBLE
                        fragment.tickCountdown()
                    }
                }
                // Shows the anti-bot panel, hides the others, and wires the copy button with this
                // error's ip and id.
                error is AntiBotException -> {
                    if ((view as BaseFragment<*>).isViewAttached()) {
                        (view as BaseFragment<*>).baseActivity!!.setProgressVisible(false, true)
                        val fragment = view as BaseFragment<*>
                        with(error) {
                            if (fragment.isViewAttached()) {
                                fragment.getRootBinding().ecContainerAntibot.visibility = View.VISIBLE
                                fragment.getRootBinding().containerVpn.visibility = View.GONE
                                fragment.getRootBinding().flSnackBar.visibility = View.GONE
                                fragment.getRootBinding().reporting.visibility = View.GONE
                                fragment.getRootBinding().containerQueue.visibility = View.GONE
                                val manager = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                fragment.getRootBinding().secondSnackButton.setOnClickListener(
                                    CopySupportInfoListener(
                                        fragment,
                                        ip,
                                        id,
                                        manager
                                    )
                                )
                                // Example: blank ip with a non-blank id shows antiBotVisible and
                                // antiBotForm but hides toClip; both blank hides all three.
                                fragment.getRootBinding().antiBotVisible.visibility = if (ip.isNotBlank() || id.isNotBlank()) View.VISIBLE else View.GONE
                                fragment.getRootBinding().antiBotForm.visibility = if (id.isNotBlank()) View.VISIBLE else View.GONE
                                fragment.getRootBinding().toClip.visibility = if (ip.isNotBlank()) View.VISIBLE else View.GONE
                                if (id.isNotBlank()) {
                                    fragment.getRootBinding().antiBotForm.text = String.format("ID: %s", id)
                                }
                                if (ip.isNotBlank()) {
                                    fragment.getRootBinding().toClip.text = String.format("IP: %s", ip)
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Internet counts as available only if the active network has one of the five
                    // listed transports; no active network means a NETWORK_CONNECTION error.
                    var isInternetAvailable = false
                    val connectionManager = (view as BaseFragment<*>).baseActivity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    val capabilities = connectionManager?.activeNetwork?.let {
                        connectionManager.getNetworkCapabilities(it)
                    }
                    if (capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                    ) {
                        isInternetAvailable = true
                    }
                    // Checks again that the view is attached before any UI is touched in this
                    // branch.
                    if (!(view as BaseFragment<*>).isViewAttached()) return@launchJob
                    if (!isInternetAvailable) {
                        view.showError(visible = true, errorType = ErrorType.NETWORK_CONNECTION, throwable = error, phone = userNumber)
                        (view as BaseFragment<*>).baseActivity!!.setProgressVisible(false, true)
                    } else {
                        // Example: userNumber "123" gives "[123]"; a null or blank number gives an
                        // empty string.
                        val accountInfo = userNumber.orEmpty().takeIf { it.isNotBlank() }?.let { "[$it]" } ?: ""
                        BaseApp.getInstance()
                        val buildInfo = "R4.33.0.716 $accountInfo"
                        // Any failure while building the QR code leaves the icon null rather than
                        // aborting the error screen.
                        val qrCode = try {
                            launchIO {
                                BaseApp.getInstance()
                                // The encoded text is the error message, or "Unknown Error" when
                                // it is null, followed by a line with the build info.
                                val message = "${error?.message ?: "Unknown Error"}\n$buildInfo"
                                val width = 1000
                                val height = 1000
                                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                // Draws a 1000×1000 bitmap pixel by pixel: set matrix cells become
                                // black and every other cell becomes light gray.
                                val errorColor = getColorCompat(R.color.components_light_gray)
                                val bits = MultiFormatWriter().encode(message, BarcodeFormat.QR_CODE, width, height)
                                for (x in 0 until width) {
                                    for (y in 0 until height) {
                                        bitmap.setPixel(x, y, if (bits[x, y]) Color.BLACK else errorColor)
                                    }
                                }
                                bitmap
                            } as? Bitmap
                        } catch (e: Exception) {
                            null
                        }
                        // If the latest version cannot be read it falls back to 0, so no update is
                        // advised.
                        val latestVersion = launchIO {
                            try {
                                DataStore.getLatestVersionChecked()
                            } catch (e: Exception) {
                                Timber.d(e)
                                0
                            }
                        } as Int
                        BaseApp.getInstance()
                        // 716 is the version code of this build
                        val needUpdate = 716 < latestVersion
                        // The error screen carries the QR icon, the update hint and the phone
                        // number; the overlay is hidden only while the view is still attached.
                        view.showError(visible = true, errorType = ErrorType.UNKNOWN_ERROR, throwable = error, icon = qrCode, isUpdateAdvised = needUpdate, phone = userNumber)
                        if ((view as BaseFragment<*>).isViewAttached()) {
                            (view as BaseFragment<*>).baseActivity!!.setProgressVisible(false, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the config update without showing progress; on success it navigates back and shows
     * the old-version dialog with the result cast to ConfigUpdate?, and failures use the shared
     * error handling.
     */
    fun showUpdateAlert() {
        launch(
            progressType = ProgressType.NO_PROGRESS,
            onError = {
                with(view as BaseFragment<*>) {
                    baseActivity!!.back()
                    showOldAppVersionDialog(it as ConfigUpdate?)
                }
            }
        ) { DataStore.getConfigUpdate() }
    }

}
