/*
 * Presenter contract for CertificateView with a single action that shares the certificate.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.CertificateView

interface CertificatePresenter : BasePresenter<CertificateView> {
    fun shareCertificate()
}
