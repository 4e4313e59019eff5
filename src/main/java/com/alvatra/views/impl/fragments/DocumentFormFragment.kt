/*
 * Shows a document form in create, edit or read-only mode and passes user actions to
 * DocumentFormPresenterImpl, which holds the form data: mode, country, kind, number, attachments,
 * pending scans and the saving flag. Each render() reads that state and rebinds every view inside
 * the isUpdatingUi guard, so setText calls made during binding are not sent back to the presenter
 * through the number watcher. Country and kind choices come back as fragment results registered in
 * onBeforePrepare. Scan files come from the photo picker, the document picker or the camera
 * launcher, and all three pass through onFilePicked. After each bind, render() refreshes the scan
 * list, the add button and the upload progress dialog from presenter state.
 */
package com.alvatra.views.impl.fragments

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.setEditTextEnabled
import com.alvatra.arch.views.impl.utils.setInputLayoutEnabled
import com.alvatra.models.contract.data.gate.DocumentKind
import com.alvatra.models.contract.data.screenhelper.DocumentFormMode
import com.alvatra.modules.profile.databinding.FragmentDocumentFormBinding
import com.alvatra.presenters.contract.DocumentFormPresenter
import com.alvatra.presenters.impl.DocumentFormPresenterImpl
import com.alvatra.views.contract.DocumentFormView
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.adapters.DocumentScanAdapter
import com.alvatra.views.impl.attachments.createProgressDialog
import com.zaldelin.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.lorlador.icekick.extension.a
import java.io.File
import unnamed.DocumentFormClickListener

/**
 * Implements DocumentFormView so the presenter can drive it, and HeaderView.ActionRemoveListener
 * so the header's remove action opens the delete confirmation sheet.
 */
