/*
 * Runs a screen shell with a main content container and an overlay container for fragments, plus
 * header, footer, a progress overlay and a toast container, and serves as the NavigationPresenter
 * that screens call to move around. Show and back requests go through mainHandler, often after a
 * delay, before fragment transactions replace one of the two containers; back requests are
 * resolved against whichever container is showing. Lifecycle callbacks keep resumed and stopped
 * flags that gate commits, pops and toasts. It also downloads files through DownloadManager on an
 * RxJava io thread, saves bitmaps to shared storage, and on API 30+ pads its views for system bars
 * and the keyboard itself.
 */
package com.zaldelin.arch.views.impl.activities

import android.animation.Animator
import android.app.DownloadManager
import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Surface
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import com.zaldelin.R
import com.zaldelin.arch.views.contract.BaseView
import com.zaldelin.arch.views.impl.fragments.BaseFragment
import com.braretra.ZaldelinApp
import com.braretra.GAEvents
import com.braretra.ScreenAction
import com.braretra.databinding.ActivityMainBinding
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.NavigationPresenter.BackButtonType
import com.braretra.utils.hideKeyboard
import com.braretra.utils.isVisible
import com.braretra.utils.refillViews
import com.braretra.utils.setVisible
import com.braretra.views.contract.FooterView
import com.braretra.views.contract.HeaderView
import com.braretra.views.impl.adapters.singles.CustomSnackButton
import com.braretra.views.impl.adapters.singles.CustomToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.livefront.bridge.Bridge
import com.lorlador.icekick.extension.c
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.reword.Reword
import dev.b3nedikt.viewpump.WrapContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

/**
 * Abstract base; subclasses can override closeActivity, getOverlayView, the visibility getters and
 * setters, isResumed and isStarted.
 */
abstract class BaseActivity : AppCompatActivity(), NavigationPresenter {

    private lateinit var binding: ActivityMainBinding
    /**
     * Which container counts as "current" depends on isOverlayVisible: overlay when shown, content
     * otherwise.
     */
    private val contentId get() = R.id.content_container
    private val overlayId get() = R.id.overlay_container
    /**
     * Each download subscription from shareFile is added here and all are disposed in onDestroy;
     * getDisposables exposes the list read-only.
     */
    private val disposables = mutableListOf<Disposable>()
    /**
     * Built on the first getDelegate call; wraps the default delegate from super.getDelegate so
     * the base context passes through Restring.wrapContext.
     */
    private val appCompatDelegateLazy = lazy {
        ViewPumpAppCompatDelegate(superDelegate, this, WrapContext { baseContext -> Restring.wrapContext(baseContext) })
    }

    /**
     * True from shareFile until the polling loop sees a final status, the error path runs or
     * onDestroy cancels; the polling loop also uses it as its stop signal, so it is written from
     * both the io thread and the main thread.
     */
    private var downloading = false
    private var stopped: Boolean = false
    private var destroyed = false
    /**
     * True while a toast without auto-hide is showing, so the next navigation or back press hides
     * it through dismissPendingToast.
     */
    private var toastNeedsHide = false
    /**
     * Zero means nothing is enqueued; onDestroy only removes a download when this is non-zero.
     */
    private var downloadId = 0L
    /**
     * Class of the fragment a delayed showFragment has queued; a second delayed request for the
     * same class is dropped while this is set.
     */
    private var pendingScreenClass: Class<*>? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A separate handler so removeCallbacksAndMessages(null) on it clears only toast timers, while
     * clearing mainHandler drops only queued navigation.
     */
    private val toastHandler = Handler(Looper.getMainLooper())
    /**
     * Read by the API 30+ insets listener instead of the window soft input mode; see
     * setSoftInputMode2.
     */
    private var resizeSoftInput = true
    /**
     * Starts true, so isResumed reports true before the first onResume.
     */
    private var resumed: Boolean = true
    open val isFooterVisible: Boolean get() = binding.footerContainer.isVisible
    open val isOverlayVisible: Boolean get() = binding.overlayContainer.isVisible
    val isDownloading get() = downloading
    open fun isResumed() = resumed
    open fun isStarted() = !stopped
    /**
     * Last value passed to setOverlayVisible; onCreate reapplies it when there is saved state.
     */
    private var overlayVisibility by c(false)
    private lateinit var insetsController: WindowInsetsControllerCompat

