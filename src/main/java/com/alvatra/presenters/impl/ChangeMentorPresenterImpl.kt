package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ChangeMentorPresenter
import com.alvatra.views.contract.ChangeMentorView
import com.zaldelin.R
import unnamed.TaggedCallback

class ChangeMentorPresenterImpl : BasePresenterImpl<ChangeMentorView>(), ChangeMentorPresenter
{
    override fun setInteractive(isRefresh: Boolean)
    {
        view.activity!!.header.showTitle(getString(R.string.title_change_mentor), isAnimated = true)
        view.activity!!.setToastVisible(false)
    }

    fun checkConsultant(structureId: String?)
    {
        navigationPresenter.showLoading(true)

        launch(ProgressType.NO_PROGRESS, TaggedCallback(28, this)) {
            ApiBuilder.gateService.getParentByStructure(structureId)
        }
    }
}
