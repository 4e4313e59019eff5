/*
 * Hosts the app's screens as fragments in a content container and an overlay container above it,
 * and implements NavigationPresenter so screens can navigate, show toasts, toggle bars, start
 * downloads and save images through it. showFragment, showOverlay and back usually delay their
 * work through mainHandler. handleBackPressed then decides whether the visible fragment consumes
 * back, the back stack pops, or exitScreen runs. The toast has its own container and toastHandler,
 * and pendingNavigationReset ties a toast that does not hide itself to the next navigation. Long
 * work goes through launchCo, which runs a block on the IO dispatcher and reports back unless the
 * activity is destroyed. onCreate must run before anything touches binding, insets or navigator,
 * and onDestroy releases the navigator and removes an unfinished download.
 */
package com.alvatra.arch.views.impl.activities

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
import android.view.View
import androidx.annotation.StringRes
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.alvatra.BaseApp
import com.alvatra.arch.impl.NavigatorImpl
import com.alvatra.DataStore
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.models.contract.data.ToastButton
import com.alvatra.modules.base.databinding.ActivityMainBinding
import com.alvatra.utils.hideKeyboard as hideKeyboardFromWindow
import com.alvatra.utils.isVisible
import com.alvatra.utils.booleanToBundle
import com.alvatra.utils.populateViews
import com.alvatra.views.impl.adapters.singles.CustomToast
import com.alvatra.views.contract.FooterView
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.livefront.bridge.Bridge
import com.lorlador.icekick.IceKick
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.restring.internal.RestringContextWrapper
import dev.b3nedikt.reword.Reword
import dev.b3nedikt.reword.ViewTransformerManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.io.deleteRecursively
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.ActivityErrorHandler
import unnamed.BackStackListener
import unnamed.FragmentTouchListener
import unnamed.WindowInsetsApplier

abstract class BaseActivity : AppCompatActivity(), NavigationPresenter {
    /**
     * Overlay state: written by setOverlayVisibility, and read back in onCreate only when a saved
     * state exists, so the overlay container is shown again after recreation.
     */
    @set:JvmName("storeOverlayVisibility")
    private var overlayVisibility by IceKick.b(this, false)
    /**
     * Last colour given to applyStatusBarColor, reapplied in onCreate on recreation; it can be
     * read from outside but only set through applyStatusBarColor.
     */
    var currentStatusBarColor by IceKick.b(this, BaseApp.getInstance().getColor(R.color.transparent))
        private set
    /**
     * Last colour given to applyBackgroundColor, reapplied in onCreate on recreation.
     */
    private var currentBackgroundColor by IceKick.b(this, BaseApp.getInstance().getColor(R.color.white))

    /**
     * Inflated in onCreate; every visibility and toast method touches it, so none may run before
     * onCreate.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * launchCo checks this so callbacks never touch views after onDestroy has set it.
     */
    var destroyed = false
    /**
     * Carries the delayed navigation posts; handleBackPressed may clear everything queued here,
     * which also drops pending delayed shows.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    lateinit var insets: WindowInsetsControllerCompat

    var navigationFlags: Int = 0
    // Released with the activity; the navigator is reached only while the activity lives
    private var navigatorImpl: NavigatorImpl? = null
    /**
     * Throws a NullPointerException before onCreate and after onDestroy, because the backing field
     * is null then.
     */
    override val navigator: NavigatorImpl get() = navigatorImpl!!

    /**
     * True while a toast that does not hide itself is showing; resetPendingNavigation hides that
     * toast on the next navigation.
     */
    var pendingNavigationReset: Boolean = false

    /**
     * Id of the running DownloadManager request; 0 means none, which onDestroy relies on before
     * removing a download.
     */
    var downloadId: Long = 0L
    /**
     * Read by the polling loop on an IO thread and cleared from the main thread, both in onDestroy
     * and on error, so writes must be seen across threads.
     */
    @Volatile
    var downloadInProgress: Boolean = false
    /**
     * Class of the screen waiting in a delayed showFragment post, used to drop a second delayed
     * show of the same class; null when nothing waits.
     */
    var fragmentClass: Class<*>? = null

