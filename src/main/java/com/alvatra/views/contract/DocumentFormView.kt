/*
 * Extends BaseView with a render callback and an upload dialog visibility toggle.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface DocumentFormView : BaseView {
    fun render()
    fun updateUploadDialog(isVisible: Boolean)
}
