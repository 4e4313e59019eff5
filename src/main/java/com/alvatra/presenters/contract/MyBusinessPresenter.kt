/*
 * Binds BasePresenter to MyBusinessView; everything comes from the base contract.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.MyBusinessView

interface MyBusinessPresenter : BasePresenter<MyBusinessView>
