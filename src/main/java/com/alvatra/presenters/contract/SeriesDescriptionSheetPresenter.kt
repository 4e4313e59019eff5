/*
 * Presenter contract over the plain BaseView that adds nothing to BasePresenter.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView

interface SeriesDescriptionSheetPresenter : BasePresenter<BaseView>
