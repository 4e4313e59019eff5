/*
 * Certificate presenter that shows the image at a fixed file path, names the file certificate.png,
 * and does nothing on show or hide.
 */
package com.alvatra.presenters.impl

class CertificatePresenterImpl(private val filePath: String, enabled: Boolean) : BaseCertificatePresenterImpl(enabled)
{
    override fun getFileName() = "certificate.png"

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