    private val superDelegate: AppCompatDelegate get() = super.getDelegate()
    /**
     * Stored by setStatusBarColor and reapplied in onCreate when there is saved state, like
     * currentBackgroundColor below.
     */
    private var currentStatusBarColor by c(com.zaldelin.arch.views.impl.utils.getColor(R.color.transparent))
    private var currentBackgroundColor by c(com.zaldelin.arch.views.impl.utils.getColor(R.color.white))

    open fun setBackgroundColor(@ColorInt color: Int) {
        currentBackgroundColor = color
        binding.rootFrame.setBackgroundColor(currentBackgroundColor)
    }

    open fun setOverlayVisible(visible: Boolean) {
        overlayVisibility = visible
        binding.overlayContainer.setVisible(visible)
    }

    /**
     * Always reads the content container, even while the overlay is shown; null when it is empty,
     * and the cast throws if it holds a fragment that is not a BaseFragment.
     */
    override fun getCurrentView(): BaseView? = supportFragmentManager.findFragmentById(contentId) as BaseFragment<*>?

    private fun getCurrentBaseFragment(): BaseFragment<*>? {
        // Safe casts here, so a fragment of another type yields null instead of throwing.
        return if (!isOverlayVisible) supportFragmentManager.findFragmentById(contentId) as? BaseFragment<*>
            else supportFragmentManager.findFragmentById(overlayId) as? BaseFragment<*>
    }

