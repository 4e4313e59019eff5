package com.alvatra.presenters.contract

import com.alvatra.models.contract.data.gate.education.Attachment
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.WebinarView

/**
 * The webinar screen's actions: play the record, open an attachment, go back.
 */
interface WebinarPresenter : BasePresenter<WebinarView> {
    fun playVideo()
    fun selectAttachment(attachment: Attachment)
    fun back()
}
