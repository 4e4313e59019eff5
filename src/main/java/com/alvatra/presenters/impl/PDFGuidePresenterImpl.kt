/*
 * Presenter for a PDF guide located by a path. It feeds the path as URI and its last segment as
 * file name to the base PDF presenter and creates its own fragment view. On setInteractive, it
 * hides the activity header and titles it before the base handling runs.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.views.contract.PDFView
import com.alvatra.views.impl.fragments.PDFGuideFragment
import com.zaldelin.R

class PDFGuidePresenterImpl(private val path: String): BasePDFPresenterImpl() {
    fun setView(): PDFView {
        val fragment = PDFGuideFragment()
        // The fragment is wired back to this presenter before it is returned.
        fragment.setPresenter(this)
        return fragment
    }
    override val action = "DOWNLOADED_PDF_GUIDE"
    override val uriString: String? get() = path
    override val fileName: String? get() {
        // Takes the text after the last slash; a path without a slash yields the whole path, since
        // lastIndexOf returns -1.
        return path.substring(path.lastIndexOf('/') + 1, path.length)
    }
    fun getDefaultPosition() = 0

    override fun setInteractive(isReload: Boolean) {
        ((view as BaseFragment<*>).baseActivity as BaseActivity).setHeaderVisible(false)
        ((view as BaseFragment<*>).baseActivity as BaseActivity).header.showTitle(getString(R.string.label_presentation), true)
        super.setInteractive(isReload)
    }
}
