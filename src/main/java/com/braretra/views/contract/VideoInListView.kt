/*
 * View contract that shows or hides video for the list item at a position.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface VideoInListView : BaseView {

    fun setVideoVisible(isShow: Boolean, position: Int)
}
