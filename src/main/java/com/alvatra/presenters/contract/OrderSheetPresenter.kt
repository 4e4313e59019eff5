/*
 * A ProductPresenter typed to the plain BaseView, inheriting the product helpers and nothing more.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.views.contract.BaseView

interface OrderSheetPresenter : ProductPresenter<BaseView>
