package com.alvatra.presenters.impl

import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.views.contract.PDFView
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.PDFGuideFragment
import com.zaldelin.R

class PDFGuidePresenterImpl(private val path: String): BasePDFPresenterImpl() {
    fun setView(): PDFView {
        val fragment = PDFGuideFragment()
        fragment.presenter = this
        return fragment
    }
    override val action = "DOWNLOADED_PDF_GUIDE"
    override fun getPath(): String? = path
    override fun getFileName(): String? {
        // Takes the text after the last '/', e.g. "docs/guide.pdf" gives "guide.pdf"; with no
        // slash, the whole path.
        return path.substring(path.lastIndexOf('/') + 1, path.length)
    }
    override fun getDefaultPosition() = 0

    /**
     * The casts throw unless the view is a BaseFragment hosted in a BaseActivity.
     */
    override fun showHeader(isReload: Boolean) {
        ((view as BaseFragment).baseActivity as BaseActivity).setHeaderVisible(false)
        (((view as BaseFragment).baseActivity as BaseActivity).header as HeaderFragment).setTitle(getString(R.string.label_presentation), true)
        super.showHeader(isReload)
    }
}
