/*
 * Builds the screen for writing a review. The layout's views are looked up by hand into a binding,
 * the draft text and media list are read from the presenter, and edits are sent back to it as the
 * user types. Photos and videos come in through several activity-result launchers for the camera,
 * the system picker and the document picker; each result is parsed by DocumentFileUtils and passed
 * to the presenter's addMedia. Sending goes through submitReview, while setSubmitting and
 * updateSubmitButton share the isSubmitting flag to keep the button disabled and a progress dialog
 * on screen. Leaving asks for confirmation unless the draft is empty and nothing is still
 * uploading or processing, and shouldConfirmExit switches that check off.
 */
package com.alvatra.views.impl.fragments

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.ReviewDraftMedia
import com.alvatra.models.impl.ReviewVideoProcessingRepository
import com.alvatra.modules.products.databinding.FragmentAddReviewBinding
import com.alvatra.presenters.contract.AddReviewXmlPresenter
import com.alvatra.presenters.impl.AddReviewXmlPresenterImpl
import com.alvatra.utils.DocumentFileUtils
import com.alvatra.views.contract.AddReviewXmlView
import com.alvatra.views.impl.adapters.ReviewDraftMediaAdapter
import com.alvatra.views.impl.attachments.AttachmentSourceItem
import com.alvatra.views.impl.attachments.showSourceSheet
import com.alvatra.views.impl.attachments.createProgressDialog
import com.zaldelin.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorlador.icekick.extension.a
import java.io.File

/**
 * Presenter calls go through a cast to AddReviewXmlPresenterImpl, so the presenter given to this
 * fragment must be that class or those casts throw ClassCastException.
 */
class AddReviewFragment : BaseExpertFragment<AddReviewXmlPresenter>(), AddReviewXmlView {

    /**
     * Assigned in onCreateView, so every member that reads binding may only run after that point.
     */
    var binding: FragmentAddReviewBinding by AutoClearedValue(this)
    /**
     * Created in onCreateView; calling setMediaItems before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaAdapter: ReviewDraftMediaAdapter

    @JvmField val pendingFileUri = a<String?>()
    @JvmField val pendingFilePath = a<String?>()
    @JvmField val pendingVideoUri = a<String?>()
    @JvmField val pendingVideoPath = a<String?>()
    /**
     * These four properties read and write through the pending fields above, so a camera result
     * callback finds the target file path that was stored just before launch.
     */
    private var cameraUri by pendingFileUri
    private var cameraFilePath by pendingFilePath
    private var videoCameraUri by pendingVideoUri
    private var videoCameraFilePath by pendingVideoPath
    /**
     * Cleared once the review is sent or the user confirms leaving; while false, onBackPressed
     * lets back navigation through without a dialog.
     */
    @JvmField var shouldConfirmExit = true

    // Set while the draft text is put into the field, so it is not sent back to the presenter
    private var isUpdatingText = false
    /**
     * Holds the value of the last setSubmitting call; updateSubmitButton keeps the save button
     * disabled while it is true, whatever canSubmit says.
     */
    private var isSubmitting = false
    /**
     * At most one progress dialog is kept here; it is dismissed and dropped by
     * setSubmitting(false) and by onDestroyView.
     */
    private var uploadDialog: Dialog? = null

