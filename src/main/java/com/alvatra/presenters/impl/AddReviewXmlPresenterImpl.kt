/*
 * Keeps the state of a review being written and sends it with its media. Text, media items and a
 * localId counter live in a DraftState kept in DraftStateStore under a random draftId. Picked
 * files are sorted by their header: photos are prepared one at a time in background coroutines,
 * and videos are handed to ReviewVideoProcessingRepository, whose snapshots are merged back into
 * the draft. Submitting trims and checks the text, waits for file reads, video processing and
 * photo preparations, then posts either plain JSON or JSON plus multipart media. Every toast and
 * view update is skipped while the fragment's isRetryAllowed is false.
 */
package com.alvatra.presenters.impl

import android.net.Uri
import com.alvatra.ApiBuilder
import com.alvatra.BaseApp
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.ReviewDraftMedia
import com.alvatra.models.contract.data.gate.GateResponse
import com.alvatra.models.contract.data.gate.body.ReviewRequestBody
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.impl.ReviewVideoProcessingRepository
import com.alvatra.presenters.contract.AddReviewXmlPresenter
import com.alvatra.utils.DocumentFileUtils
import com.alvatra.utils.ImageUploadFormatException
import com.alvatra.utils.ImageUploadProcessor
import com.alvatra.utils.ImageUploadReadException
import com.alvatra.utils.MediaFormatDetector
import com.alvatra.utils.StreamingContentUriRequestBody
import com.alvatra.views.contract.AddReviewXmlView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.AddReviewFragment
import com.zaldelin.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.TaggedThunk
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * productId goes into every ReviewRequestBody that postReview builds.
 */
