/*
 * Homepage presenter contract built on ProductPresenter for HomepageView, with no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.HomepageView

interface HomepagePresenter : ProductPresenter<HomepageView>
