/*
 * Narrows BasePresenter to SeriesListView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.SeriesListView

interface SeriesListPresenter : BasePresenter<SeriesListView>
