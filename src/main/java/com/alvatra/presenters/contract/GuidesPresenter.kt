/*
 * Presenter contract for GuidesView with a single action that opens a given ProductGuide.
 */
package com.alvatra.presenters.contract

import com.alvatra.models.contract.data.gate.education.ProductGuide
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.GuidesView

interface GuidesPresenter : BasePresenter<GuidesView> {
    fun openGuide(guide: ProductGuide)
}
