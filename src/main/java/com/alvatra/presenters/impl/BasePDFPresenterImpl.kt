/*
 * Downloads a PDF through the navigation presenter, then opens it with PdfRenderer and renders its
 * pages into bitmaps scaled to the screen width. setInteractive starts the download, and loadFile
 * runs with the outcome: it opens the file, sizes pages from page 0 and fills pageBitmaps with one
 * null slot per page. Page requests from requestBitmap travel through pageFlow to collectPages,
 * which renders on the IO dispatcher and uses pagePool. The flow has no replay, so collectPages
 * must already be collecting before requests arrive, and the file must be loaded before rendering.
 */
package com.alvatra.presenters.impl

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Size

import androidx.core.content.FileProvider

import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.PdfPagePool
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.PDFPresenter
import com.alvatra.utils.getScreenSize
import com.alvatra.views.contract.PDFView

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.abs

import unnamed.PdfDownloadFailureHandler
import unnamed.ResolveInfoFlagsCompat

abstract class BasePDFPresenterImpl : BasePresenterImpl<PDFView>(), PDFPresenter {

    /**
     * Set by setInteractive and read by loadFile, so both use the same name even if fileName
     * changes in between.
     */
    private var openedFileName: String? = null
    @Transient
    internal var pdfFile: File? = null
    @Transient
    internal var pageSize = Size(0, 0)
    @Transient
    internal var pdfRenderer: PdfRenderer? = null
    @Transient
    var pageBitmaps: ArrayList<Bitmap?>? = null

    /**
     * Index of the most recently requested page.
     */
    private var currentPage = 0

    /**
     * Cache of rendered page bitmaps, checked before rendering a page again.
     */
    @Transient
    private val pagePool = PdfPagePool()
    /**
     * Carries requested page indices from requestBitmap to collectPages.
     */
    @Transient
    private val pageFlow = MutableSharedFlow<Int>()

    override fun setInteractive(isInteractive: Boolean) {
        // The name is copied before the download so the later load reads the file that was
        // requested.
        openedFileName = fileName
        // The download, kept in the app's documents folder that loadFile reads, reports to the action's result key whether the file is there.
        navigationPresenter.load(Uri.parse(uriString), openedFileName!!, action, internal = true)
        (navigationPresenter as BaseActivity).setOverlayVisibility(true)
    }

    internal fun loadFile(exists: Boolean) {
        if (exists) {
            (navigationPresenter as BaseActivity).setOverlayVisibility(false)
            val pdfDirectory = BaseApp.instance.getExternalFilesDir("documents/")
            // A null name ends loadFile here, after the overlay is already hidden.
            val fileDest = File(pdfDirectory, openedFileName ?: return).absolutePath
            launch(ProgressType.EXTERNAL_PROGRESS, { PresenterResponseHandler(this, 1.toByte()).invoke(it) }) {
                val screenSize = getScreenSize(BaseApp.instance)
                pdfFile = File(fileDest)
                // Any earlier renderer is closed before opening the new file, so its descriptor is
                // released.
                pdfRenderer?.close()
                pdfRenderer = null
                val rs = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
                // If the renderer can't be built, the descriptor is closed before the exception is
                // rethrown.
                pdfRenderer = try { PdfRenderer(rs) } catch (e: Exception) { rs.close(); throw e }
                val pageCount = pdfRenderer!!.pageCount
                pageBitmaps?.clear()
                if (pageCount > 0) {
                    // Example: screen width 1080, margin 0 and a 612x792 page give width 1080 and
                    // height 792*1080/612 = 1397 after integer division.
                    pageSize = pdfRenderer!!.openPage(0).use { page ->
                        val width = screenSize.x - pageMargin
                        val height = page.height.times(width) / page.width
                        Size(width, height)
                    }
                    // Both add and clear do nothing while pageBitmaps is null.
                    for (i in 0 until pageCount) pageBitmaps?.add(null)
                }
                // The result is the height of a rendered page
                pageSize.height
            }
        } else {

            // When the file isn't there, the latest version and the user are fetched at the same
            // time, and awaitAll waits for both.
            launch(ProgressType.NO_PROGRESS, PdfDownloadFailureHandler(this, 0.toByte())) {
                listOf(async { DataStore.instance.getLatestVersionChecked() }, async { DataStore.instance.getUser() }).awaitAll()
            }
        }

    }

    open fun onFileReady() {}

    /**
     * currentPage is updated before the emit, so the distance check in collectPages measures from
     * the newest request.
     */
    fun requestBitmap(page: Int) {
        currentPage = page
        // emit suspends until collectors take the value, so it runs in its own coroutine and the
        // caller doesn't wait.
        CoroutineScope(coroutineContext).launch {
            pageFlow.emit(page)
        }
    }

    fun sharePdf() {
        pdfFile?.let { file ->
            val uri = FileProvider.getUriForFile(BaseApp.instance, BaseApp.instance.packageName + ".provider", file)
            val context = BaseApp.instance
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val chooser = Intent.createChooser(intent, null)
            val packageManager = BaseApp.instance.packageManager
            // From Android 13 the query takes a flags object. Earlier versions take the int
            // MATCH_DEFAULT_ONLY.
            val resolveInfos: List<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.queryIntentActivities(intent, ResolveInfoFlagsCompat.queryFlags())
            } else {
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            }
            // Every app that can receive the chooser intent needs read access to the file
            for (info in resolveInfos) {
                context.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // The chooser starts from the application context, not an activity, so it needs a new
            // task.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        }
    }

    /**
     * Subclasses give the file name and URI. pageMargin is taken off the screen width before pages
     * are scaled.
     */
    abstract val fileName: String?
    abstract val uriString: String?
    open val pageMargin: Int get() = 0

    suspend fun collectPages() {
        pageFlow.collect { page ->
            withContext(Dispatchers.IO) {
                val bitmap = pagePool.get(page)
                if (bitmap != null) {
                    pageBitmaps?.set(page, bitmap)
                } else {
                    // The renderer is only set once loadFile has run.
                    val renderer = pdfRenderer!!
                    val bitmap = renderer.openPage(page).use { page ->
                        Bitmap.createBitmap(pageSize.width, pageSize.height, Bitmap.Config.ARGB_8888).apply {
                            page.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                    // Only pages close to the current position are kept
                    if (abs(currentPage - page) <= PAGE_KEEP_DISTANCE ) {
                        pagePool.put(page, bitmap, PdfDownloadFailureHandler(this@BasePDFPresenterImpl, 1.toByte()))
                        pageBitmaps?.set(page, bitmap)
                    }
                }
            }
            // Runs after every request, whether or not a bitmap was stored, and passes the page
            // index.
            view.setPageCount(page)
        }
    }

    companion object {
        const val PAGE_KEEP_DISTANCE = 5
    }
}
