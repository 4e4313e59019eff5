/*
 * Reuses ArtSearchResultView but extends BasePresenter directly rather than ProductPresenter.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ArtSearchResultView

interface ArtSearchResultLeaderCartPresenter : BasePresenter<ArtSearchResultView>
