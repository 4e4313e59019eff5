/*
 * Shows a certificate image fetched from a subclass-supplied URL, caching it in memory and saving
 * a PNG copy in the image cache for sharing. show() binds this presenter to a new certificate
 * fragment and navigates there; setInteractive then sets the header title, hides the toast and
 * displays the image. Subclasses supply fetchImageUrl and may override the file name, title and
 * enabled state.
 */
package com.alvatra.presenters.impl

import androidx.core.content.FileProvider
import com.alvatra.BaseApp
import com.alvatra.arch.views.impl.utils.IntentUtils

import android.graphics.Bitmap
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.imagesCacheDir
import com.alvatra.presenters.contract.CertificatePresenter
import com.alvatra.utils.encodeUrl
import com.alvatra.views.contract.CertificateView
import com.alvatra.views.impl.fragments.CertificateFragment
import com.zaldelin.R
import java.io.File
import com.alvatra.views.contract.setTitle

abstract class BaseCertificatePresenterImpl (val enabled: Boolean) : BasePresenterImpl<CertificateView>(), CertificatePresenter {

  /**
   * Called on each download, and its result is URL-encoded before loading.
   */
  abstract suspend fun fetchImageUrl(): String

  @Transient
  var cachedBitmap: Bitmap? = null
  /**
   * Resolved once at construction, so the download and shareCertificate use the same path.
   */
  val imageFile = File(imagesCacheDir, getFileName())

  open fun getFileName(): String {
    return "award.png"
  }

  open fun getTitle(): String {
    return getString(R.string.title_certificate)
  }

  open fun isEnabled(): Boolean {
    return enabled
  }

  fun show(navigationPresenter: NavigationPresenter) {
    val fragment: BaseFragment<CertificatePresenter> = CertificateFragment()
    fragment.setPresenter(this)
    navigationPresenter.showFragment(fragment)
  }

  open fun onShow() {
  }

  final override fun setInteractive(interactive: Boolean) {
    (view as BaseFragment<*>).baseActivity!!.header.setTitle(getTitle())
    (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
    // Only a non-interactive call with a cached bitmap skips the download.
    if (!interactive && cachedBitmap != null) {
      view.showCertificate(cachedBitmap!!)
    } else launch(onError = { result ->
      val bitmap = result as Bitmap?
      cachedBitmap = bitmap
      if (bitmap != null) {
        view.showCertificate(bitmap)
      }
    }) {
      val bitmap = ImageLoader.getPicasso().load(
          fetchImageUrl().encodeUrl()
      ).get()
      // Keep a PNG copy of the downloaded image on disk
      bitmap?.run {
        // Saves a non-mutable copy, using ARGB_8888 when the bitmap's config is null.
        navigationPresenter.saveBitmapToFile(
            copy(config ?: Bitmap.Config.ARGB_8888, false),
            imageFile,
            imagesCacheDir,
            Bitmap.CompressFormat.PNG,
            false
        )
      }
      bitmap
    }
  }

  open fun onHide() {
  }

  /** The saved PNG copy is shared through the app's file provider. */
  override fun shareCertificate() {
    // Nothing is shared until a download has written the file.
    if (!imageFile.exists()) return
    IntentUtils.shareImage(FileProvider.getUriForFile(BaseApp.instance, BaseApp.instance.packageName + ".provider", imageFile))
  }
}
