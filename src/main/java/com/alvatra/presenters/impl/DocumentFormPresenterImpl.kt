/*
 * Runs a form for creating or editing a document record: resident status, country, kind, a number
 * and at most MAX_FILES_COUNT scan files, with save and delete sent through the gate service.
 * Country and kind come back from picker screens into the shared state (individual, country, kind,
 * scans, lastSerialNumber), and each change that voids a later choice clears what depends on it
 * before the view renders again. Saving passes hasChanges, matchesRequisites and hasRequiredScans
 * in that order, then sends one multipart request, create or edit by mode. Pending scans hold
 * prepared files that are released when the scans are cleared, so every reset goes through
 * clearScans. Answers to the launched requests go to DocumentFormCallback instances picked by
 * number.
 */
package com.alvatra.presenters.impl

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.alvatra.views.impl.fragments.DocumentPickFragment
import com.alvatra.ApiBuilder
import com.alvatra.BaseApp
import com.alvatra.toJsonRequestBody
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.DocumentAttachment
import com.alvatra.models.contract.data.gate.DocumentCountry
import com.alvatra.models.contract.data.gate.DocumentDetails
import com.alvatra.models.contract.data.gate.DocumentKind
import com.alvatra.models.contract.data.gate.body.DocumentAttachmentBody
import com.alvatra.models.contract.data.gate.body.DocumentModelBody
import com.alvatra.models.contract.data.screenhelper.DocumentFormMode.CREATE
import com.alvatra.models.contract.data.screenhelper.DocumentFormMode.EDIT
import com.alvatra.models.contract.data.screenhelper.DocumentFormMode.READ_ONLY
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.DocumentFormPresenter
import com.alvatra.utils.DocumentFileUtils
import com.alvatra.utils.PreparedAttachment
import com.alvatra.views.contract.DocumentFormView
import com.zaldelin.R
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.DocumentFormCallback
import com.alvatra.arch.views.impl.fragments.BaseFragment

/**
 * A null documentId gives CREATE mode at once; any id gives EDIT, and setInteractive loads the
 * details before the form renders.
 */
