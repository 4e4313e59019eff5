/*
 * Shows an award screen titled with the given title, whose image URL is the code passed in,
 * unchanged.
 */
package com.alvatra.presenters.impl

class AwardPresenterImpl(
    private val title: String,
    private val code: String
) : BaseCertificatePresenterImpl(false) {
    override fun getTitle(): String = title

    override suspend fun fetchImageUrl(): String {
        return code
    }
}
