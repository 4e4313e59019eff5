package com.alvatra.models.impl

import android.net.Uri
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.models.contract.data.ReviewDraftMedia
import com.alvatra.utils.MediaFormatDetector
import com.alvatra.utils.VideoUploadProcessor
import com.alvatra.utils.VideoUploadReadException
import com.zaldelin.R
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Prepares the video of a review draft in the background, one task per draft video, so the draft
 * can be left and reopened while it runs. A task is INSPECTING while its file is read, PROCESSING
 * once it has a preview (and while a file over the size limit is re-encoded), READY when it can
 * be sent and FAILED otherwise. The id of the running draft is kept in DataStore until its task
 * ends, so a task cut off by a process restart is reported once by restore.
 */
object ReviewVideoProcessingRepository {

    data class TaskKey(val draftId: String, val localId: Long)

    enum class Status { INSPECTING, PROCESSING, READY, FAILED }

    class Task(val key: TaskKey, val uri: Uri, val file: File?) {
        // Snapshots are filtered by this id, which is the draft's.
        val id: String get() = key.draftId
        var job: Job? = null
    }

    data class Snapshot(
        val key: TaskKey,
        val task: Task,
        val status: Status,
        val media: ReviewDraftMedia.Video? = null
    )

    val tasks = ConcurrentHashMap<TaskKey, Task>()

    private val state = MutableStateFlow<List<Snapshot>>(emptyList())
    val snapshots: StateFlow<List<Snapshot>> = state

    // Each message is handed out once, so a failure is reported once.
    private val errors = ConcurrentHashMap<TaskKey, String>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile
    private var restored = false

    fun observe(draftId: String): Flow<List<Snapshot>> = TaskSnapshotsFlow(snapshots, draftId)

    // Returns once no task of the draft is inspecting or processing.
    suspend fun awaitReady(draftId: String) {
        PendingTaskFilterFlow(snapshots, draftId).first()
    }

    /**
     * Returns false when the draft already has a task for this media.
     */
    fun startProcessing(localId: Long, draftId: String, uri: String, cameraPath: String?): Boolean {
        val key = TaskKey(draftId, localId)
        val task = Task(key, Uri.parse(uri), cameraPath?.let(::File))
        if (tasks.putIfAbsent(key, task) != null) return false
        publish(task, Status.INSPECTING)
        task.job = scope.launch(block = TaskStarter(task))
        return true
    }

    suspend fun process(task: Task) {
        DataStore.instance.setPendingReviewVideoProcessing(task.id)
        try {
            val header = withContext(Dispatchers.IO, VideoHeaderReader(task.uri))
            val format = MediaFormatDetector.detectVideoFormat(header)
                ?: throw VideoUploadReadException(null)
            val (maxSizeMb, maxLengthSec) = withContext(Dispatchers.IO, VideoLimitsLoader())
            val metadata = withContext(Dispatchers.IO, VideoUploadMetadataReader(task.uri, task))
            if (metadata.durationMs > maxLengthSec * 1000L) throw VideoUploadReadException(null)
            val preview = withContext(Dispatchers.IO, VideoThumbnailLoader(task.uri, currentCoroutineContext()))
            val webm = format == MediaFormatDetector.VideoFormat.WEBM
            val video = ReviewDraftMedia.Video(
                localId = task.key.localId,
                sourceUri = task.uri.toString(),
                mimeType = if (webm) "video/webm" else "video/mp4",
                displayName = if (webm) "review.webm" else "review.mp4",
                cameraFile = task.file,
                preview = preview
            )
            publish(task, Status.PROCESSING, video)
            val maxBytes = maxSizeMb * 1024L * 1024L
            // A file within the limit is sent as it is.
            if (metadata.sizeBytes > maxBytes) {
                video.prepared = VideoUploadProcessor.compressToLimit(BaseApp.getInstance(), task.uri, metadata, maxBytes)
            }
            video.processing = false
            publish(task, Status.READY, video)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The failed task leaves the task list, so the draft can take another video.
            if (tasks.remove(task.key, task)) {
                errors[task.key] = BaseApp.getInstance().getString(R.string.toast_was_error)
                publish(task, Status.FAILED)
            }
        } finally {
            withContext(NonCancellable, ClearPendingVideoAction(task.id))
        }
    }

    fun errorMessage(key: TaskKey): String? = errors.remove(key)

    /**
     * True while a task cut off by a process restart has not been acknowledged by clearRestored.
     */
    suspend fun restore(): Boolean {
        val pending = DataStore.instance.getPendingReviewVideoProcessing()
        if (pending != null && tasks.keys.none { it.draftId == pending }) {
            // The files of the cut-off upload are removed only while nothing else is running.
            if (tasks.isEmpty()) withContext(Dispatchers.IO, InterruptedUploadCleaner())
            DataStore.instance.clearPendingReviewVideoProcessing(pending)
            restored = true
        }
        return restored
    }

    fun clearRestored() {
        restored = false
    }

    fun removeTask(localId: Long, draftId: String) {
        val key = TaskKey(draftId, localId)
        tasks.remove(key)?.job?.cancel()
        errors.remove(key)
        state.update { list -> list.filterNot { it.key == key } }
    }

    fun removeTasks(draftId: String) {
        tasks.keys.filter { it.draftId == draftId }.forEach { removeTask(it.localId, draftId) }
        errors.keys.removeAll { it.draftId == draftId }
        state.update { list -> list.filterNot { it.key.draftId == draftId } }
    }

    // A removed task publishes nothing more, except its failure.
    private fun publish(task: Task, status: Status, media: ReviewDraftMedia.Video? = null) {
        if (status != Status.FAILED && tasks[task.key] !== task) return
        state.update { list -> list.filterNot { it.key == task.key } + Snapshot(task.key, task, status, media) }
    }
}
