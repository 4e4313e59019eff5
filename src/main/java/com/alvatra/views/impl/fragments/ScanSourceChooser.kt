/*
 * Works as a no-argument callback that creates a temporary image file and wraps it in a
 * FileProvider content Uri under the authority "<package>.provider". It stores the Uri and the
 * path on the fragment, then starts the fragment's camera launcher, whose result handler finds the
 * image through that path.
 */
package com.alvatra.views.impl.fragments

import androidx.core.content.FileProvider
import com.alvatra.utils.DocumentFileUtils
import com.zaldelin.R
import java.io.File

// Готовит файл для снимка и запускает камеру
class ScanSourceChooser(private val fragment: DocumentFormFragment) : () -> Unit {
    /**
     * Any earlier camera file is deleted first. On any failure, the new file and both fields are
     * cleared and an error toast is shown.
     */
    override fun invoke() {
        fragment.cameraFilePath?.let { File(it).delete() }
        var file: File? = null
        try {
            file = DocumentFileUtils.createTempImageFile(fragment.requireContext())
            val uri = FileProvider.getUriForFile(
                fragment.requireContext(),
                "${fragment.requireContext().packageName}.provider",
                file
            )
            fragment.cameraUriString = uri.toString()
            fragment.cameraFilePath = file.absolutePath
            fragment.takePictureLauncher.launch(uri)
        } catch (e: Exception) {
            file?.delete()
            fragment.cameraUriString = null
            fragment.cameraFilePath = null
            fragment.baseActivity!!.showToast(
                message = fragment.getString(R.string.label_error),
                whiteIconResId = R.drawable.ic_warning_sign
            )
        }
    }
}