class AddReviewXmlPresenterImpl(
    private val productId: String,
    private val draftEnabled: Boolean
) : BasePresenterImpl<AddReviewXmlView>(),
    AddReviewXmlPresenter {

    // Id черновика: ключ в DraftStateStore и в задачах обработки видео.
    val draftId: String = UUID.randomUUID().toString()
    /**
     * While this job is active, the submit button stays disabled and submitReview ignores new
     * taps. cancelSubmit clears it only if it still points at the job it cancelled.
     */
    var submitJob: Job? = null
    /**
     * Holds a single snapshot collector, so calling resumeProcessing again does not start a second
     * collector while the first is active.
     */
    private var observeJob: Job? = null
    /**
     * Because draftId is a fresh UUID, this always creates a new state in the store. resetDraft
     * later removes that entry and replaces this field with a new DraftState.
     */
    var draftState = DraftStateStore.getOrCreate(draftId)
    // Фоновые задачи подготовки фото, ключ = localId.
    private val photoJobs = LinkedHashMap<Long, Job>()
    // Фото готовятся строго по одному.
    private val prepareMutex = Mutex()
    // Пачки фото, выбранных за один раз: ошибка показывается один раз,
    // когда счётчик пачки доходит до нуля.
    private val photoBatches = LinkedHashMap<Long, PhotoBatch>()
    /**
     * Pre-incremented before use, so the first batch id is 1 and ids are never reused.
     */
    private var batchCounter = 0L

    // Корутины addPickedFile, которые ещё читают выбранный файл.
    // resetDraft их отменяет, postReview их дожидается.
    private val activeJobs = mutableSetOf<Job>()

    // The fragment asks for running uploads (photo preparations) and pending file reads before leaving.
    val uploadJobs: Map<Long, Job> get() = photoJobs
    val pendingJobs: Set<Job> get() = activeJobs

    /**
     * Starts observation before restoring, so restored tasks flow into the draft. It then drops
     * orphaned videos and restarts orphaned photos. Example: two processing videos with no TaskKey
     * in tasks are removed and released, and one error toast is shown for both.
     */
    fun resumeProcessing() {
        if (observeJob?.isActive != true) {
            observeJob = launch(ProgressType.NO_PROGRESS) { observeVideoProcessing() }
        }
        launch(ProgressType.NO_PROGRESS) { restoreProcessing() }
        // Видео в статусе обработки, для которых в репозитории уже нет задачи,
        // убираются из черновика.
        val orphanedVideos = draftState.media
            .filterIsInstance<ReviewDraftMedia.Video>()
            .filter {
                // A video is orphaned only while it is flagged as processing and the repository
                // has no task for this draftId and localId.
                it.processing &&
                    !ReviewVideoProcessingRepository.tasks.containsKey(
                        ReviewVideoProcessingRepository.TaskKey(draftId, it.localId)
                    )
            }
        orphanedVideos.forEach { video ->
            draftState.media.remove(video)
            releaseMedia(video)
        }
        if (orphanedVideos.isNotEmpty()) {
            showMessage(R.string.toast_was_error)
            refreshMedia()
        }

        // Неподготовленные фото без активной задачи готовятся заново.
        val orphanedPhotos = draftState.media
            .filterIsInstance<ReviewDraftMedia.Photo>()
            .filter {
                // Restarted photos get no batch, so each failure shows its own toast.
                it.processing && it.prepared == null && !photoJobs.containsKey(it.localId)
            }
        orphanedPhotos.forEach { photo ->
            photoJobs[photo.localId] = launch {
                startPhotoPreparation(batchId = null, photo = photo)
            }
        }
    }

    // Переносит состояние задач обработки видео в медиа черновика.
    private suspend fun observeVideoProcessing() {
        ReviewVideoProcessingRepository.observe(draftId).collect { snapshots ->
            snapshots.forEach { snapshot ->
                when (snapshot.status.ordinal) {
                    0 -> Unit
                    1, 2 -> {
                        val media = snapshot.media
                        if (media != null) {
                            val index = draftState.media.indexOfFirst { it.localId == media.localId }
                            if (index < 0) {
                                draftState.media.add(media)
                            } else if (draftState.media[index] !== media) {
                                draftState.media[index] = media
                            }
                        }
                    }
                    3 -> {
                        // Matches on the snapshot key, so removal works even when the snapshot
                        // carries no media.
                        draftState.media.removeAll { it.localId == snapshot.key.localId }
                        ReviewVideoProcessingRepository
                            .errorMessage(snapshot.key)
                            ?.let { showToast(it, null) }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            refreshMedia()
        }
    }

    // Если после восстановления задач что-то было потеряно, сообщаем об ошибке.
    private suspend fun restoreProcessing() {
        if (ReviewVideoProcessingRepository.restore()) {
            if ((view as BaseFragment<*>).isRetryAllowed()) {
                showMessage(R.string.toast_was_error)
                ReviewVideoProcessingRepository.clearRestored()
            }
        }
    }

    /**
     * Also rebuilds the screen from the presenter's state. The loading state shows while the user
     * is not authorized, and the submit button is enabled unless a submit job is active.
     */
    override fun setInteractive(interactive: Boolean) {
        val header = (view as BaseFragment<*>).baseActivity!!.header
        header.showTitle(getString(R.string.title_write_review), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as BaseFragment<*>).baseActivity!!.setSoftInputAdjustResize(true)
        (view as AddReviewFragment).setLoading(!(navigationPresenter as MainActivity).isAuthorized)
        (view as AddReviewFragment).setMediaItems(getMediaList())
        (view as AddReviewFragment).updateSubmitButton(submitJob?.isActive != true)
    }

    // Дожидается чтения файлов, обработки видео и подготовки фото,
    // затем отправляет отзыв с медиа или без.
    private suspend fun postReview(text: String): GateResponse {
        (activeJobs.toList()).forEach { it.join() }
        ReviewVideoProcessingRepository.awaitReady(draftId)
        photoJobs.values.toList().forEach { it.join() }

        // Photos without a prepared file, and videos whose task is not READY, are left out of the
        // request.
        val parts = draftState.media.mapNotNull { item ->
            when (item) {
                is ReviewDraftMedia.Photo -> item.prepared?.let { prepared ->
                    MultipartBody.Part.createFormData(
                        prepared.name,
                        null,
                        prepared.file.asRequestBody(prepared.mimeType.toMediaType())
                    )
                }
                is ReviewDraftMedia.Video -> {
                    // Reads the current snapshot list once. A video counts as ready only when its
                    // own TaskKey has status READY.
                    val ready = ReviewVideoProcessingRepository.snapshots.value.any {
                        it.key == ReviewVideoProcessingRepository.TaskKey(draftId, item.localId) &&
                            it.status == ReviewVideoProcessingRepository.Status.READY
                    }
                    if (!ready) {
                        return@mapNotNull null
                    }
                    // Picks the body in this order: the prepared file, then the camera file, then
                    // a stream from the source content URI.
                    val body = item.prepared?.let {
                        it.file.asRequestBody(it.mimeType.toMediaType())
                    } ?: item.cameraFile?.asRequestBody(
                        item.mimeType.toMediaType()
                    ) ?: StreamingContentUriRequestBody(
                        BaseApp.instance.contentResolver,
                        Uri.parse(item.sourceUri),
                        item.mimeType.toMediaType()
                    )
                    // The part's form field name is the prepared name, or the display name if
                    // there is no prepared file. The part has no filename.
                    MultipartBody.Part.createFormData(
                        item.prepared?.name ?: item.displayName,
                        null,
                        body
                    )
                }
            }
        }

        val request = ReviewRequestBody(productId, text)
        // With no usable media, for example a text-only review or one where every photo failed,
        // the plain endpoint is used. Otherwise the same request is sent as a JSON part next to
        // the media.
        return if (parts.isEmpty()) {
            ApiBuilder.gateService.addProductReview(request)
        } else {
            val service = ApiBuilder.gateService
            val requestBody = ApiBuilder.json.encodeToString(
                ReviewRequestBody.serializer(),
                request
            ).toRequestBody("application/json".toMediaType())
            service.addProductReviewWithMedia(requestBody, parts.toMutableList())
        }
    }

    /**
     * The text is stored even when the view cannot be touched. Editing also clears the error
     * highlight on the input.
     */
    fun setDraftText(text: String) {
        draftState.text = text
        if (!(view as BaseFragment<*>).isRetryAllowed()) return
        (view as AddReviewFragment).binding.reviewTextInput.isSelected = false
        (view as AddReviewFragment).updateSubmitButton(submitJob?.isActive != true)
    }

    fun submitReview() {
        val text = draftState.text.trim()
        val textLength = text.length
        // The range 10..1000 is inclusive and is checked after trimming. Example: "  hi  " becomes
        // "hi", length 2, so the input is highlighted and nothing is sent.
        if (textLength !in 10..1000) {
            (view as AddReviewFragment).binding.reviewTextInput.isSelected = true
            return
        }
        // The check comes after validation, so a too-short text is still highlighted during a
        // running submission.
        if (submitJob?.isActive == true) return
        (view as AddReviewFragment).binding.reviewTextInput.isSelected = false
        (view as AddReviewFragment).setSubmitting(true)
        (view as AddReviewFragment).updateSubmitButton(false)

        // The error handler calls cancelSubmit to restore the buttons and shows the error's
        // message, or the generic error text if there is none.
        submitJob = launch(
            ProgressType.NO_PROGRESS,
            { PresenterResponseHandler(this, 0.toByte()).invoke(it) },
            { cancelSubmit(); showToast(it?.message ?: getString(R.string.toast_error), null); true }
        ) {
            // The trimmed text is captured here, so edits made during the upload do not change
            // what is sent.
            postReview(text)
        }
    }

    // Отменяет отправку и, когда она завершится, возвращает кнопки в исходное состояние.
    fun cancelSubmit() {
        // Waits in a separate coroutine so the buttons reset only after the job has really
        // finished. The identity check keeps a newer submission from being cleared.
        val runningJob = submitJob ?: return
        runningJob.cancel()
        launch {
            runningJob.join()
            if (submitJob !== runningJob) return@launch Unit
            submitJob = null
            if (!(view as BaseFragment<*>).isRetryAllowed()) return@launch Unit
            (view as AddReviewFragment).setSubmitting(false)
            (view as AddReviewFragment).updateSubmitButton(true)
        }
    }

    // Убирает фото, которое не удалось подготовить, и сообщает об ошибке
    // (для пачки — через её счётчик).
    fun removePhoto(localId: Long, batchId: Long?) {
        val photo = draftState.media
            .filterIsInstance<ReviewDraftMedia.Photo>()
            .firstOrNull { it.localId == localId }
            ?: return
        draftState.media.remove(photo)
        photo.prepared?.release()
        photo.cameraFile?.delete()
        if (batchId == null) {
            showMessage(R.string.toast_was_error)
        } else {
            onBatchItemDone(batchId, R.string.toast_was_error)
        }
        refreshMedia()
    }

    // Удаляет медиа из черновика, отменяя его подготовку или обработку.
    fun removeVideo(localId: Long) {
        photoJobs.remove(localId)?.cancel()
        val item = draftState.media.firstOrNull { it.localId == localId } ?: return
        if (item is ReviewDraftMedia.Video) {
            ReviewVideoProcessingRepository.removeTask(localId, draftId)
        }
        draftState.media.remove(item)
        releaseMedia(item)
        refreshMedia()
    }

    fun refreshMedia() {
        if (!(view as BaseFragment<*>).isRetryAllowed()) return
        (view as AddReviewFragment).setMediaItems(getMediaList())
    }

    /**
     * Video fields are set to null and the bitmap is recycled only if it is not already recycled,
     * so a second call does nothing to them. Photo fields stay set.
     */
    private fun releaseMedia(item: ReviewDraftMedia) {
        when (item) {
            is ReviewDraftMedia.Photo -> {
                item.prepared?.release()
                item.cameraFile?.delete()
            }

            is ReviewDraftMedia.Video -> {
                item.preview?.takeIf { !it.isRecycled }?.recycle()
                item.preview = null
                item.prepared?.release()
                item.prepared = null
                item.cameraFile?.delete()
            }
        }
    }

    private fun addPhoto(sourceUri: String, cameraFile: File? = null, batchId: Long? = null) {
        // localIds come from one counter shared with videos, starting at 1, so they are unique
        // within a draft.
        val photo = ReviewDraftMedia.Photo(++draftState.ids, sourceUri, cameraFile)
        draftState.media.add(photo)
        photoJobs[photo.localId] = launch {
            startPhotoPreparation(batchId = batchId, photo = photo)
        }
    }

    /**
     * Preparation runs on IO under prepareMutex, so at most one photo is processed at a time. The
     * coroutine context of the IO block is passed to prepareAttachment.
     */
    private suspend fun startPhotoPreparation(batchId: Long?, photo: ReviewDraftMedia.Photo) {
        try {
            val prepared = withContext(Dispatchers.IO) {
                val context = currentCoroutineContext()
                prepareMutex.withLock {
                    ImageUploadProcessor.prepareAttachment(BaseApp.instance, Uri.parse(photo.sourceUri), TaggedThunk(0, context))
                }
            }
            // The photo is looked up again by localId because it may have been removed while
            // preparing. In that case the result has no owner and is released.
            val current = draftState.media
                .filterIsInstance<ReviewDraftMedia.Photo>()
                .firstOrNull { it.localId == photo.localId }
            if (current == null) {
                prepared.release()
            } else {
                current.prepared = prepared
                current.processing = false
                // The captured camera file is deleted once the prepared file replaces it.
                current.cameraFile?.delete()
                refreshMedia()
            }
            onBatchItemDone(batchId, null)
        } catch (e: CancellationException) {
            // On cancellation the item still counts as done in its batch, so the batch can reach
            // zero.
            onBatchItemDone(batchId, null)
        } catch (e: ImageUploadFormatException) {
            // Format errors, read errors and any other exception are all handled the same way: the
            // photo is removed and the error goes through the batch.
            removePhoto(photo.localId, batchId)
        } catch (e: ImageUploadReadException) {
            removePhoto(photo.localId, batchId)
        } catch (e: Exception) {
            removePhoto(photo.localId, batchId)
        } finally {
            // Clearing the entry lets postReview stop waiting for it and lets resumeProcessing
            // treat the photo as orphaned if it is still unprepared.
            photoJobs.remove(photo.localId)
        }
    }

    // Учитывает готовое фото пачки; первая ошибка пачки показывается,
    // когда готовы все её фото.
    fun onBatchItemDone(batchId: Long?, errorResId: Int?) {
        if (batchId == null) return
        val batch = photoBatches[batchId] ?: return
        if (errorResId != null && batch.errorResId == null) {
            batch.errorResId = errorResId
        }
        if (--batch.remaining == 0) {
            photoBatches.remove(batchId)
            batch.errorResId?.let { showMessage(it) }
        }
    }

    fun showMessage(resId: Int) {
        showToast(getString(resId), null)
    }

    /**
     * If the fragment does not allow updates, the message is dropped, not queued.
     */
    fun showToast(message: String, iconRes: Int?) {
        if ((view as BaseFragment<*>).isRetryAllowed()) {
            (view as BaseFragment<*>).baseActivity!!.showToast(message, iconRes)
        }
    }

    /**
     * Registers its own job so postReview waits for it and resetDraft can cancel it. A failed
     * header read becomes null through runCatching and is treated like an unknown format.
     */
    fun addPickedFile(uri: String, cameraPath: String?) {
        launch {
            val job = coroutineContext[Job]
            if (job != null) {
                activeJobs.add(job)
            }
            try {
                val sourceUri = Uri.parse(uri)
                val result = withContext(Dispatchers.IO) {
                    runCatching {
                        MediaFormatDetector.readHeader(BaseApp.instance.contentResolver, sourceUri)
                    }
                }
                val bytes = result.getOrNull()
                if (bytes != null) {
                    if (MediaFormatDetector.detectImageFormat(bytes) != null) {
                        // Only photos count toward the limit. When it is reached, the camera file
                        // is deleted and no message is shown.
                        val photoCount = draftState.media.count { it is ReviewDraftMedia.Photo }
                        if (photoCount >= MAX_MEDIA_COUNT) {
                            cameraPath?.let { File(it).delete() }
                        } else {
                            addPhoto(uri, cameraPath?.let { File(it) })
                        }
                    } else if (MediaFormatDetector.detectVideoFormat(bytes) != null) {
                        addPickedVideo(cameraPath, listOf(uri))
                    } else {
                        cameraPath?.let { File(it).delete() }
                        showMessage(R.string.toast_was_error)
                    }
                } else {
                    cameraPath?.let { File(it).delete() }
                    showMessage(R.string.toast_was_error)
                }
            } finally {
                if (job != null) {
                    activeJobs.remove(job)
                }
            }
        }
    }

    /** Files picked or captured by the fragment, each added as a photo or a video by its header. */
    override fun addMedia(files: List<DocumentFileUtils.PreparedFile>) {
        // Each file gets its own addPickedFile coroutine with no batch. Its path is passed as
        // cameraPath, so a rejected file is deleted.
        files.forEach { addPickedFile(Uri.fromFile(it.file).toString(), it.file.path) }
    }

    /**
     * Takes only the free slots. Example: with 3 photos already present and 4 URIs picked, 2 are
     * accepted and grouped into one batch with remaining = 2. With 5 photos present, the count is
     * clamped to 0 and nothing is added. These URIs skip the header check.
     */
    fun addPickedPhotos(uris: ArrayList<String>) {
        val photoCount = draftState.media.count { it is ReviewDraftMedia.Photo }
        val accepted = uris.take((MAX_MEDIA_COUNT - photoCount).coerceAtLeast(0))
        val batchId = if (accepted.size > 1) {
            val id = ++batchCounter
            photoBatches[id] = PhotoBatch().apply {
                remaining = accepted.size
                errorResId = null
            }
            id
        } else {
            null
        }
        accepted.forEach { addPhoto(it, batchId = batchId) }
        refreshMedia()
    }

    // В черновике может быть только одно видео.
    fun addPickedVideo(cameraPath: String?, uris: List<String>) {
        val uri = uris.firstOrNull() ?: return
        // Tasks are checked as well as media, because a task for this draft can exist before its
        // media shows up in the draft.
        val hasVideo = draftState.media.any { it is ReviewDraftMedia.Video } ||
            ReviewVideoProcessingRepository.tasks.keys.any { it.draftId == draftId }
        if (!hasVideo) {
            // The localId is consumed even when startProcessing returns false.
            if (!ReviewVideoProcessingRepository.startProcessing(++draftState.ids, draftId, uri, cameraPath)) {
                cameraPath?.let { File(it).delete() }
                showMessage(R.string.toast_was_error)
            }
            return
        }
        cameraPath?.let { File(it).delete() }
        showMessage(R.string.toast_was_error)
    }

    // Полная очистка черновика: отменяет фоновые задачи, освобождает файлы
    // медиа и убирает стейт из хранилища.
    fun resetDraft() {
        // File reads are cancelled first so they cannot add media after the draft is cleared. The
        // photo jobs' finally blocks then find their entries already gone.
        activeJobs.forEach { it.cancel() }
        activeJobs.clear()

        ReviewVideoProcessingRepository.removeTasks(draftId)
        photoJobs.values.forEach { it.cancel() }
        photoJobs.clear()
        draftState.media.forEach(::releaseMedia)
        draftState.media.clear()
        draftState.text = ""
        DraftStateStore.states.remove(draftId)
        draftState = DraftState()
    }

    fun discardDraft() {
        // The submission is cancelled directly, not through cancelSubmit, so the submitting state
        // is not reset here.
        submitJob?.cancel()
        resetDraft()
        draftState.text = ""
    }

    /**
     * Returns a snapshot copy, so later changes to the draft do not change the list the view
     * holds.
     */
    fun getMediaList(): List<ReviewDraftMedia> = draftState.media.toList()

    fun getDraftText(): String = draftState.text

    /**
     * A plain mutable holder with no locking of its own. Every access to it goes through the
     * presenter.
     */
    class DraftState {
        var text: String = ""
        val media: MutableList<ReviewDraftMedia> = ArrayList()
        // Счётчик localId медиа черновика.
        var ids = 0L
    }

    /**
     * Lives for the whole process, independent of any presenter instance, and maps each draftId to
     * its state.
     */
    object DraftStateStore {
        val states = ConcurrentHashMap<String, DraftState>()

        fun getOrCreate(draftId: String): DraftState {
            return states.getOrPut(draftId) { DraftState() }
        }
    }

    /**
     * remaining counts the batch's photos still in progress, and errorResId keeps the first error
     * reported.
     */
    class PhotoBatch {
        var remaining: Int = 0
        var errorResId: Int? = null
    }

    companion object {
        /**
         * Limits photos only. A draft is separately limited to one video in addPickedVideo.
         */
        private const val MAX_MEDIA_COUNT = 5
    }
}
