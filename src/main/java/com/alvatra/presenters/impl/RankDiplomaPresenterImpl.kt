/*
 * Shows a rank diploma image whose URL is the gate base URL followed by the given suffix. The
 * image is titled and saved as diploma.png, and analytics events fire when the screen is shown and
 * hidden.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.zaldelin.R

class RankDiplomaPresenterImpl(private val urlSuffix: String) : BaseCertificatePresenterImpl(false) {

    override fun getTitle(): String = getString(R.string.label_diploma)

    override fun getFileName() = "diploma.png"

    override suspend fun fetchImageUrl() =
        "${DataStore.getGateBaseUrlGateOff()}$urlSuffix"

    override fun onShow() {
        GAEvents.openDiploma()
    }

    override fun onHide() {
        GAEvents.shareDiploma()
    }
}