    /**
     * All four picker launchers follow one path: the chosen URIs are parsed on lifecycleScope and
     * the parsed files go to the presenter's addMedia. They are registered as field initialisers
     * because the Activity Result API requires registration before the fragment is started.
     */
    @JvmField val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            DocumentFileUtils.parseDocuments(lifecycleScope, requireContext(), uris) { parsedFiles ->
                requirePresenter().addMedia(parsedFiles)
            }
        }
    @JvmField val pickDocumentsLauncher =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            DocumentFileUtils.parseDocuments(lifecycleScope, requireContext(), uris) { parsedFiles ->
                requirePresenter().addMedia(parsedFiles)
            }
        }
    /**
     * Single-pick contracts return a nullable URI, and listOfNotNull turns a cancelled pick into
     * an empty list rather than a null entry.
     */
    @JvmField val pickVisualMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            DocumentFileUtils.parseDocuments(lifecycleScope, requireContext(), listOfNotNull(uri)) { parsedFiles ->
                requirePresenter().addMedia(parsedFiles)
            }
        }
    @JvmField val openDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            DocumentFileUtils.parseDocuments(lifecycleScope, requireContext(), listOfNotNull(uri)) { parsedFiles ->
                requirePresenter().addMedia(parsedFiles)
            }
        }
    /**
     * TakePicture writes into the URI given at launch and reports only a Boolean, so the captured
     * file is found again from the stored path.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            val file = cameraFilePath?.let(::File)
            // When the capture succeeds the file is added; when it fails the empty file made
            // before launch is deleted; if the stored path is null, nothing is added or deleted.
            if (success && file != null) {
                DocumentFileUtils.parseDocuments(lifecycleScope, requireContext(), listOf(file.toUri())) { parsedFiles ->
                    requirePresenter().addMedia(parsedFiles)
                }
            } else if (!success) {
                file?.delete()
            }
        }
    /**
     * Same flow as takePictureLauncher, using the video path stored by the video camera source.
     */
    private val captureVideoLauncher =
        registerForActivityResult(ActivityResultContracts.CaptureVideo()) { success ->
            val file = videoCameraFilePath?.let(::File)
            if (success && file != null) {
                DocumentFileUtils.parseDocuments(lifecycleScope, requireContext(), listOf(file.toUri())) { parsedFiles ->
                    requirePresenter().addMedia(parsedFiles)
                }
            } else if (!success) {
                file?.delete()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; this root becomes the binding root that the
        // container getter returns.
        val root = inflater.inflate(R.layout.fragment_add_review, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val bLogInAddReview: TextView = findRequiredView(R.id.b_log_in_add_review)
        val bSaveReview: TextView = findRequiredView(R.id.b_save_review)
        val etAddReview: AppCompatEditText = findRequiredView(R.id.et_add_review)
        val groupContentAddReview: Group = findRequiredView(R.id.group_content_add_review)
        val groupNeedLogIn: Group = findRequiredView(R.id.group_need_log_in)
        // These three views are only checked for presence, because the binding constructor takes
        // no argument for them.
        findRequiredView<AppCompatImageView>(R.id.iv_need_log_in_add_review)
        findRequiredView<LinearLayout>(R.id.ll_review_bottom)
        val rvReviewMedia: RecyclerView = findRequiredView(R.id.rv_review_media)
        val svAddReview: ScrollView = findRequiredView(R.id.sv_add_review)
        findRequiredView<TextView>(R.id.tv_need_login_add_review)
        val tvReviewCounter: TextView = findRequiredView(R.id.tv_review_counter)
        val tvReviewRules: TextView = findRequiredView(R.id.tv_review_rules)

        // The cast throws unless the root is a ConstraintLayout, and the arguments must follow the
        // binding constructor's parameter order.
        binding = FragmentAddReviewBinding(
            root as ConstraintLayout,
            bLogInAddReview,
            bSaveReview,
            etAddReview,
            groupContentAddReview,
            groupNeedLogIn,
            rvReviewMedia,
            svAddReview,
            tvReviewCounter,
            tvReviewRules
        )

        // Opens a sheet with three sources: the camera, the gallery limited to images, and files
        // that are images or PDFs. Each source ends in one of the launchers above.
        val onAddPhoto: () -> Unit = {
            showSourceSheet(
                requireContext(),
                listOf(
                    AttachmentSourceItem(
                        R.drawable.ic_camera,
                        getString(R.string.button_scan_camera)
                    ) {
                        // Declared outside the try so the catch can delete a file that was created
                        // before a later step failed, for example when getUriForFile rejects the
                        // path.
                        var file: File? = null

                        try {
                            file = DocumentFileUtils.createCameraImageFile(requireContext())
                            val capturedFile = file
                            // The authority is the package name plus ".provider" and must match
                            // the app's declared FileProvider, or getUriForFile throws
                            // IllegalArgumentException and the catch shows the error toast.
                            val uri = FileProvider.getUriForFile(
                                requireContext(),
                                requireContext().packageName + ".provider",
                                capturedFile
                            )
                            // Both values are stored before launch because the result callback
                            // reads the path to find the captured image.
                            cameraUri = uri.toString()
                            cameraFilePath = capturedFile.absolutePath
                            takePictureLauncher.launch(uri)
                        } catch (_: Exception) {
                            file?.delete()
                            baseActivity!!.showToast(getString(R.string.toast_was_error))
                        }
                    },
                    AttachmentSourceItem(
                        R.drawable.ic_placeholder_mountains,
                        getString(R.string.button_scan_gallery)
                    ) { pickVisualMediaLauncher.launch(PickVisualMediaRequest(ImageOnly)) },
                    AttachmentSourceItem(
                        R.drawable.ic_document_outline,
                        getString(R.string.button_scan_files)
                    ) { openDocumentLauncher.launch(arrayOf("image/*", "application/pdf")) }
                )
            )
        }

        val onAddVideo: () -> Unit = {
            showSourceSheet(
                requireContext(),
                listOf(
                    AttachmentSourceItem(
                        R.drawable.ic_camera,
                        getString(R.string.button_take_video)
                    ) {
                        var file: File? = null
                        try {
                            // The capture file goes into a document_camera folder in the app
                            // cache; a failed mkdirs is raised as an exception so that the catch
                            // reports it.
                            val cacheDir = File(requireContext().cacheDir, "document_camera")
                            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                                throw IllegalStateException("Unable to create camera directory")
                            }
                            // createTempFile puts a unique part between the prefix and the suffix,
                            // so repeated captures each get their own review_video_…mp4 file.
                            file = File.createTempFile("review_video_", ".mp4", cacheDir)
                            val capturedFile = file
                            val uri = FileProvider.getUriForFile(
                                requireContext(),
                                requireContext().packageName + ".provider",
                                capturedFile
                            )
                            videoCameraUri = uri.toString()
                            videoCameraFilePath = capturedFile.absolutePath
                            captureVideoLauncher.launch(uri)
                        } catch (error: Exception) {
                            file?.delete()
                            // The toast shows the error message, or the exception's simple class
                            // name when that message is null or blank; for example, a
                            // SecurityException without a message shows "SecurityException".
                            val details = error.localizedMessage?.takeIf { it.isNotBlank() }
                                ?: error::class.java.simpleName
                            baseActivity!!.showToast(
                                getString(R.string.toast_video_unavailable, details)
                            )
                        }
                    },
                    AttachmentSourceItem(
                        R.drawable.ic_video_clip,
                        getString(R.string.button_scan_gallery)
                    ) { pickMediaLauncher.launch(PickVisualMediaRequest(VideoOnly)) },
                    AttachmentSourceItem(
                        R.drawable.ic_document_outline,
                        getString(R.string.button_scan_files)
                    ) { pickDocumentsLauncher.launch(arrayOf("video/*")) }
                )
            )
        }

        val presenter = requirePresenter() as AddReviewXmlPresenterImpl
        // Tapping a media item removes it: a Photo is removed by localId with null as the second
        // argument, and every other kind is removed as a video.
        mediaAdapter = ReviewDraftMediaAdapter(
            onAddPhoto = onAddPhoto,
            onAddVideo = onAddVideo,
            onMediaClick = { media ->
                when (media) {
                    is ReviewDraftMedia.Photo -> presenter.removePhoto(media.localId, null)
                    else -> presenter.removeVideo(media.localId)
                }
            }
        )
        binding.rvReviewMedia.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvReviewMedia.adapter = mediaAdapter
        isUpdatingText = true
        binding.etAddReview.setText(presenter.getDraftText())
        binding.etAddReview.setSelection(binding.etAddReview.length())
        // The counter is filled from the draft here because the text watcher is attached only
        // below and does not fire for this setText.
        updateCounter(presenter.getDraftText())
        isUpdatingText = false
        // The Send action is combined with raw multi-line text input, so the keyboard offers Send
        // while the text can still wrap across lines.
        binding.etAddReview.imeOptions = EditorInfo.IME_ACTION_SEND
        binding.etAddReview.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)

        // Each edit goes to the presenter unless isUpdatingText is set, and the counter is
        // refreshed in both cases.
        binding.etAddReview.doAfterTextChanged { editable ->
            if (!isUpdatingText) {
                (requirePresenter() as AddReviewXmlPresenterImpl).setDraftText(editable?.toString().orEmpty())
            }
            updateCounter(editable?.toString())
        }

        // The keyboard's Send action submits and consumes the event; any other action returns
        // false so default handling runs.
        binding.etAddReview.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitReview()
                true
            } else {
                false
            }
        }

        binding.bSaveReview.setOnClickListener {
            baseActivity!!.hideKeyboard()
            submitReview()
        }

        binding.bLogInAddReview.setOnClickListener { baseActivity!!.showScreenUserLogin() }
        binding.tvReviewRules.paintFlags = binding.tvReviewRules.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Touching the scroll area hides the keyboard; returning false leaves the touch to the
        // ScrollView, so scrolling still works.
        binding.svAddReview.setOnTouchListener { _, _ ->
            baseActivity!!.hideKeyboard()
            false
        }
        binding.tvReviewRules.setOnClickListener { }

        presenter.resumeProcessing()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * A progress dialog still on screen is dismissed so it does not outlive the view it was shown
     * over.
     */
    override fun onDestroyView() {
        uploadDialog?.dismiss()
        uploadDialog = null
        super.onDestroyView()
    }

    /**
     * Returns the inflated layout root, which only exists after onCreateView has assigned binding.
     */
    override val container: ViewGroup get() = binding.root

    /**
     * Returns true when this fragment handled back by showing the dialog, and false to let
     * navigation go on.
     */
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        if (!shouldConfirmExit) {
            return false
        }
        val presenter = requirePresenter() as AddReviewXmlPresenterImpl
        // An empty draft is left without asking unless uploads or video processing are still running
        if (binding.etAddReview.text.isNullOrBlank() &&
            presenter.getMediaList().isEmpty() &&
            presenter.uploadJobs.values.none { it.isActive } &&
            presenter.pendingJobs.none { it.isActive }
        ) {
            // Video jobs are looked up in the shared repository by this draft's id. Only
            // INSPECTING and PROCESSING count as running, so a snapshot with any other status lets
            // the user leave.
            val draftId = presenter.draftId
            val isVideoProcessing = ReviewVideoProcessingRepository.snapshots.value.any { snapshot ->
                snapshot.key.draftId == draftId &&
                    (snapshot.status == ReviewVideoProcessingRepository.Status.INSPECTING ||
                        snapshot.status == ReviewVideoProcessingRepository.Status.PROCESSING)
            }
            if (!isVideoProcessing) {
                return false
            }
        }

        // Confirming clears shouldConfirmExit and dispatches back again, so the first check above
        // returns false and navigation goes on without a second dialog.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(getString(R.string.title_leave_review_alert))
            .setMessage(getString(R.string.message_leave_review_alert))
            .setPositiveButton(getString(R.string.button_delete_written)) { _, _ ->
                baseActivity!!.hideKeyboard()
                shouldConfirmExit = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            .setNegativeButton(getString(R.string.button_stay_here), null)
            .show()

        return true
    }

    /**
     * Once the review has been sent, back navigation no longer asks for confirmation.
     */
    override fun showSuccess() {
        shouldConfirmExit = false
    }

    /**
     * The field's current text is pushed first, so the presenter sends what is on screen even if
     * an earlier text change was not forwarded.
     */
    fun submitReview() {
        val presenter = requirePresenter() as AddReviewXmlPresenterImpl
        presenter.setDraftText(binding.etAddReview.text?.toString().orEmpty())
        presenter.submitReview()
    }

    /**
     * For example, canSubmit true while isSubmitting is true still leaves the button disabled.
     */
    fun updateSubmitButton(canSubmit: Boolean) {
        binding.bSaveReview.isEnabled = canSubmit && !isSubmitting
    }

    fun setSubmitting(submitting: Boolean) {
        // The flag is stored before the isAdded check, so a later updateSubmitButton sees it even
        // when no dialog could be shown.
        isSubmitting = submitting
        if (!isAdded) return
        if (submitting) {
            // A dialog that is already showing is kept, so repeated true calls do not stack
            // dialogs; its close button asks the presenter to cancel sending.
            if (uploadDialog?.isShowing != true) {
                uploadDialog = createProgressDialog(
                    context = requireContext(),
                    text = getString(R.string.message_sending_review),
                    showCloseButton = true,
                    onClose = { (requirePresenter() as AddReviewXmlPresenterImpl).cancelSubmit() }
                )
            }
        } else {
            uploadDialog?.dismiss()
            uploadDialog = null
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // The two groups are shown one at a time: loading shows groupNeedLogIn and hides the
        // content group, and otherwise the reverse.
        binding.groupNeedLogIn.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.groupContentAddReview.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Replaces the adapter's whole list, which works only after onCreateView has created
     * mediaAdapter.
     */
    fun setMediaItems(items: List<ReviewDraftMedia>) {
        mediaAdapter.items = items
    }

    private fun updateCounter(text: String?) {
        // Counts the characters of the text, with null counted as 0, and passes the count as a
        // string argument; for example, "Great" gives 5.
        val length = text?.length ?: 0
        binding.tvReviewCounter.text = getString(R.string.label_review_counter, length.toString())
    }
}