class DocumentFormPresenterImpl(
    val documentId: String?
) : BasePresenterImpl<DocumentFormView>(), DocumentFormPresenter {

    @JvmField
    var details: DocumentDetails? = null
    @JvmField
    var mode = if (documentId == null) CREATE else EDIT
    /**
     * The setter is renamed on the JVM because the generated setIndividual(Boolean) would clash
     * with the setIndividual function below, which also resets the dependent choices.
     */
    @set:JvmName("assignIndividual")
    var individual = true
    var country: DocumentCountry? = null
    var kind: DocumentKind? = null
    @JvmField
    var attachments = ArrayList<DocumentAttachment>()
    /**
     * Holds the number typed on the form, which onSaveClicked sends; hasChanges compares it with
     * the loaded serial and number joined together.
     */
    @JvmField
    var lastSerialNumber = ""
    // Set when loaded details name no citizenship country (DocumentFormCallback 2)
    @JvmField
    var citizenshipMissing = false

    /**
     * Read it through getPendingScans, which puts an empty list back whenever this is null.
     */
    @Transient
    var pendingScans: ArrayList<DocumentFileUtils.PreparedFile>? = ArrayList()

    /**
     * The kind id that requisitesRegex was built for; while both kind and this are null, no
     * pattern is built and any non-blank number passes.
     */
    private var cachedKindId: String? = null
    @Transient
    @JvmField
    var isSaving = false
    @Transient
    @JvmField
    var saveJob: Job? = null
    private var requisitesRegex: Regex? = null

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        // A flag left set by a job that has finished or been cancelled is cleared here.
        if (isSaving && saveJob?.isActive != true) {
            isSaving = false
        }

        if (documentId != null && details == null) {
            // The details, with their kind, country and mode, are taken by DocumentFormCallback 2.
            launch(onError = DocumentFormCallback(this, 2)) { ApiBuilder.gateService.getDocumentDetails(documentId) }
            // Returning skips the header and render until the details have arrived.
            return
        }

        updateHeader()
        view.render()
    }

    /**
     * With no kind, or a kind not needing scans, this passes; otherwise one pending scan or one
     * kept attachment is enough.
     */
    fun hasRequiredScans(): Boolean {
        return when {
            kind?.needScan != true -> true
            getPendingScans().isNotEmpty() -> true
            attachments.isNotEmpty() -> true
            else -> false
        }
    }

    fun matchesRequisites(number: String): Boolean {
        // The pattern is rebuilt only when the selected kind changes
        if (cachedKindId != kind?.id) {
            // A blank or invalid pattern leaves the regex null, falling back to a non-blank check;
            // with the pattern \d{6}, matches needs the whole string, so 123456 passes and 12345
            // or 1234567 fails.
            requisitesRegex = kind?.requisites
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    try {
                        Regex(it)
                    } catch (e: Exception) {
                        null
                    }
                }
            cachedKindId = kind?.id
        }
        return requisitesRegex?.matches(number) ?: number.isNotBlank()
    }

    /**
     * In CREATE, any form with both country and kind counts as changed; READ_ONLY never does.
     */
    fun hasChanges(): Boolean {
        when (mode) {
            CREATE -> {
                if (country == null)
                    return false

                if (kind == null)
                    return false
            }

            EDIT -> {
                val details = details ?: return false

                // A null serial counts as empty: serial AB with number 123 gives AB123, a null
                // serial with 123 gives 123.
                val number = (details.serial ?: "") + details.number
                if (lastSerialNumber == number && getPendingScans().isEmpty()) {
                    val attachmentsIds = attachments.map { it.id }
                    val detailsAttachmentsIds = details.attachment?.map { it.id } ?: emptyList()

                    // List equality also checks order, so the same ids in another order count as a
                    // change.
                    if (attachmentsIds == detailsAttachmentsIds)
                        return false
                }
            }

            READ_ONLY -> return false
        }

        return true
    }

    fun save(number: String) {
        if (!hasChanges() || (mode == CREATE && (kind == null || country == null)))
            return

        if (!matchesRequisites(number))
            return

        if (!hasRequiredScans())
            return

        // The picked kind wins over the loaded one; with neither, nothing is saved.
        val kindId = kind?.id ?: details?.kindId ?: return
        // A copy, so scans added or removed during the upload don't change the request.
        val scans = getPendingScans().toList()

        // Set before launching; setInteractive clears it again once the job is no longer active.
        isSaving = true
        view.updateUploadDialog(true)

        saveJob = launch(
            ProgressType.NO_PROGRESS,
            // The answer is taken by DocumentFormCallback 3 (back, or its message); a failure ends the upload
            // (DocumentFormCallback 4) and launch shows it.
            onError = DocumentFormCallback(this, 3),
            isIgnored = { DocumentFormCallback(this, 4).invoke(it) as Boolean }
        ) {
            when (mode) {
                CREATE -> {
                    val body = DocumentModelBody(
                        kindId = kindId,
                        number = number,
                        resident = individual
                    )
                    ApiBuilder.gateService.createDocument(
                        body.toJsonRequestBody(),
                        DocumentFileUtils.toMultipartParts(scans)
                    )
                }

                else -> {
                    val validId = details?.id.orEmpty()
                    val body = DocumentModelBody(
                        kindId = kindId,
                        number = number,
                        resident = individual,
                        attachment = attachments.map { DocumentAttachmentBody(it.id) }
                    )
                    // The id goes as a plain-text part, the JSON body lists the attachments still
                    // kept on the form, and the new scans follow as file parts.
                    ApiBuilder.gateService.editDocument(
                        validId.toRequestBody("text/plain".toMediaType()),
                        body.toJsonRequestBody(),
                        DocumentFileUtils.toMultipartParts(scans)
                    )
                }
            }
        }
    }

    fun updateHeader() {
        // Only CREATE gets its own title; EDIT and READ_ONLY share the document label.
        val titleResId = when (mode) {
            CREATE -> R.string.title_add_document
            else -> R.string.label_document
        }

        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(titleResId), true)
    }

    override fun release() {
        super.release()
        saveJob = null
        isSaving = false
        // Pending scans are released here so their prepared files are not kept after the presenter
        // is let go.
        clearScans()
    }

    fun getPendingScans(): MutableList<DocumentFileUtils.PreparedFile> {
        return pendingScans ?: ArrayList<DocumentFileUtils.PreparedFile>().also { pendingScans = it }
    }

    // The pending scans for Java callers (DocumentFormCallback 0), which can't tell the two getPendingScans apart
    fun getNewAttachments(): MutableList<DocumentFileUtils.PreparedFile> = getPendingScans()

    fun addScan(uri: Uri, photoPath: String?) {
        // Uploaded attachments and pending scans share the limit: with 3 attachments and 2 pending
        // scans the sum is 5, so the scan is refused, and its photo file is still deleted.
        if (attachments.size + getPendingScans().size >= MAX_FILES_COUNT) {
            photoPath?.let { File(it).delete() }
            return
        }

        launch(
            ProgressType.EXTERNAL_PROGRESS,
            // The prepared file joins the scans (DocumentFormCallback 0); a file that can't be read or has the
            // wrong format is told (DocumentFormCallback 1).
            onError = DocumentFormCallback(this, 0),
            isIgnored = { DocumentFormCallback(this, 1).invoke(it) as Boolean }
        ) {
            var preparedAttachment: PreparedAttachment? = null

            try {
                preparedAttachment = DocumentFileUtils.prepareAttachment(BaseApp.getInstance(), uri)
                // A cancellation after preparing throws here, and the catch below releases the
                // prepared attachment before rethrowing.
                currentCoroutineContext().ensureActive()
                preparedAttachment
            } catch (e: Exception) {
                preparedAttachment?.release()
                throw e
            } finally {
                // The photo file is deleted once preparing ends, whether it worked, failed or was
                // cancelled.
                photoPath?.let { File(it).delete() }
            }
        }
    }

    /**
     * The pickers are opened with this flag, so a change of status voids the country, kind, scans
     * and number picked under the old one; the same value changes nothing.
     */
    fun setIndividual(value: Boolean) {
        if (individual == value)
            return

        individual = value
        country = null
        kind = null
        clearScans()
        lastSerialNumber = ""
        view.render()
    }

    fun clearScans() {
        // Each file is released before the list is emptied; clearing alone would drop them without
        // releasing them.
        getPendingScans().forEach { it.release() }
        getPendingScans().clear()
    }

    fun delete() {
        // Without loaded details, or with an id of null, the call does nothing.
        details?.id?.let { id ->
            // Back once removed, else the answer's message (DocumentFormCallback 5).
            launch(ProgressType.EXTERNAL_PROGRESS, onError = DocumentFormCallback(this, 5)) {
                ApiBuilder.gateService.deleteDocument(documentId = id)
            }
        }
    }

    // The form's controls.
    val isResident: Boolean get() = individual

    fun onResidentSelected() = setIndividual(true)

    fun onNonResidentSelected() = setIndividual(false)

    fun onSaveClicked() = save(lastSerialNumber)

    fun onDocumentDeleteConfirmed() = delete()

    /**
     * The scan is added with no photo path, so no local file is deleted afterwards.
     */
    fun onScanSelected(context: Context, uri: Uri) = addScan(uri, null)

    fun onSelectCountryClicked() = openPicker(DocumentPickMode.COUNTRY, null, country?.countryCode)

    /** The kind picker needs the chosen country; without one the click does nothing. */
    fun onSelectKindClicked() {
        val countryCode = country?.countryCode ?: return
        openPicker(DocumentPickMode.KIND, countryCode, kind?.id)
    }

    private fun openPicker(mode: DocumentPickMode, countryCode: String?, selectedCode: String?) {
        val fragment = DocumentPickFragment()
        // The picker gets the mode, resident status, country code and current selection, so it can
        // mark the present choice.
        fragment.setPresenter(DocumentPickPresenterImpl(mode, individual, countryCode, selectedCode))
        navigationPresenter.showFragment(fragment)
    }

    /** A new country resets the kind, the scans and the number; the same country changes nothing. */
    fun onCountryPicked(bundle: Bundle) {
        // A bundle without a DocumentCountry under result is ignored.
        val picked = bundle.getSerializable("result") as? DocumentCountry ?: return
        if (country?.countryCode == picked.countryCode) return
        country = picked
        kind = null
        clearScans()
        lastSerialNumber = ""
        view.render()
    }

    /** A new kind resets the scans and the number. */
    fun onKindPicked(bundle: Bundle) {
        val picked = bundle.getSerializable("result") as? DocumentKind ?: return
        // Picking the same kind again keeps the scans and the number.
        if (kind?.id == picked.id) return
        kind = picked
        clearScans()
        lastSerialNumber = ""
        view.render()
    }

    /**
     * Positions cover the uploaded attachments first, then the pending scans. An attachment can be
     * removed only while editing; a removed pending scan's file is deleted.
     */
    fun onScanRemoved(position: Int) {
        if (position < attachments.size) {
            // A negative position lands in this branch too and is ignored.
            if (mode != EDIT || position < 0) return
            attachments.removeAt(position)
        } else {
            // With 2 attachments and 3 pending scans, position 3 is pending index 1, and position
            // 5 or more is ignored.
            val pending = position - attachments.size
            if (pending >= getPendingScans().size) return
            getPendingScans().removeAt(pending).delete()
        }
        view.render()
    }

    companion object {
        /**
         * The cap on uploaded attachments and pending scans together, checked in addScan.
         */
        const val MAX_FILES_COUNT = 5
    }
}
