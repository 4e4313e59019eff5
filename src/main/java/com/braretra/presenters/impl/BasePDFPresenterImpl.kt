/*
 * Downloads a PDF through the navigation presenter, opens it with Android's PdfRenderer and
 * renders its pages to bitmaps on demand. initialize starts the load, and onLoadFinished then
 * calls setupPdf, which opens the file through call, passes the page height to the view and starts
 * collecting page requests. goToPage emits page indexes into a shared flow. Its collector reuses a
 * pooled bitmap or renders a new one, stores it in the list exposed as pages, and asks the view to
 * show that page. Subclasses supply the URL, file name, view and horizontal margin.
 */
package com.braretra.presenters.impl

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Size

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.BaseApp
import com.braretra.models.contract.data.PdfPagePool
import com.braretra.models.contract.data.screenhelper.ErrorType
import com.braretra.presenters.contract.PDFPresenter
import com.braretra.utils.getScreenSize
import com.braretra.views.contract.PDFView

import java.io.File

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BasePDFPresenterImpl : BasePresenterImpl<PDFView>(), PDFPresenter {
    abstract val documentUrl: String
    abstract fun getFileName(): String
    abstract val pdfView: PDFView
    abstract val horizontalMargin: Int

    /**
     * One slot per page, null until that page is rendered or after the pool evicts it.
     */
    @Transient
    private var pageBitmaps: MutableList<Bitmap?>? = null

    @Transient
    private var pdfRenderer: PdfRenderer? = null

    private var currentPage = 0

    @Transient
    private var pageSize = Size(0, 0)

    /**
     * Transient fields are null after deserialization, which is why initialize and
     * getOrCreatePageRequests recreate them.
     */
    @Transient
    private var pagePool: PdfPagePool? = PdfPagePool()
    @Transient
    private var pageRequests: MutableSharedFlow<Int>? = MutableSharedFlow()
    private var fileName: String? = null
    @Transient
    private var pdfFile: File? = null

    fun navigateToView(navigation: NavigationPresenter) {
        navigation.showFragment(pdfView)
    }

    override fun initialize(initializing: Boolean) {
        // Stored here because onLoadFinished rebuilds the local path from the same name under the
        // "documents/" external files directory.
        fileName = getFileName()

        if (pagePool == null) {
            pagePool = PdfPagePool()
        }

        getNavigation().load(Uri.parse(documentUrl), fileName!!, action, stopIfLoaded = true)
        getNavigation().setBottomBarVisible(true)
    }

    override fun onLoadFinished(success: Boolean) {
        if (success) {
            val pdfPath =
                File(BaseApp.getInstance().getExternalFilesDir("documents/"), fileName!!)
                    .absolutePath

            setupPdf(pdfPath)
        } else {
            getView().showError(true, ErrorType.UNKNOWN_ERROR, Exception("File download failed"))
        }

        getNavigation().setBottomBarVisible(false)
    }

    /**
     * Returns the scaled height shared by every page; for an empty document it returns the
     * previous pageSize height, which is initially 0.
     */
    private fun openPdf(pdfFilePath: String): Int {
        val displaySize = BaseApp.getInstance().getScreenSize()

        pdfFile = File(pdfFilePath)
        val fileDescriptor =
            ParcelFileDescriptor.open(pdfFile!!, ParcelFileDescriptor.MODE_READ_ONLY)
        pdfRenderer = PdfRenderer(fileDescriptor)

        val pageCount = pdfRenderer!!.pageCount
        // Slots are only added if the list already exists, which the pages getter creates.
        pageBitmaps?.clear()

        if (pageCount > 0) {
            // Only the first page sets the size: with a 1080 px screen and margin 40, width is
            // 1040, and a 612×792 page gives 1040*792/612 = 1345 after integer division.
            pdfRenderer!!.openPage(0)
                .use { page ->
                    val pageWidth = displaySize.x - horizontalMargin
                    pageSize = Size(
                        pageWidth,
                        pageWidth * page.height / page.width
                    )
                }

            repeat(pageCount) { pageBitmaps?.add(null) }
        }

        return pageSize.height
    }

    /**
     * The flow has no replay, so a request emitted before collectPageRequests subscribes is not
     * delivered.
     */
    override fun goToPage(page: Int) {
        CoroutineScope(getCoroutineContext()).launch {
            pageRequests?.emit(page)
        }
    }

    private fun setupPdf(pdfFilePath: String) {
        call(
            showProgress = true,
            resultSelector = { pageHeight ->
                getView().setPageHeight(pageHeight)
                CoroutineScope(getCoroutineContext()).launch {
                    collectPageRequests()
                }
            },
            blockingCallable = { openPdf(pdfFilePath) }
        )
    }

    /**
     * Requests are handled one at a time in emission order, and the bitmap work runs on
     * Dispatchers.Default.
     */
    private suspend fun collectPageRequests() {
        getOrCreatePageRequests().asSharedFlow()
            .collect { pageIndex ->
                withContext(Dispatchers.Default) {
                    currentPage = pageIndex
                    val pooledBitmap = pagePool?.get(pageIndex)

                    if (pooledBitmap != null) {
                        if (pageBitmaps != null) {
                            // Assumes openPdf created a slot for this index; otherwise the list
                            // set throws.
                            pageBitmaps!![pageIndex] = pooledBitmap
                        }
                    } else {
                        val bitmap = renderBitmap(
                            pdfRenderer!!,
                            pageIndex,
                            pageSize
                        )

                        // Only pages near the current one are kept in the pool and the list
                        if (abs(currentPage - pageIndex) <= 5) {
                            // The callback receives the index the pool drops, and that slot is
                            // emptied so the list does not keep a bitmap the pool no longer holds.
                            pagePool?.put(pageIndex, bitmap) { indexToRemove ->
                                pageBitmaps?.set(indexToRemove, null)
                            }
                            pageBitmaps?.set(pageIndex, bitmap)
                        }
                    }
                }

                // Runs after withContext returns, back on the collector's context.
                getView().showPage(pageIndex)
            }
    }


    /**
     * Returns the same list object that openPdf and the collector fill, so a view holding it sees
     * later updates.
     */
    override val pages: List<Bitmap?>
        get() {
            if (pageBitmaps == null) {
                pageBitmaps = ArrayList()
            }
            return pageBitmaps!!
        }

    private fun renderBitmap(
        renderer: PdfRenderer,
        pageIndex: Int,
        pageSize: Size
    ): Bitmap {
        // use closes the page even though the bitmap is returned from inside the block.
        renderer.openPage(pageIndex)
            .use { page ->
                val bitmap =
                    Bitmap.createBitmap(pageSize.width, pageSize.height, Bitmap.Config.ARGB_8888)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                return bitmap
            }
    }

    /**
     * Only works after openPdf has set pdfFile, handing the downloaded file to IntentUtils.
     */
    override fun retry() {
        if (pdfFile != null)
            IntentUtils.openFile(pdfFile!!)
    }

    private fun getOrCreatePageRequests(): MutableSharedFlow<Int> {
        if (pageRequests == null) {
            pageRequests = MutableSharedFlow()
        }

        return pageRequests!!
    }

    /**
     * After this, the pages getter hands out a new empty list, while the request flow and pool are
     * left as they are.
     */
    override fun onDestroy() {
        pageBitmaps = null
        pdfRenderer?.close()
    }
}
