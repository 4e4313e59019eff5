package com.alvatra.presenters.impl

class CertificatePresenterImpl(private val filePath: String, override val enabled: Boolean) : BaseCertificatePresenterImpl(enabled)
{
    override val fileName get() = "certificate.png"

    override suspend fun fetchImageUrl() = filePath

    override fun onShow()
    {
        // empty
    }

    override fun onHide()
    {
        // empty
    }
}
