/*
 * Declares the presenter type for TopCategoriesView through ProductPresenter, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.TopCategoriesView

interface TopCategoriesPresenter : ProductPresenter<TopCategoriesView>