    /**
     * Logs the name to Timber, sets it as a Crashlytics key ("null" when absent) and sends a
     * screen_view analytics event with the same string as both name and class.
     */
    private fun logScreen(screenClass: String?) {
        Timber.i("Show screen: $screenClass")
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey("CURRENT_SCREEN", screenClass ?: "null")
        val bundle = Bundle()
        bundle.putString("screen_name", screenClass)
        bundle.putString("screen_class", screenClass)
        FirebaseAnalytics.getInstance(ZaldelinApp.instance!!).logEvent("screen_view", bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bridge restores state before the layout is inflated and the fields below are reapplied.
        Bridge.restoreInstanceState(this, savedInstanceState)

        binding = ActivityMainBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        insetsController = WindowInsetsControllerCompat(window, window.decorView)

        // After recreation the inflated views start in their defaults, so the stored overlay
        // visibility and colours are pushed back onto them.
        if (savedInstanceState != null) {
            setOverlayVisible(overlayVisibility)
            setStatusBarColor(currentStatusBarColor)
            setBackgroundColor(currentBackgroundColor)
        }
        destroyed = false

        // Any touch on the root starts fading the toast out; returning false leaves the touch
        // unconsumed by this listener.
        binding.rootFrame.setOnTouchListener { _, _ ->
            animateHideToast()
            false
        }

        // Entry names are the simpleName values passed to addToBackStack, so the topmost one is
        // logged as the screen; index is -1 on an empty stack and nothing is logged.
        supportFragmentManager.addOnBackStackChangedListener {
            val index = supportFragmentManager.backStackEntryCount - 1
            if (index >= 0) {
                val entry = supportFragmentManager.getBackStackEntryAt(index)
                logScreen(entry.name)
                getCurrentBaseFragment()?.presenter?.gaSource?.let { GAEvents.setCurrentSource(it) }
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // With decor fitting turned off the window draws under the system bars, so the
            // listener below supplies all padding itself.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            binding.rootFrame.setOnApplyWindowInsetsListener { v, insets ->
                val visibility = isFooterVisible

                val imeBottom = insets.getInsets(WindowInsets.Type.ime()).bottom
                val topInset = insets.getInsets(WindowInsets.Type.statusBars()).top
                val bottomInset = insets.getInsets(WindowInsets.Type.navigationBars())

                // A null display matches no branch and padding is left unchanged.
                when (display?.rotation) {
                    // In landscape only the status bar height and the navigation bar width on the
                    // side it sits are padded; the bottom gets nothing.
                    Surface.ROTATION_270 -> v.setPadding(insets.getInsets(WindowInsets.Type.navigationBars()).left, topInset, 0, 0)

                    Surface.ROTATION_90 -> v.setPadding(0, topInset, insets.getInsets(WindowInsets.Type.navigationBars()).right, 0)

                    Surface.ROTATION_0,
                    Surface.ROTATION_180 -> {
                        // Portrait bottom padding, e.g. with a 48 px nav bar: footer visible gives
                        // 0; footer hidden, resize on, keyboard closed gives 48; keyboard open at
                        // 800 gives 800; resize off gives 48 whatever the keyboard does.
                        val bottomPadding = if (visibility) 0 else if (resizeSoftInput)
                            (if (imeBottom == 0) insets.getInsets(WindowInsets.Type.navigationBars()).bottom else imeBottom) else insets.getInsets(WindowInsets.Type.navigationBars()).bottom

                        v.setPadding(0, topInset, 0, bottomPadding)
                        if (isOverlayVisible)
                            // Overlay bottom padding: footer visible and keyboard closed gives the
                            // nav bar height, keyboard closed otherwise gives 0, and an open
                            // keyboard gives its height.
                            binding.overlayContainer.setPadding(0, 0, 0,
                                if (visibility && imeBottom == 0) bottomInset.bottom else if (imeBottom == 0) 0 else imeBottom)
                    }
                }
                // Insets are returned as received, so children still see them.
                insets
            }
        }

        // System back hides the keyboard and any sticky toast, then runs handleBack with queued
        // navigation cleared and the footer button type.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
                dismissPendingToast()
                handleBack(true, BackButtonType.Footer)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Bridge writes its state after the framework has filled outState.
        Bridge.saveInstanceState(this, outState)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun setToolbarVisible(visible: Boolean) {
        // Toggles progressOverlay.
        binding.progressOverlay.setVisible(visible)
    }

    /**
     * Replaces the toast container's content with a new CustomToast whose close callback fades the
     * toast out and then runs the callback it is given.
     */
    override fun showToast(message: String, @DrawableRes whiteIcon: Int?, @DrawableRes image: Int?, buttons: List<CustomSnackButton>, isAutoHide: Boolean, isHandleHtml: Boolean) {
        refillViews(
            CustomToast(
                message,
                image,
                whiteIcon,
                buttons,
                isHandleHtml
            ) {
                animateHideToast(onHidden = it)
            }, binding.toastContainer)

        binding.toastContainer.setVisible(true)
        binding.toastContainer.alpha = 0f
        // setListener(null) clears the listener a previous hide left on the view's shared
        // animator, so this fade-in's end does not hide the container.
        binding.toastContainer.animate()
            .alpha(1f)
            .setDuration(300)
            .setListener(null)

        // Drops any earlier auto-hide timer; an auto-hiding toast fades after 3000 ms, any other
        // stays until dismissPendingToast or a touch.
        toastHandler.removeCallbacksAndMessages(null)
        toastNeedsHide = !isAutoHide
        if (isAutoHide) {
            toastHandler.postDelayed({ animateHideToast() }, 3000)
        }
    }

    override fun setFooterVisible(visible: Boolean) {
        binding.footerContainer.setVisible(visible)
    }

    override fun setBottomVisible(visible: Boolean) {
        // Toggles headerContainer.
        binding.headerContainer.setVisible(visible)
    }

    override fun setRefreshing(value: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // Sets the light status bar appearance flag, on API 23+ only.
            insetsController.isAppearanceLightStatusBars = value
        }
    }

    override fun setStatusBarColor(color: Int) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // Below API 23 the colour is neither applied nor stored, so currentStatusBarColor
            // keeps its transparent default.
            currentStatusBarColor = color
            window.statusBarColor = currentStatusBarColor
        }
    }

    override fun setSoftInputMode2(isResize: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30+ the insets listener decides the padding, so only the flag is kept; older
            // versions switch the window between resize and pan.
            resizeSoftInput = isResize
        } else {
            val inputMode = if (isResize) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            @Suppress("DEPRECATION")
            window.setSoftInputMode(inputMode)
        }
    }

    override fun shareFile(url: Uri, fileName: String) {
        // Only one download at a time; a call during a running download returns with no feedback.
        if (downloading) return
        downloading = true

        disposables.add(createDownloadSingle(url, fileName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ success: Boolean ->
                downloadId = 0L
                // The current screen is told DOWNLOADED on both success and error; toasts are
                // shown only while the activity is started.
                getCurrentBaseFragment()?.sendAction(ScreenAction.Action.DOWNLOADED.name)
                if (isStarted())
                    if (success) {
                        showToast(getString(R.string.toast_video_is_saved), image = R.drawable.ic_check_green)
                        GAEvents.reportDownloadVideo()
                    } else
                        showToast(getString(R.string.toast_was_error))
            }, { error: Throwable ->
                downloading = false
                downloadId = 0L
                getCurrentBaseFragment()?.sendAction(ScreenAction.Action.DOWNLOADED.name)
                Timber.e(error)
                if (isStarted())
                    showToast(getString(R.string.toast_was_error))
        }))
    }

    /**
     * Enqueues a download titled fileName into the public Downloads folder, then polls its status
     * on the subscribing thread until it reaches SUCCESSFUL or FAILED or downloading is cleared
     * elsewhere. It emits true only if the last status read was SUCCESSFUL, so a cancelled
     * download (last read e.g. RUNNING) emits false.
     */
    private fun createDownloadSingle(url: Uri, fileName: String) =
        Single.create<Boolean> { emitter ->
            var status = DownloadManager.STATUS_FAILED

            val request = DownloadManager.Request(url)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(fileName)
            // set allow meter and roaming
            request.setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

            val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // Stored so onDestroy can remove the download from DownloadManager.
            downloadId = manager.enqueue(request)

            val query = DownloadManager.Query().setFilterById(downloadId)
            downloading = true
            // Polls the download status until it has finished or the activity cancels it
            while (downloading) {
                val cursor = manager.query(query)
                try {
                    cursor.moveToFirst()
                    val index = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    // getColumnIndex returns -1 when the column is missing; status then keeps its
                    // previous value, starting at FAILED.
                    if (index > -1)
                        status = cursor.getInt(index)
                    if (index > -1)
                        if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED)
                            downloading = false
                } finally {
                    cursor.close()
                }
            }
            emitter.onSuccess(status == DownloadManager.STATUS_SUCCESSFUL)
        }

    /**
     * Non-null casts: throws if no fragment with that id is present; getFooter below works the
     * same way.
     */
    override fun getHeader(): HeaderView = supportFragmentManager.findFragmentById(R.id.header_fragment) as HeaderView

    override fun getFooter(): FooterView = supportFragmentManager.findFragmentById(R.id.footer_fragment) as FooterView

    override fun getDelegate(): AppCompatDelegate = appCompatDelegateLazy.value

    override fun getString2(id: Int): String = getString(id)

    override fun close() {
        // With nothing focused a new, unattached View is passed so hideKeyboard still gets a view.
        hideKeyboard(window, (currentFocus ?: View(this)))
    }

    override fun showCatalog() {
        finish()
    }

    override fun clearBackStack(index: Int, immediately: Boolean) {
        // Ignored after onStop; otherwise pops every back stack entry and hides the overlay.
        if (stopped) return
        if (immediately)
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        else
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        setOverlayVisible(false)
    }

    override fun showSupport() {
        val root = window.decorView.findViewById<View>(android.R.id.content)
        // Runs Reword over the content root so its views take their texts again from the current
        // string resources.
        Reword.reword(root)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        // Если есть загрузка видео - отменяем
        if (downloading && downloadId != 0L) {
            val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // Clearing downloading also ends the polling loop in createDownloadSingle.
            downloading = false
            manager.remove(downloadId)
            downloadId = 0L
        }
        disposables.forEach { it.dispose() }
    }

    override fun onStart() {
        super.onStart()
        stopped = false
    }

    override fun onStop() {
        super.onStop()
        stopped = true
        // The toast is hidden at once, without fading, so it is not left showing on return.
        animateHideToast(immediately = true)
    }

    /**
     * Shows view in the content container, either at once or after 300 ms; two delayed calls for
     * the same class within that window post only once. Nothing happens while the overlay is
     * visible, and then pendingScreenClass stays set. When not resumed the transaction is never
     * committed and is dropped.
     */
    override fun showFragment(view: BaseView, addToBackStack: Boolean, immediately: Boolean) {
        close()
        dismissPendingToast()
        val runShow = {
            if (!isOverlayVisible) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(contentId, view as BaseFragment<*>)
                if (addToBackStack) { fragmentTransaction.addToBackStack(view.javaClass.simpleName) }
                if (isResumed()) fragmentTransaction.commit()
                pendingScreenClass = null
            }
        }
        if (immediately) runShow()
        else if (pendingScreenClass != view.javaClass) {
            pendingScreenClass = view.javaClass
            mainHandler.postDelayed({ runShow() }, 300)
        }
    }

    /**
     * Shows view in the overlay container, at once or after 300 ms, with no deduplication; the
     * view is marked busy first, and the overlay is shown even when a non-resumed activity skips
     * the commit.
     */
    override fun showOverlay(view: BaseView, addToBackStack: Boolean, immediately: Boolean) {
        close()
        dismissPendingToast()
        val runShow = {
            view.setBusy(true)
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(overlayId, view as BaseFragment<*>)
            if (addToBackStack) { fragmentTransaction.addToBackStack(view.javaClass.simpleName) }
            if (isResumed()) fragmentTransaction.commit()
            setOverlayVisible(true)
        }
        if (immediately) runShow()
        else mainHandler.postDelayed({ runShow() }, 300)
    }

    /**
     * After delay, clears the queued screen class, runs handleBack, then posts postBackRunnable so
     * it runs after the current message, i.e. after the back handling.
     */
    override fun back(delay: Long, clearPendingActions: Boolean, postBackRunnable: () -> Unit, backButtonType: BackButtonType, targetFragment: String?) {
        close()
        dismissPendingToast()
        mainHandler.postDelayed({
            pendingScreenClass = null
            handleBack(clearPendingActions, backButtonType, targetFragment)
            mainHandler.post { postBackRunnable() }
        }, delay)
    }

    /**
     * With one or no back stack entry the activity closes. Otherwise the showing overlay or
     * content view first gets handleBackButton; only when it returns false and the activity is
     * resumed is the top entry popped (and for the overlay, the overlay hidden).
     * clearPendingActions drops every mainHandler post, including delayed shows.
     */
    private fun handleBack(clearPendingActions: Boolean = false, backButtonType: BackButtonType, targetFragment: String? = null) {
        Timber.d("Back pressed")
        if (supportFragmentManager.backStackEntryCount <= 1) closeActivity()
        else if (targetFragment == null) {
            if (isOverlayVisible) {
                val overlay = getOverlayView()
                if (overlay != null) {
                    val handled = overlay.handleBackButton(backButtonType)
                    if (!handled && resumed) {
                        if (clearPendingActions) mainHandler.removeCallbacksAndMessages(null)
                        supportFragmentManager.popBackStack()
                        setOverlayVisible(false)
                    }
                } else {
                    setOverlayVisible(false)
                }
            } else {
                val currentView = getCurrentView()
                if (currentView != null) {
                    val handled = currentView.handleBackButton(backButtonType)
                    if (!handled && resumed) {
                        if (clearPendingActions) mainHandler.removeCallbacksAndMessages(null)
                        supportFragmentManager.popBackStack()
                    }
                }
            }
        } else {
            if (resumed) {
                if (clearPendingActions) mainHandler.removeCallbacksAndMessages(null)
                // Flags 0 pops down to the entry named targetFragment and leaves it on top; the
                // name is the simpleName used in addToBackStack.
                supportFragmentManager.popBackStackImmediate(targetFragment, 0)
            }
        }
    }

    open fun getOverlayView(): BaseView? = supportFragmentManager.findFragmentById(overlayId) as BaseFragment<*>?

    override fun saveImage(bitmap: Bitmap, isJpeg: Boolean, onSaved: () -> Unit) {
        // API 29+ writes through MediaStore; older versions write a file in the public
        // Pictures/Zaldelin folder.
        val compressType = if (isJpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
        val compressTypeStr = if (isJpeg) "jpeg" else "png"

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // API 29 saves under Pictures/Zaldelin, newer APIs directly under Pictures. The
            // display name is the current time in milliseconds without an extension; the type
            // comes from MIME_TYPE.
            val relativeLocation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) Environment.DIRECTORY_PICTURES + "/Zaldelin" else Environment.DIRECTORY_PICTURES
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString())
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/$compressTypeStr")
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)

            val resolver = contentResolver

            // A null uri from insert is turned into an IOException below, as is a null output
            // stream.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            try {
                uri?.let {
                    resolver.openOutputStream(it)?.let { stream ->
                        if (!bitmap.compress(compressType, 100, stream)) {
                            throw IOException("Failed to save bitmap.")
                        }
                    } ?: throw IOException("Failed to get output stream.")
                } ?: throw IOException("Failed to create new MediaStore record")
                showToast(getString(R.string.toast_success_saved))
            } catch (e: IOException) {
                // On failure the half-written MediaStore record is deleted.
                uri?.let { orphanUri -> resolver.delete(orphanUri, null, null) }
                bitmap.recycle()
                Timber.e(e)
                showToast(getString(R.string.toast_was_error))
            } finally {
                // onSaved runs on success and on failure alike.
                bitmap.recycle()
                onSaved()
            }
        } else {
            val folderToSave = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Zaldelin")
            // Files are named by the current time in milliseconds plus jpeg or png.
            val file = File(folderToSave, "${System.currentTimeMillis()}.$compressTypeStr")

            saveBitmap(bitmap, file, folderToSave, compressType, true, onSaved = onSaved)
        }
    }

    /**
     * Creates folder, compresses bitmap into file at quality 100 (PNG, being lossless, ignores
     * quality), optionally asks the media scanner to index the file, and shows toasts. An error in
     * opening or writing is caught as IOException and shown as an error toast; onSaved runs in
     * every case from finally.
     */
    override fun saveBitmap(bitmap: Bitmap, file: File, folder: File, compressType: Bitmap.CompressFormat, isShowStatus: Boolean, isShowSuccessToast: Boolean, onSaved: () -> Unit) {
        try {
            folder.mkdirs()
            val fOut = FileOutputStream(file)
            try {
                if (!bitmap.compress(compressType, 100, fOut)) {
                    throw IOException("Failed to save bitmap.")
                }
                fOut.flush()
            } finally {
                // Closed in the inner finally, so the stream is released even when compress fails.
                fOut.close()
            }
            if (isShowStatus)
                MediaScannerConnection.scanFile(this, arrayOf(file.toString()), null) { _, _ -> }
            if (isShowSuccessToast) showToast(getString(R.string.toast_success_saved))
        } catch (e: IOException) {
            Timber.e(e)
            bitmap.recycle()
            showToast(getString(R.string.toast_was_error))
        } finally {
            bitmap.recycle()
            onSaved()
        }
    }

    private fun dismissPendingToast() {
        // Only sticky toasts are hidden here; auto-hiding ones keep their own timer.
        if (toastNeedsHide) {
            animateHideToast()
            toastNeedsHide = false
        }
    }

    /**
     * Cancels any auto-hide timer first. immediately hides without a fade and a hidden container
     * returns early; in both cases onHidden is not called. Otherwise fades out over 300 ms, hides
     * the container at the end, then calls onHidden.
     */
    private fun animateHideToast(immediately: Boolean = false, onHidden: () -> Unit = {}) {
        toastHandler.removeCallbacksAndMessages(null)
        if (immediately) {
            binding.toastContainer.setVisible(false)
            return
        }
        if (!binding.toastContainer.isVisible) return
        binding.toastContainer.animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.toastContainer.setVisible(false)
                    onHidden()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
    }


    fun asNavigationPresenter(): NavigationPresenter = this
    fun getDisposables(): List<Disposable> = disposables
    /**
     * Called by handleBack when the back stack has at most one entry.
     */
    open fun closeActivity() {
        finish()
    }
}
