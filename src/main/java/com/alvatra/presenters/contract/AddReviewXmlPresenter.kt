/*
 * Presenter contract for AddReviewXmlView whose only added action takes a list of prepared files
 * as media.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.utils.DocumentFileUtils
import com.alvatra.views.contract.AddReviewXmlView

interface AddReviewXmlPresenter : BasePresenter<AddReviewXmlView> {
    fun addMedia(files: List<DocumentFileUtils.PreparedFile>)
}
