/*
 * Adds a read-only action string to the BasePresenter contract for PDFView.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.PDFView

interface PDFPresenter : BasePresenter<PDFView> {
  val action: String
}
