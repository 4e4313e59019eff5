/*
 * Extends BaseView with a callback that takes a nullable certificate Bitmap.
 */
package com.alvatra.views.contract

import android.graphics.Bitmap
import com.alvatra.arch.views.contract.BaseView

interface CertificateView : BaseView {
    fun showCertificate(bitmap: Bitmap?)
}
