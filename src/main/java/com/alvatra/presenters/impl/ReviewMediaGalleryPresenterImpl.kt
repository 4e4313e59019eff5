/*
 * Shows a gallery of review media files and, for a product source, pages more of them in from the
 * gate service. A review source is shown as given, while a product starts from its initial files
 * and reset-loads the first page from setInteractive, then asks for next pages from
 * onLoadStateChanged. loadPage records the selected file's key and marks loading; onPageLoaded
 * merges the page, updates totalCount and allLoaded, restores the selection and pushes the list to
 * the fragment. The loading and allLoaded flags keep setInteractive and onLoadStateChanged from
 * starting a load while one is marked running or after the end.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.ReviewFile
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.ReviewMediaSource
import com.alvatra.models.contract.data.screenhelper.ReviewMediaSource.Product
import com.alvatra.models.contract.data.screenhelper.ReviewMediaSource.Review
import com.alvatra.presenters.contract.ReviewMediaGalleryPresenter
import com.alvatra.views.contract.ReviewMediaGalleryView
import kotlinx.coroutines.Job
import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment
import com.alvatra.models.contract.data.gate.ReviewFileResponse

class ReviewMediaGalleryPresenterImpl(
    private val source: ReviewMediaSource,
) : BasePresenterImpl<ReviewMediaGalleryView>(), ReviewMediaGalleryPresenter {

    var files = when (source) {
        is Review -> source.files
        is Product -> source.initialFiles
    }
    var totalCount = when (source) {
        is Review -> source.files.size.toLong()
        is Product -> source.totalCount
    }
    var currentIndex = when (source) {
        is Review -> source.initialIndex
        is Product -> source.initialIndex
    }
    var loading = false
    var allLoaded = false

    private var isProductSource = source is Product

    @Transient
    var loadJob: Job? = null

    private var scrolling = false

    companion object {
        // Files without an id are identified by their review, kind, name and preview
        fun fileKey(file: ReviewFile): String = file.id?.toString() ?: "${file.reviewId}|${file.kind}|${file.filename}|${file.preview}"

        fun mergeDistinct(
            existing: List<ReviewFile>,
            incoming: List<ReviewFile>
        ): List<ReviewFile> {
            val seen = HashSet<String>()
            // HashSet.add returns false for a key already seen, so the first copy wins; existing
            // [A, B] with incoming [B, C] gives [A, B, C].
            return (existing + incoming).filter { file -> seen.add(fileKey(file)) }
        }

    }

    override fun setInteractive(interactive: Boolean) {
        // A loading flag left set with no active job is cleared here, so the check below can start
        // a load again.
        if (loading && (loadJob == null || !loadJob!!.isActive)) {
            loading = false
        }

        // Clamps the index into the list: 3 files with currentIndex 5 gives 2, and an empty list
        // gives 0.
        val safeIndex = currentIndex.coerceAtMost((files.size - 1).coerceAtLeast(0))

        (view as ReviewMediaGalleryFragment).submitFiles(files, safeIndex, totalCount)
        (view as ReviewMediaGalleryFragment).setLoadingThumbnailVisible(loading)

        if (source is Product && allLoaded.not() && loading.not()) {
            loadPage(reset = true)
        }
    }

    fun loadPage(reset: Boolean) {
        val productSource = source as? Product ?: return

        loading = true
        (view as ReviewMediaGalleryFragment).setLoadingThumbnailVisible(true)

        // Taken before the request, because onPageLoaded replaces files and needs this key to find
        // the same file again.
        val currentFileKey = files.getOrNull(currentIndex)?.let(Companion::fileKey)

        // The error handler only clears loading; it does not hide the loading thumbnail or touch
        // allLoaded.
        loadJob = launch(
            ProgressType.NO_PROGRESS,
            { onPageLoaded(it as ReviewFileResponse, reset, productSource, currentFileKey) },
            { loading = false; false },
            {
                // A next page starts at the count of files held, so with 20 files it asks for
                // offset 20; a reset asks from 0.
                ApiBuilder.gateService.getReviewFiles(
                    code = productSource.product.axaptaCode,
                    offset = if (reset) 0 else files.size,
                    sort = "DESC",
                )
            }
        )

    }

    /**
     * A reset page replaces the list ahead of the product's initial files; a next page is merged
     * onto the files held. The file shown before stays selected when it is still there.
     */
    private fun onPageLoaded(response: ReviewFileResponse, reset: Boolean, product: Product, selectedKey: String?) {
        loading = false
        loadJob = null
        totalCount = response.totalCount
        val size = files.size
        // On reset the page comes first and initial files follow, with duplicates dropping the
        // later copy.
        files = if (reset) mergeDistinct(response.data, product.initialFiles) else mergeDistinct(files, response.data)
        // A page that adds nothing while more are reported stops the paging.
        allLoaded = !response.hasNextPage || (!reset && files.size == size)
        val found = files.indexOfFirst { fileKey(it) == selectedKey }
        // With the key gone or never taken, the old index is clamped to the new list instead.
        currentIndex = if (found >= 0) found else currentIndex.coerceAtMost((files.size - 1).coerceAtLeast(0))
        (view as ReviewMediaGalleryFragment).setLoadingThumbnailVisible(false)
        (view as ReviewMediaGalleryFragment).submitFiles(files, currentIndex, totalCount)
    }

    fun onLoadStateChanged(isActive: Boolean){
        // An inactive report only clears scrolling and never starts a load.
        if (isActive.not()) {
            scrolling = false
            return
        }

        // A next page is requested only for a product source with nothing loading, no scrolling
        // flag and more pages left.
        if (source is Product && isProductSource && loading.not() && scrolling.not() && allLoaded.not()) {
            loadPage(reset = false)
        }
    }
}
