package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.PromoRules
import com.alvatra.presenters.contract.PromoRulesSheetPresenter

internal class PromoRulesSheetPresenterImpl(val rules: PromoRules): BasePresenterImpl<Any>(),
        PromoRulesSheetPresenter {

    /**
     * The rules arrive through the constructor, so nothing is loaded on attach.
     */
    override fun setInteractive(firstAttach: Boolean) {}
}
