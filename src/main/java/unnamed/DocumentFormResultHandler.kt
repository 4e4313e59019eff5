/*
 * Applies results returned to the document form to the fragment's DocumentFormPresenterImpl.
 * Fragment results carry a picked country or document kind, and activity results carry scanned
 * images. A new country or kind resets the presenter's scans and lastSerialNumber and re-renders
 * the form. A result equal to the current selection changes nothing. Image results end in addScan,
 * and a camera capture also uses the pending uri and file path stored on the fragment.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.alvatra.models.contract.data.gate.DocumentCountry
import com.alvatra.models.contract.data.gate.DocumentKind
import com.alvatra.presenters.impl.DocumentFormPresenterImpl
import com.alvatra.views.impl.fragments.DocumentFormFragment
import java.io.File

/**
 * __type picks the branch. In onFragmentResult, 0 means a country and any other value means a
 * kind. In onActivityResult, 2 and 3 expect a nullable Uri, and any other value expects a Boolean.
 */
class DocumentFormResultHandler(
    val __fragment: DocumentFormFragment,
    val __type: Byte
) : FragmentResultListener, ActivityResultCallback<Any?> {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (__type != 0.toByte()) {
            val clazz = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ResultExtractors.getDocumentKind(result) as DocumentKind?
            } else {
                // Below API 33 the value under "result" is read untyped. A missing or differently
                // typed value becomes null, and the result is then ignored.
                result.get("result") as? DocumentKind
            }
            clazz?.let {
                val presenter = __fragment.presenter as DocumentFormPresenterImpl
                // Kinds are compared by id, so picking the kind already set keeps the existing
                // scans.
                if (presenter.kind?.id != it.id) {
                    presenter.kind = it
                    presenter.clearScans()
                    presenter.lastSerialNumber = ""
                    (presenter.view as DocumentFormFragment).render()
                }
            }
        } else {
            val it = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ResultExtractors.getDocumentCountry(result) as DocumentCountry?
            } else {
                result.get("result") as? DocumentCountry
            }
            it?.let {
                val presenter = __fragment.presenter as DocumentFormPresenterImpl
                if (presenter.country?.countryCode != it.countryCode) {
                    presenter.country = it
                    // A changed country also drops the chosen kind, so kind stays null until a new
                    // one is picked.
                    presenter.kind = null
                    presenter.clearScans()
                    presenter.lastSerialNumber = ""
                    (presenter.view as DocumentFormFragment).render()
                }
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        if (__type == 2.toByte()) {
            (result as Uri?)?.let { uri ->
                (__fragment.presenter as DocumentFormPresenterImpl).addScan(uri, null)
            }
        } else if (__type == 3.toByte()) {
            val uri = result as Uri?
            if (uri != null) {
                (__fragment.presenter as DocumentFormPresenterImpl).addScan(uri, null)
            }
        } else {
            // Boolean result; the pending uri and file path are consumed and cleared
            val success = result as Boolean
            val uriString = __fragment.cameraUriString
            val filePath = __fragment.cameraFilePath
            val uri = uriString?.let { Uri.parse(it) }
            
            // Both fields are cleared before the outcome is checked, so a later callback cannot
            // reuse this capture's uri or path.
            __fragment.cameraUriString = null
            __fragment.cameraFilePath = null
            
            if (success && uri != null) {
                (__fragment.presenter as DocumentFormPresenterImpl).addScan(uri, filePath)
            } else if (filePath != null) {
                File(filePath).delete()
            }
        }
    }
}
