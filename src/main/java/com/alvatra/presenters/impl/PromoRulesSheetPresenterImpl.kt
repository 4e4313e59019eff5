/*
 * Keeps the PromoRules given at construction for a sheet view; attaching the view starts no work
 * because setInteractive is empty.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.PromoRules
import com.alvatra.presenters.contract.PromoRulesSheetPresenter
import com.alvatra.arch.views.contract.BaseView

internal class PromoRulesSheetPresenterImpl(val rules: PromoRules): BasePresenterImpl<BaseView>(),
        PromoRulesSheetPresenter {

    override fun setInteractive(firstAttach: Boolean) {}
}
