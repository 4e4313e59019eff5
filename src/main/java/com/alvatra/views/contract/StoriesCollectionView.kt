/*
 * Declares a view contract that adds no members beyond BaseView.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface StoriesCollectionView : BaseView