class DocumentFormFragment :
    BaseExpertFragment<DocumentFormPresenter>(),
    DocumentFormView,
    HeaderView.ActionRemoveListener {

    /**
     * Reads through binding, so it can only be used after onCreateView has assigned the binding.
     */
    override val container: ViewGroup
        get() = binding.root

    var binding by AutoClearedValue<FragmentDocumentFormBinding>(this)
    /**
     * Set by ScanSourceChooser just before the camera launches and cleared when the launch or the
     * shot fails.
     */
    internal var cameraUriString by a<String>()
    /**
     * Absolute path of the file the camera writes into; after a successful shot it is the only way
     * to find the image.
     */
    internal var cameraFilePath: String? by a<String>()
    private lateinit var scanAdapter: DocumentScanAdapter
    /**
     * True only while bindDocumentState runs, so afterTextChanged ignores the setText calls made
     * by render.
     */
    private var isUpdatingUi = false
    /**
     * Mirrors the last value passed to setNumberEditable; the number watcher reads it to drop the
     * highlight after the first edit.
     */
    private var isNumberEditable = false
    /**
     * Read by updateScanList, which clears the prompt highlight once any scan exists.
     */
    private var isScanPromptActive = false

    /**
     * Progress dialog kept while the presenter reports isSaving; it is dismissed and released in
     * onDestroyView.
     */
    private var uploadDialog: Dialog? = null

    /**
     * Both pickers return a nullable Uri, where null means the user cancelled; onFilePicked
     * ignores null. All launchers are field initializers because registerForActivityResult must be
     * called before the fragment is created.
     */
    @JvmField val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onFilePicked(uri)
        }

    @JvmField val openDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            onFilePicked(uri)
        }

    /**
     * TakePicture only reports success, because the image goes into the Uri given at launch; the
     * stored cameraFilePath locates it afterwards.
     */
    internal val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // Builds a file Uri from the path rather than reusing the FileProvider content Uri
                // that was given to the camera.
                cameraFilePath?.let { path ->
                    onFilePicked(File(path).toUri())
                }
            } else {
                // Удаляем пустой файл, созданный для камеры
                cameraFilePath?.let { File(it).delete() }
                // Clearing both fields keeps the next launch from reusing a deleted file.
                cameraFilePath = null
                cameraUriString = null
            }
        }

    /**
     * Every handler reaches the presenter through this cast, which throws ClassCastException if
     * the bound presenter is another implementation.
     */
    private fun impl(): DocumentFormPresenterImpl = requirePresenter() as DocumentFormPresenterImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated and bound before super.onCreateView runs, so container
        // (binding.root) already resolves by then.
        val root = inflater.inflate(R.layout.fragment_document_form, container, false)
        binding = FragmentDocumentFormBinding.bind(root).also { binding ->
            // Иконка в конце поля номера скрыта по умолчанию
            binding.tiDocumentNumber.setEndIconVisible(false)
            // The isEnabled checks follow bindDocumentState, which keeps the kind selector
            // disabled until a country is chosen.
            binding.vDocumentCountry.setOnClickListener {
                if (binding.vDocumentCountry.isEnabled) {
                    impl().onSelectCountryClicked()
                }
            }
            binding.vDocumentKind.setOnClickListener {
                if (binding.vDocumentKind.isEnabled) {
                    impl().onSelectKindClicked()
                }
            }
            // Only the option that is not selected is enabled (see bindDocumentState), so each tap
            // switches residency.
            binding.vResident.setOnClickListener { impl().onResidentSelected() }
            binding.vNonResident.setOnClickListener { impl().onNonResidentSelected() }
            binding.teDocumentNumber.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                    // Reads the field itself, not s, and trims it: typing "  AB 123 " stores "AB
                    // 123" in lastSerialNumber, and then the save button follows hasChanges.
                    override fun afterTextChanged(s: Editable?) {
                        if (isUpdatingUi) return
                        val value = binding.teDocumentNumber.text?.toString().orEmpty().trim()
                        impl().lastSerialNumber = value
                        setSaveEnabled(impl().hasChanges())
                        // После изменения номера снимаем выделение поля
                        if (isNumberEditable) {
                            setNumberEditable(false)
                        }
                    }
                }
            )
            binding.bSaveDocument.setOnClickListener(DocumentFormClickListener(this@DocumentFormFragment, 4))
            // Обработчик кнопки добавления скана
            binding.attachmentAddPhoto.root.setOnClickListener {
                ClickHandler(0, this@DocumentFormFragment).onClick(it)
                setScanPromptActive(false)
            }
            // Removal goes to the presenter; the list changes only when updateScanList rebuilds it
            // from presenter state.
            scanAdapter = DocumentScanAdapter { item ->
                impl().onScanRemoved(item)
            }
            binding.recycleViewScans.adapter = scanAdapter
            binding.recycleViewScans.layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Dismisses the progress dialog before the view goes away so it does not outlive the view.
     */
    override fun onDestroyView() {
        uploadDialog?.dismiss()
        uploadDialog = null
        super.onDestroyView()
    }

    /**
     * The result keys must match the ones used by the country and kind picker screens. Passing
     * this as the lifecycle owner ties the listeners to this fragment's lifecycle.
     */
    override fun onBeforePrepare() {
        parentFragmentManager.setFragmentResultListener(
            "DOCUMENT_PICK_COUNTRY",
            this
        ) { _, bundle ->
            impl().onCountryPicked(bundle)
        }
        parentFragmentManager.setFragmentResultListener(
            "DOCUMENT_PICK_KIND",
            this
        ) { _, bundle ->
            impl().onKindPicked(bundle)
        }
    }

    /**
     * The number highlight and the scan prompt are reset first, outside the guard, because they
     * only change selection, colours and example text. The try/finally makes sure isUpdatingUi is
     * cleared even if binding throws; otherwise the number watcher would stay muted.
     */
    override fun render() {
        val isCreateMode = impl().mode == DocumentFormMode.CREATE
        val isEditMode = impl().mode == DocumentFormMode.EDIT
        val isReadOnlyMode = impl().mode == DocumentFormMode.READ_ONLY
        val selectedKind = impl().kind
        setNumberEditable(false)
        setScanPromptActive(false)
        isUpdatingUi = true
        try {
            bindDocumentState(isCreateMode, isEditMode, isReadOnlyMode, selectedKind)
        } finally {
            isUpdatingUi = false
        }
        updateScanList()
        updateUploadDialog(impl().isSaving)
    }

    /**
     * Sets visibility, texts, enabled state and alpha for every section from the mode flags and
     * presenter state. It must run with isUpdatingUi set.
     */
    private fun bindDocumentState(
        isCreateMode: Boolean,
        isEditMode: Boolean,
        isReadOnlyMode: Boolean,
        selectedKind: DocumentKind?
    ) {
        // Режим создания: резидент/нерезидент
        binding.containerResident.visibility = if (isCreateMode) View.VISIBLE else View.GONE
        if (isCreateMode) {
            val isResident = impl().isResident
            // The selected option is disabled and the other one enabled. For example, when
            // isResident is true, vResident is selected and disabled, vNonResident is enabled, and
            // the resident card is shown.
            binding.vResident.isEnabled = !isResident
            binding.vNonResident.isEnabled = isResident
            binding.vResident.isSelected = isResident
            binding.vNonResident.isSelected = !isResident
            binding.tvResident.visibility = if (isResident) View.GONE else View.VISIBLE
            binding.tvNonResident.visibility = if (isResident) View.VISIBLE else View.GONE
            binding.cvResident.visibility = if (isResident) View.VISIBLE else View.GONE
            binding.cvNonResident.visibility = if (isResident) View.GONE else View.VISIBLE
            
            // Динамические тексты для резидента/нерезидента
            binding.tvResidentInfoTitle.setText(R.string.title_create_document_info)
            binding.tvResidentInfoMessage.setText(
                if (isResident) R.string.label_create_document_info
                else R.string.label_add_doc_nonresident_body
            )
        }
        // Режим редактирования: бейдж статуса
        binding.containerStatusBadge.visibility =
            if (isEditMode) View.VISIBLE else View.GONE
        // Режим просмотра: только данные
        binding.containerReadonly.visibility =
            if (isReadOnlyMode) View.VISIBLE else View.GONE
        // Read-only mode shows plain texts instead of the editable fields, which are hidden below.
        if (isReadOnlyMode) {
            binding.tvReadonlyCountry.text = impl().country?.countryName.orEmpty()
            binding.tvReadonlyKind.text = selectedKind?.name.orEmpty()
            binding.tvReadonlyNumber.text = impl().lastSerialNumber
        }
        // Контейнеры выбора документа (Страна, Вид, Номер)
        binding.containerDocumentCountry.visibility =
            if (!isReadOnlyMode) View.VISIBLE else View.GONE
        binding.containerDocumentKind.visibility =
            if (!isReadOnlyMode) View.VISIBLE else View.GONE
        binding.tiDocumentNumber.visibility =
            if (!isReadOnlyMode) View.VISIBLE else View.GONE
        // Скрываем пример номера документа в режиме просмотра
        if (isReadOnlyMode) {
            setExampleText(null)
        }
        // These setText calls would trigger the number watcher if isUpdatingUi were not set.
        if (!isReadOnlyMode) {
            binding.teDocumentCountry.setText(impl().country?.countryName.orEmpty())
            binding.teDocumentKind.setText(selectedKind?.name.orEmpty())
            binding.teDocumentNumber.setText(impl().lastSerialNumber)
            binding.vDocumentCountry.contentDescription =
                formatLabel(R.string.label_document_country, impl().country?.countryName)
            binding.vDocumentKind.contentDescription =
                formatLabel(R.string.label_document_type, selectedKind?.name)
            // Пример номера документа в режимах создания и редактирования
            val example = if (isCreateMode || isEditMode) {
                formatExampleText(selectedKind?.example)
            } else {
                null
            }
            setExampleText(example)
            // Выбор страны и вида со стрелками доступен только в режиме создания
            binding.vDocumentCountry.visibility =
                if (isCreateMode) View.VISIBLE else View.GONE
            binding.ivDocumentCountryArrow.visibility =
                if (isCreateMode) View.VISIBLE else View.GONE
            binding.vDocumentKind.visibility =
                if (isCreateMode) View.VISIBLE else View.GONE
            binding.ivDocumentKindArrow.visibility =
                if (isCreateMode) View.VISIBLE else View.GONE
            
            // Управление состоянием полей в зависимости от режима
            if (isCreateMode) {
                val hasCountry = impl().country != null
                val hasKind = selectedKind != null
                
                binding.containerDocumentCountry.alpha = 1f
                binding.vDocumentCountry.isEnabled = true
                binding.vDocumentCountry.isClickable = true
                
                binding.containerDocumentKind.alpha = if (hasCountry) 1f else 0.5f
                binding.vDocumentKind.isEnabled = hasCountry
                binding.vDocumentKind.isClickable = hasCountry
                
                binding.tiDocumentNumber.alpha = if (hasKind) 1f else 0.5f
                binding.teDocumentNumber.isEnabled = hasKind
            } else {
                // Outside create mode the country and kind selectors are already gone, so only
                // alpha and the number field are reset.
                binding.containerDocumentCountry.alpha = 1f
                binding.containerDocumentKind.alpha = 1f
                binding.tiDocumentNumber.alpha = 1f
                binding.teDocumentNumber.isEnabled = true
            }
        }
        // Примечание об обработке в режиме редактирования
        binding.tvProcessingNote.visibility =
            if (isEditMode) View.VISIBLE else View.GONE
        // Описание подтверждения
        val confirmationText = selectedKind?.confirmationDescription
        // Shown only when there is text and the form is not read-only.
        binding.tvConfirmationDescription.text = confirmationText
        binding.tvConfirmationDescription.visibility =
            if (!isReadOnlyMode && !confirmationText.isNullOrBlank()) View.VISIBLE else View.GONE
        // Кнопка сохранения/загрузки
        binding.bSaveDocument.visibility = if (!isReadOnlyMode) View.VISIBLE else View.GONE
        // Save starts enabled only when the presenter already reports unsaved changes.
        setSaveEnabled(impl().hasChanges())
        // Сканы
        val needScan = selectedKind?.needScan == true
        // Counts only uploaded attachments, so read-only mode still shows the scan section when
        // attachments exist, even if the kind needs no scan.
        val hasScans = impl().attachments.isNotEmpty()
        binding.containerScan.visibility =
            if ((!isReadOnlyMode && needScan) || hasScans) View.VISIBLE else View.GONE
        // В режиме просмотра кнопка добавления скана скрыта
        updateScanVisibility(isReadOnlyMode, selectedKind?.needScan == true)
    }

    /**
     * For example, the raw value "1234 567890" becomes the prefix string, a space, then "1234
     * 567890". A null or blank value gives null.
     */
    private fun formatExampleText(exampleRaw: String?): String? {
        return exampleRaw?.takeIf { it.isNotBlank() }?.let { "${getString(R.string.label_doc_example_prefix)} $it" }
    }

    /**
     * Returns the label alone when the value is null or blank, otherwise the label, ": " and the
     * value.
     */
    private fun formatLabel(labelRes: Int, value: String?): String {
        val safeValue = value?.takeIf { it.isNotBlank() } ?: return getString(labelRes)
        return "${getString(labelRes)}: $safeValue"
    }

    /**
     * Only isEnabled changes; alpha is reset to 1 on every call, so the dimmed alpha never marks a
     * disabled save button.
     */
    fun setSaveEnabled(enabled: Boolean) {
        binding.bSaveDocument.isEnabled = enabled
        binding.bSaveDocument.alpha = 1f
    }

    /**
     * Turns the number highlight on or off: selection, end icon and example colour follow enabled,
     * while the two enable helpers receive its inverse. The example text is recomputed for every
     * mode except read-only.
     */
    fun setNumberEditable(enabled: Boolean) {
        isNumberEditable = enabled
        binding.teDocumentNumber.isSelected = enabled
        binding.tiDocumentNumber.setEndIconVisible(enabled)
        binding.tiDocumentNumber.setInputLayoutEnabled(!enabled)
        binding.teDocumentNumber.setEditTextEnabled(!enabled)
        binding.tvDocumentNumberExample.setTextColor(
            requireContext().getColor(
                if (enabled) R.color.colorAccent else R.color.components_mid_gray
            )
        )
        // Пример номера документа показывается во всех режимах, кроме просмотра
        val example = if (impl().mode != DocumentFormMode.READ_ONLY) {
            formatExampleText(impl().kind?.example)
        } else {
            null
        }
        setExampleText(example)
    }

    /**
     * Highlights the add-scan tile and its description in the accent colour, or returns them to
     * grey.
     */
    fun setScanPromptActive(enabled: Boolean) {
        isScanPromptActive = enabled
        binding.attachmentAddPhoto.root.isSelected = enabled
        binding.tvScanDescription.setTextColor(
            requireContext().getColor(
                if (enabled) R.color.colorAccent else R.color.components_mid_gray
            )
        )
    }

    /**
     * Blank or null text hides the line, so callers pass null to hide it.
     */
    private fun setExampleText(text: String?) {
        binding.tvDocumentNumberExample.text = text
        binding.tvDocumentNumberExample.visibility =
            if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Lists uploaded attachments first (by presignPath, removable only in EDIT), then pending
     * local files (removable unless READ_ONLY). For example, 2 attachments and 1 pending scan in
     * EDIT mode give 3 removable items.
     */
    fun updateScanList() {
        val items = mutableListOf<DocumentScanAdapter.ScanItem>()
        items.addAll(
            impl().attachments.map {
                DocumentScanAdapter.ScanItem(
                    url = it.presignPath,
                    canRemove = impl().mode == DocumentFormMode.EDIT,
                    isReadOnly = impl().mode == DocumentFormMode.READ_ONLY
                )
            }
        )
        items.addAll(
            impl().pendingScans.orEmpty().map {
                DocumentScanAdapter.ScanItem(
                    file = it,
                    canRemove = impl().mode != DocumentFormMode.READ_ONLY
                )
            }
        )
        scanAdapter.submitListWithCallback(items)
        
        // В READ_ONLY режиме нужно скрыть кнопку добавления, даже если есть сканы
        val hideAddButton = impl().mode == DocumentFormMode.READ_ONLY
        val needScan = impl().kind?.needScan == true
        
        // The add button is hidden in READ_ONLY mode even when scans exist.
        updateScanVisibility(hideAddButton, needScan)

        // Скрываем подсветку, когда скан уже добавлен
        val hasScans = items.isNotEmpty()
        // Clears the prompt highlight once any item, uploaded or pending, is in the list.
        if (hasScans && isScanPromptActive) {
            setScanPromptActive(false)
        }
    }

    /**
     * The add tile shows only when adding is allowed, the kind needs scans and fewer than five
     * files exist in total: 3 attachments plus 2 pending hides it, 3 plus 1 shows it. The list
     * height is 122dp in read-only mode and 104dp otherwise, converted to pixels with the display
     * density, so 104dp at density 2.75 gives 286px.
     */
    private fun updateScanVisibility(hideAddButton: Boolean, needScan: Boolean) {
        // Показываем кнопку добавления "+", если требуется скан и загружено меньше пяти
        val canAddMore = !hideAddButton && needScan &&
            impl().attachments.size + impl().pendingScans.orEmpty().size < 5
        
        binding.attachmentAddPhoto.root.isVisible = canAddMore
        
        binding.tvScanDescription.isVisible = !hideAddButton && needScan
        
        // Высота списка сканов зависит от режима просмотра
        val heightDp = if (hideAddButton) 122f else 104f
        val heightPx = (heightDp * resources.displayMetrics.density).toInt()
        val layoutParams = binding.recycleViewScans.layoutParams
        layoutParams.height = heightPx
        binding.recycleViewScans.layoutParams = layoutParams
    }

    /**
     * Builds the delete confirmation bottom sheet. Each required view is checked, and a
     * NullPointerException naming the missing id is thrown. The root is cast to LinearLayout, so a
     * different root type throws ClassCastException.
     */
    override fun onRemove() {
        val bottomSheetDialogFragment = layoutInflater.inflate(R.layout.dialog_document_delete_confirmation, null, false)
        val cancelButton = ViewBindings.findChildViewById<MaterialButton>(
            bottomSheetDialogFragment,
            R.id.b_cancel_delete_document
        ) ?: throw NullPointerException(
            "Missing required view with ID: " +
                bottomSheetDialogFragment.resources.getResourceName(R.id.b_cancel_delete_document)
        )
        val confirmButton = ViewBindings.findChildViewById<MaterialButton>(
            bottomSheetDialogFragment,
            R.id.b_confirm_delete_document
        ) ?: throw NullPointerException(
            "Missing required view with ID: " +
                bottomSheetDialogFragment.resources.getResourceName(R.id.b_confirm_delete_document)
        )
        // The title is only checked for presence; its result is not used.
        ViewBindings.findChildViewById<TextView>(
            bottomSheetDialogFragment,
            R.id.tv_delete_document_title
        ) ?: throw NullPointerException(
            "Missing required view with ID: " +
                bottomSheetDialogFragment.resources.getResourceName(R.id.tv_delete_document_title)
        )
        val content = bottomSheetDialogFragment as LinearLayout
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(content)
        // Confirm sends the deletion to the presenter before closing; cancel only closes.
        confirmButton.setOnClickListener {
            impl().onDocumentDeleteConfirmed()
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        // Pads the sheet bottom by the navigation bar inset so the buttons stay above it.
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.updatePadding(bottom = navigationBars.bottom)
            insets
        }
        // Peek height is set only once the dialog is shown, because content.height is measured
        // only then; the sheet then opens fully expanded.
        dialog.setOnShowListener {
            dialog.behavior.peekHeight = content.height
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.show()
    }

    /**
     * Does nothing when the fragment is not attached, because requireContext would throw. Hiding
     * dismisses and drops the dialog. Showing creates one only when none is currently showing, so
     * repeated renders while saving do not stack dialogs. A reference that is not showing is
     * replaced without being dismissed.
     */
    override fun updateUploadDialog(isVisible: Boolean) {
        if (!isAdded) return
        val dialog = uploadDialog
        if (!isVisible) {
            dialog?.dismiss()
            uploadDialog = null
            return
        }
        if (dialog?.isShowing != true) {
            uploadDialog = createProgressDialog(
                context = requireContext(),
                text = getString(R.string.message_document_uploading),
            )
        }
    }

    /**
     * Null means the picker or camera gave no file, and is ignored.
     */
    private fun onFilePicked(uri: Uri?) {
        if (uri != null) {
            impl().onScanSelected(requireContext(), uri)
        }
    }
}
