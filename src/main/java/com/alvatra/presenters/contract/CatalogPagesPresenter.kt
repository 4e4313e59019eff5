/*
 * Presenter contract for CatalogPagesView, adding nothing beyond BasePresenter.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.CatalogPagesView

interface CatalogPagesPresenter : BasePresenter<CatalogPagesView>
