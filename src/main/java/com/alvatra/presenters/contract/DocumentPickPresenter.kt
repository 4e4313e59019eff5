/*
 * Presenter contract for DocumentPickView, in which setDocumentPick takes the picked item's Int
 * position.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.DocumentPickView

interface DocumentPickPresenter : BasePresenter<DocumentPickView> {
    fun setDocumentPick(position: Int)
}
