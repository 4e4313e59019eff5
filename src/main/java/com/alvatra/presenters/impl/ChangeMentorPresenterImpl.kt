package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ChangeMentorPresenter
import com.alvatra.views.contract.ChangeMentorView
import com.zaldelin.R
import unnamed.TaggedCallback
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.views.impl.fragments.HeaderFragment

class ChangeMentorPresenterImpl : BasePresenterImpl<ChangeMentorView>(), ChangeMentorPresenter
{
    override fun setInteractive(isRefresh: Boolean)
    {
        ((view as BaseFragment<*>).baseActivity!!.header as HeaderFragment).showTitle(getString(R.string.title_change_mentor), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
    }

    fun checkConsultant(structureId: String?)
    {
        navigationPresenter.showLoading(true)

        launch(ProgressType.NO_PROGRESS, TaggedCallback(28, this)) {
            ApiBuilder.gateService.getParentByStructure(structureId)
        }
    }
}
