/*
 * Lets a presenter show the success message and hide the progress indicator.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface ProcessOrderSuccessView: BaseView {

  fun showSuccessMessage()

  fun hideProgress()
}
