/*
 * Shows an educational PDF from a URL. The header title, or label_material when the title is null
 * or blank, is set before the base PDF presenter takes over. When the file is ready, an open event
 * goes to Firebase and AppMetrica if reportOpen is set.
 */
package com.alvatra.presenters.impl

import androidx.core.os.bundleOf
import com.alvatra.GAEvents
import com.zaldelin.R
import io.appmetrica.analytics.AppMetrica
import java.net.URLDecoder
import com.alvatra.arch.views.impl.fragments.BaseFragment

class PDFEduPresenterImpl(private val pdfUrl: String, private val title: String?, private val reportOpen: Boolean) : BasePDFPresenterImpl() {

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(title.takeIf { !it.isNullOrBlank() } ?: getString(R.string.label_material), true)

        super.setInteractive(interactive)
    }

    override val uriString: String?
        get() = pdfUrl
    override val action: String
        get() = "DOWNLOADED_PDF_EDU"

    override fun onFileReady() {
        if (reportOpen) {
            GAEvents.getFirebase().logEvent("EduOpenGuide", bundleOf())
            AppMetrica.reportEvent("EduOpenGuide")
        }
    }

    override val fileName: String
        get() {
            // Takes the text after the last '/', or the whole string if there is none:
            // a/b/My%20Guide.pdf gives My Guide.pdf, and a malformed escape returns the raw
            // segment.
            val decoded = pdfUrl.substring(pdfUrl.lastIndexOf('/') + 1, pdfUrl.length)
            return try {
                URLDecoder.decode(decoded, "UTF-8")
            } catch (e: Exception) {
                decoded
            }
        }
}
