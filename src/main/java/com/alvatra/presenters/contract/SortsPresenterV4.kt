/*
 * Presenter contract for a sort list: it exposes the SortV4 options and takes the chosen one.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.models.contract.data.screenhelper.SortV4
import com.alvatra.views.contract.SortsViewV4

interface SortsPresenterV4 : BasePresenter<SortsViewV4> {
    val sorts: List<SortV4>
    fun selectSort(sort: SortV4)
}
