/*
 * Binds BasePresenter to KitListView; all behaviour comes from BasePresenter.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.KitListView

interface KitListPresenter : BasePresenter<KitListView>
