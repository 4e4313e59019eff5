/*
 * Declares the presenter type for VideoInListView through ProductPresenter, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.VideoInListView

interface VideoInListPresenter : ProductPresenter<VideoInListView>