    private val contentContainerId = R.id.content_container
    private val overlayContainerId = R.id.overlay_container
    /**
     * Kept apart from mainHandler so clearing toast timers never drops queued navigation posts,
     * and the reverse.
     */
    private val toastHandler = Handler(Looper.getMainLooper())

    /**
     * Starts true and is flipped by onPause and onResume; back handling and fragment commits check
     * it.
     */
    var resumed = true
    /**
     * Only stored on Android R and later, where setSoftInputAdjustResize does not change the
     * window mode itself.
     */
    @set:JvmName("storeSoftInputAdjustResize")
    var softInputAdjustResize = true
    /**
     * Set in onStop and cleared in onStart; clearBackStack does nothing while it is true.
     */
    var stopped = false
    /**
     * Built lazily so super.getDelegate is wrapped once and every getDelegate call returns the
     * same wrapper.
     */
    private val delegateLazy = lazy { createDelegate(this) }
    final override fun getDelegate(): AppCompatDelegate = delegateLazy.value
    var initialized = true
    /** Set by each screen once its view is created. */
    var contentReady = false

    /**
     * Wraps the platform delegate so each context it creates is passed through
     * RestringContextWrapper, which is given the Restring string repository.
     */
    private fun createDelegate(activity: BaseActivity): AppCompatDelegate =
        ViewPumpAppCompatDelegate(
            super.getDelegate(),
            activity,
        ) { RestringContextWrapper(it, Restring.stringRepository) }

