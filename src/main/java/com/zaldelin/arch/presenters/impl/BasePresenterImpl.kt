/*
 * Base presenter that binds to a BaseView, runs background work and turns the outcome into
 * progress, result or error screens on that view. Work runs either through launchCo, which starts
 * a Main-dispatcher coroutine and moves the block onto Dispatchers.Default, or through RxJava
 * Single observers built on ConsumerSingleObserver. Both paths show progress first, call back only
 * while the view is attached, and map failures to maintenance, queue, network or unknown-error
 * screens. Rx disposables and the coroutine job are transient, created lazily after
 * deserialization and released together by dispose.
 */
package com.zaldelin.arch.presenters.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.zaldelin.arch.presenters.contract.BasePresenter
import com.zaldelin.arch.views.contract.BaseView
import com.zaldelin.arch.views.impl.activities.BaseActivity
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.models.contract.data.ErrorType
import com.braretra.models.contract.data.MaintenanceException
import com.braretra.models.contract.data.QueueException
import com.braretra.presenters.contract.NavigationPresenter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.plugins.RxJavaPlugins
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Java deserialization does not run this class's field initializers, so each transient field below
 * may be null until first use and is rebuilt on demand.
 */
abstract class BasePresenterImpl<Screen : BaseView> : BasePresenter<Screen>, Serializable,
    CoroutineScope {

    @Transient
    override lateinit var view: BaseView
    @Transient
    private var disposables: MutableList<Disposable>? = null
    /**
     * Creates the list on first access, so it works both on a fresh instance and on one restored
     * with a null transient list.
     */
    private val disposable: MutableList<Disposable>
        get() {
            if (disposables == null)
                disposables = ArrayList()
            return disposables as MutableList<Disposable>
        }

    override val source2: GAEvents.Source = GAEvents.Source.Other

    @Transient
    private var job: Job? = SupervisorJob()
    /**
     * A SupervisorJob keeps one failing coroutine from cancelling the others launched from this
     * presenter.
     */
    override val coroutineContext: CoroutineContext
        get() {
            // The transient job is null after deserialization
            if (job == null)
                job = SupervisorJob()
            return Dispatchers.Main + job!!
        }

    /**
     * Looked up through the view on every access, so view must be assigned first.
     */
    open val navigator: NavigationPresenter
        get() = view.getNavigationPresenter()

    val isAllowed: Boolean
        get() = Prefs.instance.hasCredentials()

    val requireDisposables: MutableList<Disposable>
        get() = disposable

    /**
     * Shows progress, runs blockIO off the main thread, then reports the result or error on Main.
     * onError returns true when it handled the error itself; false falls through to the default
     * error screens.
     */
    fun launchCo(
        background: Boolean = false,
        progressExternal: Boolean = false,
        onSuccess: (result: Any?) -> Unit = {},
        onError: (e: Throwable) -> Boolean = { false },
        blockIO: suspend CoroutineScope.() -> Any?
    ) {
        // With background set, no progress is shown here and none is cleared on success;
        // progressExternal uses the toolbar instead of the view's own progress.
        if (view.isAttached && !background) {
            if (progressExternal)
                view.getNavigationPresenter().setToolbarVisible(true)
            else
                view.setProgress(true)
        }
        // The coroutine starts on Dispatchers.Main, so every view call in this block runs on the
        // main thread.
        launch {
            try {
                val result = runIO(blockIO)
                // If the view detached meanwhile, the result is dropped and onSuccess is never
                // called.
                if (view.isAttached) {
                    onSuccess(result)
                    if (!background) {
                        view.setProgress(false)
                        view.getNavigationPresenter().setToolbarVisible(false)
                    }
                }
            } catch (e: Exception) {
                if (view.isAttached) {
                    if (!onError(e)) {
                        if (e is MaintenanceException) {
                            view.getNavigationPresenter().setToolbarVisible(false)
                            view.showError(true, ErrorType.SERVER_MAINTENANCE, e)
                        } else if (e is CancellationException) {
                            view.getNavigationPresenter().setToolbarVisible(false)
                            view.getNavigationPresenter().back()
                        } else if (e is QueueException) {
                            view.getNavigationPresenter().setToolbarVisible(false)
                            view.showTimeEstimate(
                                e.estimatedTime,
                                e.beforeMe,
                                e.messageText
                            )
                        } else {
                            // Requires the navigation presenter to be a BaseActivity. The
                            // connectivity check selects the error type: for example, with no
                            // active network it shows NETWORK_CONNECTION instead of UNKNOWN_ERROR.
                            val connected = isNetworkAvailable(view.getNavigationPresenter() as BaseActivity)

                            view.getNavigationPresenter().setToolbarVisible(false)
                            view.showError(
                                true,
                                if (connected) ErrorType.UNKNOWN_ERROR else ErrorType.NETWORK_CONNECTION,
                                e
                            )
                        }
                    } else {
                        Timber.m(e)
                    }
                } else if (e !is CancellationException)
                    Timber.c(e)
            }
        }
    }

    /**
     * Rx counterpart of launchCo: the constructor installs subscribe, success and error callbacks
     * that mirror its progress and error handling; subclasses supply only onResult.
     */
    abstract inner class DefaultObserver<T>(
        private var background: Boolean = false,
        private var progressExternal: Boolean = false
    ) : BasePresenterImpl.ConsumerSingleObserver<T>() {

        init {
            setOnSubscribeCallback(Consumer<Disposable> { disposable ->
                if (view.isAttached && !background) {
                    if (progressExternal)
                        view.getNavigationPresenter().setToolbarVisible(true)
                    else
                        view.setProgress(true)
                }
            })
            // A throw from onResult is passed to onError, so it reaches the same error screens as
            // an upstream failure.
            setOnSuccessCallback(Consumer { t ->
                try {
                    if (view.isAttached) {
                        onResult(t)
                        if (!background) {
                            view.setProgress(false)
                            view.getNavigationPresenter().setToolbarVisible(false)
                        }
                    }
                } catch (e: Throwable) {
                    // This call is virtual, so overrides such as DefaultLambdaObserver.onError
                    // also see exceptions thrown by onResult.
                    onError(e)
                }
            })
            setOnErrorCallback(Consumer { e ->
                if (view.isAttached) {
                    if (e is MaintenanceException) {
                        view.getNavigationPresenter().setToolbarVisible(false)
                        view.showError(true, ErrorType.SERVER_MAINTENANCE, e)
                    } else if (e is QueueException) {
                        view.getNavigationPresenter().setToolbarVisible(false)
                        view.showTimeEstimate(
                            e.estimatedTime,
                            e.beforeMe,
                            e.messageText
                        )
                    } else {
                        val connected = isNetworkAvailable(view.getNavigationPresenter() as BaseActivity)

                        view.getNavigationPresenter().setToolbarVisible(false)
                        view.showError(
                            true,
                            if (connected) ErrorType.UNKNOWN_ERROR else ErrorType.NETWORK_CONNECTION,
                            e
                        )
                    }
                } else {
                    Timber.c(e)
                }
            })
        }

        abstract fun onResult(result: Any?)
    }

    /**
     * Lambda form of DefaultObserver; onErrorFn returns true to take over an error, and false to
     * fall back to the default screens.
     */
    inner class DefaultLambdaObserver<T>(
        background: Boolean = false,
        progressExternal: Boolean = false,
        private val onErrorFn: (error: Throwable) -> Boolean = { false },
        private val onSuccessFn: (result: Any?) -> Unit = {}
    ) : BasePresenterImpl<Screen>.DefaultObserver<T>(background, progressExternal) {

        // Overrides the base onError, so a detached view is logged here and never reaches the
        // error callback installed by DefaultObserver.
        override fun onError(e: Throwable) {
            if (view.isAttached) {
                if (!onErrorFn(e))
                    super.onError(e)
            } else {
                Timber.m(e)
            }
        }

        override fun onResult(result: Any?) {
            onSuccessFn(result)
        }
    }

    /**
     * Stores the upstream Disposable in itself through AtomicReference. Callbacks may be set after
     * construction, which DefaultObserver depends on because its init block runs after this
     * constructor.
     */
    abstract class ConsumerSingleObserver<T>(
        onSubscribeCallback: Consumer<Disposable>? = null,
        onSuccessCallback: Consumer<T>? = null,
        onErrorCallback: Consumer<Throwable>? = null
    ) : AtomicReference<Disposable>(), SingleObserver<T>, Disposable {
        private var onSubscribeCallback: Consumer<Disposable>? = null
        private var onSuccessCallback: Consumer<T>? = null
        private var onErrorCallback: Consumer<Throwable>? = null

        init {
            this.onSubscribeCallback = onSubscribeCallback
            this.onSuccessCallback = onSuccessCallback
            this.onErrorCallback = onErrorCallback
        }

        override fun onSubscribe(d: Disposable) {
            if (DisposableHelper.j1(this, d)) {
                lateinit var error: Throwable
                try {
                    // If the subscribe callback throws, upstream is disposed and the error is
                    // delivered through onError, so the subscriber still gets a terminal event.
                    onSubscribeCallback?.accept(d)
                } catch (e: Throwable) {
                    Exceptions.b(e)
                    error = e
                    d.dispose()
                    onError(error)
                }
            }
        }

        override fun onSuccess(t: T) {
            // The reference is marked DISPOSED before the callback runs, so isDisposed reports
            // true once the Single has finished.
            lazySet(DisposableHelper.DISPOSED)
            try {
                onSuccessCallback?.accept(t)
            } catch (e: Throwable) {
                Exceptions.b(e)
                // Success-callback failures go to the global RxJava error handler, not to onError.
                RxJavaPlugins.onError(e)
            }

        }

        override fun onError(e: Throwable) {
            lazySet(DisposableHelper.DISPOSED)
            try {
                onErrorCallback?.accept(e)
            } catch (ex: Throwable) {
                Exceptions.b(ex)
                // Both the original error and the callback's failure are wrapped so neither is
                // lost.
                RxJavaPlugins.onError(CompositeException(*arrayOf(e, ex)))
            }

        }

        fun setOnSubscribeCallback(callback: Consumer<Disposable>?) {
            onSubscribeCallback = callback
        }

        fun setOnSuccessCallback(callback: Consumer<T>?) {
            onSuccessCallback = callback
        }

        fun setOnErrorCallback(callback: Consumer<Throwable>?) {
            onErrorCallback = callback
        }

        override fun isDisposed(): Boolean {
            return get() === DisposableHelper.DISPOSED
        }

        override fun dispose() {
            DisposableHelper.dispose(this)
        }

        companion object {
            private val serialVersionUID = -7012088219455310787L
        }
    }

    /**
     * Returns true after navigating to the cart screen when the local cart is null, has a blank
     * id, or is marked empty by the user; otherwise returns false and does nothing.
     */
    fun tryOpenCart(): Boolean {
        val cart = Prefs.instance.getLocalCart()
        if (cart?.id.isNullOrBlank() || cart?.isEmptyFromUser == true) {
            navigator.showScreenCart(backTo = true)
            return true
        } else
            return false
    }

    /**
     * Resolves the resource through the view's navigation presenter, so it needs an assigned view.
     */
    fun getString(stringResId: Int): String {
        return view.getNavigationPresenter().getString2(stringResId)
    }

    /**
     * Same credential check as isAllowed; on true the login screen has already been opened.
     */
    fun redirectIfNotAllowed(): Boolean {
        if (!Prefs.instance.hasCredentials()) {
            openDefaultScreen()
            return true
        } else {
            return false
        }
    }

    override fun openDefaultScreen() {
        navigator.showScreenUserLogin()
    }

    /**
     * Below API 23 this uses the active NetworkInfo's isConnected. From 23 on it reports true if
     * the active network has a cellular, Wi-Fi, Ethernet, VPN or Bluetooth transport. A null
     * ConnectivityManager, no active network or null capabilities all yield false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        var result = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cm?.run {
                cm.activeNetworkInfo?.run {
                    result = isConnected
                }
            }
        } else {
            cm?.run {
                cm.activeNetwork?.run {
                    val networkCapabilities = cm.getNetworkCapabilities(this)
                    result = when {
                        networkCapabilities == null -> false
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                        else -> false
                    }
                }
            }
        }
        return result
    }

    /**
     * withContext returns to the caller's Main dispatcher once blockIO finishes, returning its
     * value.
     */
    private suspend fun runIO(blockIO: suspend CoroutineScope.() -> Any?) =
        withContext(Dispatchers.Default) { blockIO() }

    /**
     * Disposes every registered Rx subscription and cancels all coroutines started through
     * launchCo.
     */
    override fun dispose() {
        for (disposable in requireDisposables) {
            disposable.dispose()
        }

        job?.cancel()
    }
}
