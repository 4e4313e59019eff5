/*
 * Binds BaseTreePresenter to the plain BaseTreeView type, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.BaseTreeView

interface CategoriesSubPresenter : BaseTreePresenter<BaseTreeView>