    /**
     * Returns the smallest sub-bitmap that holds every pixel whose colour int is not 0. For
     * example, a 10x10 bitmap with non-zero pixels only at (2,3) and (5,7) gives left 2, right 5,
     * top 3 and bottom 7, which crops to 4x5 starting at (2,3). Every pixel is read with getPixel,
     * so the cost grows with width times height.
     */
    private fun cropToContent(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        var left = width
        var top = height
        var right = 0
        var bottom = 0

        // Find bounds of non-zero pixels
        for (x in 0 until width) {
            for (y in 0 until height) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    if (y > bottom) bottom = y
                }
            }
        }

        // Create cropped bitmap
        return Bitmap.createBitmap(
            bitmap,
            left,
            top,
            right - left + 1,
            bottom - top + 1
        )
    }

    /**
     * Back stack depth 1 or less ends the screen via exitScreen. With no tag, the visible fragment
     * gets first say through onBackPressed, and a true result means it handled back. With a tag,
     * the stack pops back to the entry named tag and keeps it, because flag 0 is not inclusive.
     * Tags are the simple class names given in commitFragment.
     */
    fun handleBackPressed(
        removeCallbacks: Boolean,
        backButtonType: NavigationPresenter.BackButtonType,
        tag: String?
    ) {
        Timber.d("Back pressed")
        if (supportFragmentManager.backStackEntryCount <= 1) {
            exitScreen()
            return
        }

        if (tag == null) {
            // Shared pop step; removeCallbacks also clears every delayed navigation post on
            // mainHandler.
            val handleInActivity = {
                if (removeCallbacks) mainHandler.removeCallbacksAndMessages(null)
                supportFragmentManager.popBackStack()
            }

            // With the overlay open, back always ends with the overlay hidden. The stack pops as
            // well only when the overlay fragment did not handle back and the activity is resumed.
            if (isOverlayVisible()) {
                when (val view: BaseFragment<*>? = overlayFragment) {
                    null -> setOverlayVisibility(visible = false)
                    else -> if (view.onBackPressed(backButtonType) || !resumed) {
                        setOverlayVisibility(visible = false)
                    } else {
                        handleInActivity()
                        setOverlayVisibility(visible = false)
                    }
                }
            } else {
                // An empty content container makes back do nothing here. A fragment that handles
                // back, or a paused activity, also leaves the stack as it is.
                when (val view: BaseFragment<*>? = contentFragment) {
                    null -> {}
                    else -> if (!view.onBackPressed(backButtonType) && resumed) handleInActivity()
                }
            }
        } else if (resumed) {
            if (removeCallbacks) mainHandler.removeCallbacksAndMessages(null)
            supportFragmentManager.popBackStackImmediate(tag, 0)
        }
    }

    /**
     * Overlay fragment while the overlay is shown, else the content fragment; null when the
     * container is empty or holds something other than a BaseFragment.
     */
    val currentFragment get() = when {
        isOverlayVisible() -> supportFragmentManager.findFragmentById(overlayContainerId)
        else -> supportFragmentManager.findFragmentById(contentContainerId)
    } as? BaseFragment<*>

    /**
     * Unlike currentFragment this uses a plain cast, so a fragment of any other type in the
     * content container throws a ClassCastException.
     */
    val contentFragment get() = this.supportFragmentManager.findFragmentById(
        contentContainerId
    ) as BaseFragment<*>?

    val footer get() = this.supportFragmentManager.findFragmentById(
        R.id.footer_fragment
    ) as FooterView

    /**
     * The header fragment must exist and be a HeaderFragment, or this cast throws;
     * setHeaderItemVisible and headerView both go through it.
     */
    val header get() = this.supportFragmentManager.findFragmentById(
        R.id.header_fragment
    ) as HeaderFragment

    val overlayFragment
        get() = this.supportFragmentManager.findFragmentById(
            overlayContainerId
        ) as BaseFragment<*>?

    fun hideKeyboard() = window.hideKeyboardFromWindow(this.currentFocus ?: View(this))

    /**
     * Called before every navigation and on back, so a toast waiting for the next navigation is
     * hidden then and the flag is cleared.
     */
    fun resetPendingNavigation() {
        if (pendingNavigationReset) {
            hideToast()
            pendingNavigationReset = false
        }
    }

    /**
     * Visibility of the overlay container is the single source for whether the overlay counts as
     * shown.
     */
    private fun isOverlayVisible() = binding.overlayContainer.isVisible

    /**
     * The block runs on Dispatchers.IO, and onSuccess, onError and the progress changes run back
     * in lifecycleScope. If onError returns true, the error counts as handled, so progress stays
     * as it is and nothing is logged. Otherwise progress is hidden and any error except
     * cancellation is logged. After destroy no callback runs.
     */
    fun launchCo(
        silent: Boolean = false,
        onSuccess: (result: Any?) -> Unit = {},
        onError: (exception: Exception) -> Boolean = { false },
        block: suspend CoroutineScope.() -> Any?
    ) {
        if(!silent) setProgressVisible(isVisible = true, isShowBack = true)
        this.lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { block() }
                // The lifecycle scope may outlive the views briefly, so success is only delivered
                // while not destroyed.
                if (!destroyed) {
                    onSuccess.invoke(result)
                    if(!silent) setProgressVisible(isVisible = false, isShowBack = true)
                }
            } catch (e: Exception) {
                if (!destroyed) {
                    if (!onError.invoke(e)) {
                        setProgressVisible(isVisible = false, isShowBack = true)
                        if (e !is CancellationException) Timber.e(e)
                    }
                } else if (e !is CancellationException) Timber.e(e)
            }
        }
    }

    /**
     * Only one download runs at a time, and a call while another is in progress returns without
     * doing anything. The block returns true only when DownloadManager reports success. onSuccess
     * then toasts complete or stopped, and both paths report the result under resultAction when it
     * is given.
     */
    fun load(
        uri: Uri,
        fileName: String,
        title: String,
        description: String,
        external: Boolean,
        mimeType: String,
        resultAction: String? = null,
    ) {
        if (downloadInProgress) return
        downloadInProgress = true
        downloadId = 0L
        // The screen that asked for the file hears under resultAction whether it arrived
        val report = { ok: Boolean -> resultAction?.let { supportFragmentManager.setFragmentResult(it, booleanToBundle(ok)) } }
        // Progress is not shown, because silent is true; onError returns true so launchCo does not
        // also log the error or hide progress.
        launchCo(silent = true, onSuccess = {
            when (it as Boolean) {
                true -> toast(R.string.download_complete)
                else -> toast(R.string.download_stopped)
            }
            report(it)
        },
            onError = {
                downloadInProgress = false
                toast(R.string.download_stopped)
                report(false)
                true
            }
        ) {
            val request = DownloadManager.Request(uri)
                .setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or
                            DownloadManager.Request.NETWORK_MOBILE
                )
                .setTitle(fileName)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
                .setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )

            // With external set the file goes into the app's own documents folder, otherwise into
            // the public Downloads folder.
            val finalRequest = if (external) {
                val directory = BaseApp.getInstance().getExternalFilesDir("documents/")
                // A file of the same name is deleted first so the download can take that name.
                File(directory, fileName).run {
                    if (exists()) {
                        deleteRecursively()
                    }
                }
                // Keep only the newest files in the documents folder
                val files = directory?.listFiles()?.sortedBy { it.lastModified() } ?: emptyList<File>()
                // Files are sorted oldest first and the oldest beyond the newest nine are deleted;
                // for example 12 files give excess 3 and the three oldest go, while 9 or fewer
                // give no deletions.
                val excess = files.size - 9
                for (i in 0 until excess) {
                    files[i].deleteRecursively()
                }
                request.setDestinationInExternalFilesDir(
                    this@BaseActivity,
                    "documents/",
                    fileName
                )
            } else {
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
            }

            // A blank mime type leaves the choice to DownloadManager.
            if (mimeType.isNotBlank()) finalRequest.setMimeType(mimeType)

            val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            this@BaseActivity.downloadId = manager.enqueue(finalRequest)
            val downloadQuery = run {
                DownloadManager.Query().setFilterById(this@BaseActivity.downloadId)
            }
            // Set again here; onDestroy clearing it, or a final status, ends the loop below.
            this@BaseActivity.downloadInProgress = true
            // Starts as FAILED, so a download whose row vanishes before any status is read ends as
            // false.
            var status =
                DownloadManager.STATUS_FAILED
            // Poll the download status until it succeeds, fails or is cancelled
            while (this@BaseActivity.downloadInProgress) {
                val cursor = manager.query(downloadQuery)
                try {
                    // A missing row also covers a download removed by onDestroy through
                    // manager.remove.
                    if (!cursor.moveToFirst()) {
                        // No row: the download was cancelled or removed
                        this@BaseActivity.downloadInProgress = false
                        break
                    }
                    val columnIndex =
                        cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    if (columnIndex > -1) {
                        status =
                            cursor.getInt(columnIndex)
                    }
                    // A status other than success or failure, such as pending or running, keeps
                    // the loop polling.
                    if (columnIndex > -1) {
                        if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                            this@BaseActivity.downloadInProgress = false
                        }
                    }
                } finally {
                    cursor.close()
                }
            }
            status == DownloadManager.STATUS_SUCCESSFUL
        }
    }

    /**
     * Walks every view under the content root breadth first, because children are appended and the
     * first entry is removed each time. A view whose R.id.view_tag tag is a Map is passed with
     * that map to the ViewTransformerManager, and views without one are only descended into.
     */
    fun applyTransformers() {
        val rootView = window.decorView.findViewById<View?>(android.R.id.content)
            ?: window.decorView.rootView

        val manager = Reword.a.value as ViewTransformerManager
        val visited = ArrayList<View>()
        val stack = ArrayList<View>()
        stack.add(rootView)

        while (stack.isNotEmpty()) {
            val current = stack.removeAt(0)
            (current.getTag(R.id.view_tag) as? Map<String, Any?>)?.let {
                manager.a(current)?.b(current, it)
            }
            visited.add(current)
            if (current is ViewGroup) {
                for (i in 0 until current.childCount) {
                    val child = current.getChildAt(i)
                    stack.add(child)
                }
            }
        }
    }

    /**
     * Writes the bitmap, cropped first when crop is set, to file at quality 100, creating
     * directory as needed, and can ask the media scanner to index it. The input bitmap and the
     * cropped copy are both recycled on success and on IOException, so callers must not use the
     * bitmap afterwards. A failed compress becomes an IOException that is rethrown from the
     * suspend call.
     */
    private suspend fun saveBitmapDirectly(
        bitmap: Bitmap,
        file: File,
        directory: File,
        format: Bitmap.CompressFormat,
        scan: Boolean,
        crop: Boolean
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val sourceToUse = when {
            crop -> cropToContent(bitmap)
            else -> bitmap
        }
        Timber.d("crop")
        try {
            directory.mkdirs()
            FileOutputStream(file).use { outputStream ->
                if (!sourceToUse.compress(
                        format,
                        100,
                        outputStream
                    )
                ) {
                    outputStream.close()
                    throw IOException("Failed to save bitmap.")
                }
                outputStream.flush()
                outputStream.close()
            }
            if (scan) MediaScannerConnection.scanFile(
                this,
                arrayOf(file.toString()),
                null
            ) { _, _ -> }
            sourceToUse.recycle()
            bitmap.recycle()
            continuation.resume(true)
        } catch (e: IOException) {
            sourceToUse.recycle()
            bitmap.recycle()
            continuation.resumeWithException(e)
        }
    }

    /**
     * Always saves as JPEG under a name made of the current milliseconds. On Android Q and later
     * it goes through MediaStore, and before that it is written as a file under
     * Pictures/ExampleApp, for example 12345.jpeg. callback runs only on success, and a failure
     * shows the download error toast instead.
     */
    fun saveImage(bitmap: Bitmap, callback: () -> Unit) {
        val format = Bitmap.CompressFormat.JPEG
        // Holds ContentValues on Q and later, or a (file, directory) Pair before; the same SDK
        // check in the block below picks the matching cast.
        val saveGravity = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                val baseDirectory =
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Environment.DIRECTORY_PICTURES + "/ExampleApp"
                    } else {
                        Environment.DIRECTORY_PICTURES
                    }
                ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/${format.name.lowercase()}")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, baseDirectory)
                    // IS_PENDING 1 keeps the new entry hidden from other apps until it is fully
                    // written.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
            }
            else -> {
                val targetDirectory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/ExampleApp")
                val mediaFile = File(
                    targetDirectory,
                    "${System.currentTimeMillis()}.${format.name.lowercase()}"
                )
                Pair(mediaFile, targetDirectory)
            }
        }
        launchCo(silent = true, onSuccess = { callback.invoke() },
            onError = {
                toastError(R.string.download_error)
                true
            }
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    val localBitmap = cropToContent(bitmap)
                    val contResolver = contentResolver
                    var uri: Uri? = null

                    try {
                        val title =
                            saveGravity as ContentValues

                        val mediaContent = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                        // Inserting the values creates an empty record whose uri is then written
                        // to; a null uri is turned into an IOException.
                        uri = contResolver.insert(mediaContent, title)
                            ?: throw IOException("Failed to create new MediaStore record")

                        contResolver.openOutputStream(uri)?.use {
                            if (!localBitmap.compress(format, 100, it))
                                throw IOException("Failed to save bitmap.")
                        } ?: throw IOException("Failed to get output stream.")

                        // Clearing and setting IS_PENDING to 0 publishes the finished image; the
                        // other columns were already stored by insert.
                        title.clear()
                        title.put(MediaStore.Images.Media.IS_PENDING, 0)
                        contResolver.update(uri, title, null, null)
                        bitmap.recycle()
                        localBitmap.recycle()
                        continuation.resume(true)
                    } catch (e: IOException) {
                        // A record created before the failure is deleted so no empty pending entry
                        // is left.
                        if (uri != null) {
                            contResolver.delete(uri, null, null)
                        }
                        bitmap.recycle()
                        localBitmap.recycle()
                        continuation.resumeWithException(e)
                    }
                }
            } else {
                val pair = saveGravity as Pair<File, File>
                val (targetFile, targetDirectory) = pair
                // Before Q the file is cropped, written and handed to the media scanner.
                saveBitmapDirectly(
                    bitmap,
                    targetFile,
                    targetDirectory,
                    format,
                    true,
                    true
                )
            }
        }
    }

    /**
     * The colour is kept so onCreate can reapply it after recreation.
     */
    fun applyBackgroundColor(color: Int) {
        currentBackgroundColor = color
        binding.root.setBackgroundColor(currentBackgroundColor)
    }

    fun toast(@StringRes resId: Int) = showToast(getString(resId))

    fun toastError(@StringRes resId: Int) = showToast(getString(resId), R.drawable.ic_warning_sign)

    // Fades the toast out, or hides it at once; onHidden runs once it is gone
    fun hideToast(immediately: Boolean = false, onHidden: (() -> Unit)? = null) {
        toastHandler.removeCallbacksAndMessages(null)
        val container = binding.toastContainer
        if (immediately) {
            container.visibility = View.GONE
            return
        }
        if (container.visibility != View.VISIBLE) {
            onHidden?.invoke()
            return
        }
        container.animate().alpha(0f).setDuration(300).setListener(HideToastListener(this) {
            // Alpha is set back to 1 after the fade so the container is not left transparent.
            container.alpha = 1f
            onHidden?.invoke()
        })
    }

    /**
     * Toggles the footer container; setFooterVisible and setNavigationVisible both end here.
     */
    fun setToastVisible(visible: Boolean) {
        binding.footerContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setHeaderVisible(visible: Boolean) {
        binding.headerContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSystemBarsVisible(visible: Boolean) = insets.setAppearanceLightStatusBars(visible)

    fun setOverlayVisibility(visible: Boolean) {
        overlayVisibility = visible
        binding.overlayContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The back view under the progress overlay is only updated when the overlay is shown; hiding
     * leaves it as it was.
     */
    override fun setProgressVisible(isVisible: Boolean, isShowBack: Boolean) {
        binding.progressOverlay.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) binding.progressBack.visibility = if (isShowBack) View.VISIBLE else View.GONE
    }

    /**
     * On Android R and later only the flag is stored. Before R the window's soft input mode
     * switches between resize and pan.
     */
    fun setSoftInputAdjustResize(adjustResize: Boolean) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                softInputAdjustResize = adjustResize
            }
            else -> {
                window.setSoftInputMode(
                    if (adjustResize) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
            }
        }
    }

    /**
     * On R and later the window does not fit system windows (set in onCreate), so the colour is
     * painted on the vStatusBarBack view; before R the window's status bar colour is set.
     */
    fun applyStatusBarColor(color: Int) {
        currentStatusBarColor = color
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                binding.vStatusBarBack.setBackgroundColor(currentStatusBarColor)
            }
            else -> {
                window.statusBarColor = currentStatusBarColor
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        // The window insets controller and navigator are created right after super.onCreate.
        // NavigatorImpl needs a MainActivity, so a subclass of any other type throws here.
        super.onCreate(savedInstanceState)
        this.insets = WindowInsetsControllerCompat(window, window.decorView)
        this.navigatorImpl = NavigatorImpl(this as MainActivity)
        // Saved state is restored through Bridge before the views are built and before the
        // state-backed properties are reapplied below.
        Bridge.restoreInstanceState(this, savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only a recreated activity reapplies overlay, status bar and background; a fresh start
        // keeps the layout defaults.
        when (savedInstanceState) {
            null -> {}
            else -> {
                setOverlayVisibility(overlayVisibility)
                applyStatusBarColor(currentStatusBarColor)
                applyBackgroundColor(currentBackgroundColor)
            }
        }
        this.destroyed = false

        binding.root.setOnTouchListener(FragmentTouchListener(1, this@BaseActivity))

        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this@BaseActivity))

        // On R and later the app draws behind the system bars and WindowInsetsApplier handles the
        // insets; the status bar back view is shown only then.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            binding.vStatusBarBack.visibility = View.VISIBLE
            binding.root.setOnApplyWindowInsetsListener(WindowInsetsApplier(0, this))
        } else {
            binding.vStatusBarBack.visibility = View.GONE
        }

        onBackPressedDispatcher.addCallback(
            this, // LifecycleOwner
            object : OnBackPressedCallback(true /* enabled by default */) {
                // System back clears every delayed navigation post and is treated as a footer back
                // with no target tag.
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    hideKeyboard()
                    resetPendingNavigation()
                    handleBackPressed(removeCallbacks = true, backButtonType = NavigationPresenter.BackButtonType.Footer, null)
                }
            }
        )
    }

    /**
     * After this, navigator throws and launchCo callbacks are skipped. An unfinished download is
     * removed from DownloadManager, and clearing downloadInProgress first ends the polling loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.navigatorImpl = null
        this.destroyed = true
        if (downloadInProgress && downloadId != 0L) {
            val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            downloadInProgress = false
            manager.remove(downloadId)
            downloadId = 0L
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * Bridge stores the state after the framework has written its own.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Bridge.saveInstanceState(this, outState)
    }

    final override fun onStart() {
        super.onStart()
        stopped = false
    }

    /**
     * Hiding at once means a toast never stays visible across onStop, and no fade runs while
     * stopped.
     */
    final override fun onStop() {
        super.onStop()
        stopped = true
        hideToast(immediately = true)
    }

    /**
     * Only the end of the fade hides the container. A new animation started by showToast replaces
     * this listener through setListener(null), so an interrupted fade never hides the new toast.
     */
    private class HideToastListener(
        private val activity: BaseActivity,
        private val onHiddenCallback: () -> Unit
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            activity.binding.run { toastContainer.visibility = View.GONE }
            onHiddenCallback.invoke()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }


    override val activeView: BaseView? get() = currentFragment
    override val currentView: BaseView? get() = contentFragment
    override val footerView: FooterView get() = footer
    override val headerView: HeaderView get() = header
    override val isOverlayShown: Boolean get() = isOverlayVisible()

    /**
     * A delayed show of a screen class already waiting is dropped; immediate shows skip that check.
     * While the overlay is visible the content is not replaced.
     */
    override fun showFragment(view: BaseView, backStack: Boolean, immediately: Boolean) {
        hideKeyboard()
        resetPendingNavigation()
        val show = {
            if (!isOverlayVisible()) commitFragment(contentContainerId, view as BaseFragment<*>, backStack)
            fragmentClass = null
        }
        // For example, two delayed shows of the same screen class within 300 ms commit once. A
        // different class replaces fragmentClass and both posts still run.
        if (immediately) show()
        else if (fragmentClass != view.javaClass) {
            fragmentClass = view.javaClass
            mainHandler.postDelayed(show, 300)
        }
    }

    /**
     * Unlike showFragment, delayed overlays are not deduplicated, and the overlay is shown after
     * the commit is requested.
     */
    override fun showOverlay(view: BaseView, backStack: Boolean, immediately: Boolean) {
        hideKeyboard()
        resetPendingNavigation()
        val show = {
            commitFragment(overlayContainerId, view as BaseFragment<*>, backStack)
            setOverlayVisibility(true)
        }
        if (immediately) show() else mainHandler.postDelayed(show, 300)
    }

    // The entry is named after the fragment class, so back can target it; while not resumed it is committed allowing state loss
    private fun commitFragment(containerId: Int, fragment: BaseFragment<*>, backStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (backStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        if (resumed) transaction.commit() else transaction.commitAllowingStateLoss()
    }

    /**
     * After delay, handleBackPressed runs with clearQueue deciding whether queued main-thread
     * posts are dropped. postBack is posted as a separate message, so it runs after
     * handleBackPressed returns.
     */
    override fun back(
        delay: Long, clearQueue: Boolean, postBack: () -> Unit,
        backButtonType: NavigationPresenter.BackButtonType, targetFragment: String?,
    ) {
        hideKeyboard()
        resetPendingNavigation()
        mainHandler.postDelayed({
            // Forgotten, so the screen that was left can be shown again
            fragmentClass = null
            handleBackPressed(clearQueue, backButtonType, targetFragment)
            mainHandler.post { postBack() }
        }, delay)
    }

    /**
     * Pops the entry at index and all above it, then hides the overlay. Ignored once stopped.
     */
    override fun clearBackStack(index: Int, immediately: Boolean) {
        if (stopped) return
        // For example, with 4 entries and index 1, entries 1 to 3 are popped and entry 0 stays; an
        // index at or past the count pops nothing but still hides the overlay.
        if (supportFragmentManager.backStackEntryCount > index) {
            val id = supportFragmentManager.getBackStackEntryAt(index).id
            if (immediately) supportFragmentManager.popBackStackImmediate(id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            else supportFragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        setOverlayVisibility(false)
    }

    /**
     * The new toast replaces the old one. One that does not hide itself stays until the next
     * navigation; a button hides the toast and then runs its action.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showToast(
        message: String, whiteIconResId: Int?, imageResId: Int?, buttons: List<*>?,
        isAutoHide: Boolean, isHandleHtml: Boolean,
    ) {
        // The buttons list is cast without a check, so its items must be ToastButton. CustomToast
        // builds the toast's views in the toast container.
        val toast = CustomToast(message, imageResId, whiteIconResId, buttons as List<ToastButton>?, isHandleHtml, ActivityErrorHandler(this, 0))
        (toast as RecyclerView.Adapter<RecyclerView.ViewHolder>).populateViews(binding.toastContainer)
        binding.toastContainer.visibility = View.VISIBLE
        binding.toastContainer.alpha = 0f
        // The fade-in starts from alpha 0, and setListener(null) drops any listener left by a
        // running hideToast fade.
        binding.toastContainer.animate().alpha(1f).setDuration(300).setListener(null)
        toastHandler.removeCallbacksAndMessages(null)
        pendingNavigationReset = !isAutoHide
        // A toast that hides itself is hidden 3000 ms after it is shown.
        if (isAutoHide) toastHandler.postDelayed({ hideToast() }, 3000)
    }

    override fun dismissToast() = hideToast()

    override fun getStringResource(resId: Int): String = getString(resId)

    override fun hideScreen() = setOverlayVisibility(false)

    override fun hideScreenLoader() = setProgressVisible(false)

    /**
     * Runs without the progress overlay; an error is only logged by launchCo.
     */
    override fun clearShowcase() = launchCo(silent = true) { DataStore.clearShowCaseHistory() }

    /**
     * Blocks the calling thread until the local cart is read; a missing cart or a blank storeId
     * gives false.
     */
    override fun isCartPointSelected(): Boolean = runBlocking { DataStore.getLocalCart() }?.storeId?.isNotBlank() == true

    /**
     * The file name also serves as the title. Description and mime type are empty, and action
     * becomes the result key, so the caller's screen hears whether the file arrived.
     */
    override fun load(url: Uri, fileName: String, action: String, paramFB: String, internal: Boolean) =
        load(url, fileName, fileName, "", internal, "", action)

    /**
     * isJpeg is not used; saveImage always writes JPEG.
     */
    override fun saveImage(bitmap: Bitmap, isJpeg: Boolean, onSaved: () -> Unit) = saveImage(bitmap, onSaved)

    /**
     * Unlike saveImage this never crops, and the given bitmap is recycled once written.
     */
    override suspend fun saveBitmapToFile(bitmap: Bitmap, file: File, path: File, format: Bitmap.CompressFormat, isScan: Boolean) {
        saveBitmapDirectly(bitmap, file, path, format, isScan, false)
    }

    override fun setStatusBarColor(color: Int) = applyStatusBarColor(color)

    override fun setSoftInputMode(isResize: Boolean) = setSoftInputAdjustResize(isResize)

    override fun setResizeMode(isResize: Boolean) = setSoftInputAdjustResize(isResize)

    override fun setFooterVisible(visible: Boolean) = setToastVisible(visible)

    override fun setBottomBarVisible(visible: Boolean) {
        binding.bottomContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setNavigationVisible(value: Boolean) = setFooterVisible(value)

    // Each screen starts with (false, true) (BaseFragment): the bottom bar hidden, the footer's tabs shown
    fun setBottomNavigationVisible(bottomBarVisible: Boolean, footerVisible: Boolean) {
        binding.bottomBar.visibility = if (bottomBarVisible) View.VISIBLE else View.GONE
        setFooterVisible(footerVisible)
    }

    /**
     * Reports the footer container's visibility, the same view setToastVisible toggles.
     */
    fun hasBottomNav() = binding.footerContainer.isVisible

    // The footer's tabs stay shown but can't be chosen while disabled
    fun setNavigationEnabled(enabled: Boolean) {
        binding.footerFragment.findViewById<BottomNavigationView>(R.id.nav_view)?.menu?.forEach { it.isEnabled = enabled }
    }

    fun setBackButtonVisible(visible: Boolean) = setHeaderItemVisible(R.id.b_back, visible)

    fun setLogoVisible(visible: Boolean) = setHeaderItemVisible(R.id.iv_logo, visible)

    /**
     * Does nothing if the header's view is not created yet or has no view with that id.
     */
    private fun setHeaderItemVisible(id: Int, visible: Boolean) {
        (header as Fragment).view?.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The URL is passed to IntentUtils.openCustomTab without any check here.
     */
    override fun showWebUrl(url: String) = IntentUtils.openCustomTab(url)

    /**
     * Called by handleBackPressed when the back stack holds one entry or none.
     */
    abstract fun exitScreen()
}
