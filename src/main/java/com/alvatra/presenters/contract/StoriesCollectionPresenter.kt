/*
 * Declares the presenter contract for StoriesCollectionView, adding nothing beyond BasePresenter.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.StoriesCollectionView

interface StoriesCollectionPresenter : BasePresenter<StoriesCollectionView>
