/*
 * Runs an online payment page in a WebView and turns its navigation into results for the
 * presenter. prepareContent sets up the WebView and loads the presenter's orderId as the URL.
 * WebClient watches each navigation for a payment success flag, sends non-http schemes to a custom
 * tab, and decides whether to continue past certificate errors.
 */
package com.alvatra.views.impl.fragments

import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alvatra.BaseApp
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.modules.base.databinding.FragmentWebViewBinding
import com.alvatra.presenters.contract.PayOnlinePresenter
import com.alvatra.presenters.impl.PayOnlinePresenterImpl
import com.alvatra.utils.buildCertKeyStore
import com.alvatra.views.contract.PayOnlineView
import com.zaldelin.R

import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.OkHostnameVerifier

import timber.log.Timber

class PayOnlineFragment : BaseExpertFragment<PayOnlinePresenter>(), PayOnlineView {

  private var binding: FragmentWebViewBinding by AutoClearedValue(this)

  override val container: ViewGroup get() = binding.root

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentWebViewBinding.inflate(inflater, container, false)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun prepareContent() {
    super.prepareContent()
    with(binding.webView) {
      webViewClient = WebClient()
      webChromeClient = WebChromeClient()
      settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
      }
      isLongClickable = true
      // The listener returns true, which consumes long clicks so the WebView's default long-press
      // handling does not run.
      setOnLongClickListener { true }

      loadUrl((requirePresenter() as PayOnlinePresenterImpl).orderId)
    }
  }

  private inner class WebClient : WebViewClient() {
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
      // An untrusted chain is accepted only if it verifies against the bundled certificates
      if (error != null && error.primaryError == SslError.SSL_UNTRUSTED) {
        val certChain = arrayOfNulls<X509Certificate>(1).apply {
          val certificate = error.certificate

          try {
            // SslError only exposes an SslCertificate, so the underlying X509Certificate is read
            // from its private field by reflection. If that fails, the outer catch logs it and the
            // load is cancelled.
            val f = certificate.javaClass.getDeclaredField("mX509Certificate")
            f.isAccessible = true
            val cert = f[certificate]
            this[0] = cert as X509Certificate

            val certArrayId = listOf(
                R.raw.sb_cert1,
                R.raw.sb_cert2,
                R.raw.sb_cert3,
                R.raw.sb_cert4,
                R.raw.sb_cert5,
                R.raw.sb_cert6,
                R.raw.sb_cert7,
                R.raw.sb_cert8,
                R.raw.sb_cert9,
                R.raw.sb_cert10
            )

            val keyStore = buildCertKeyStore(BaseApp.getInstance(), certArrayId)

            // The trust managers use the platform's default algorithm but are initialised with the
            // bundled key store in place of the system one.
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(keyStore)
            for (trustManager in tmf.trustManagers) {
              if (trustManager is X509TrustManager) {
                try {
                  // Both checks must pass: the one-element chain must verify against that key
                  // store, and the host from error.url must match the certificate. If either
                  // fails, it is logged and the next trust manager is tried.
                  trustManager.checkServerTrusted(this, "generic")
                  if (Uri.parse(error.url).host?.let { OkHostnameVerifier.verify(it, this[0]!!) } == true) {
                    handler?.proceed()
                    return
                  }
                } catch (e: Exception) {
                  Timber.e("verify trustManager failed $e")
                }
              }
            }
          } catch (e: Exception) {
            Timber.e("verify cert fail $e")
          }
        }
      }

      // This is reached for a null error, for any error other than SSL_UNTRUSTED, or when no trust
      // manager accepted both the chain and the host.
      handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
      val url = request.url.toString()
      return when {
        // These are matched as substrings anywhere in the URL, in this order. For example, a URL
        // ending in "?paymentsuccess=false" reports false and the WebView does not load it.
        url.contains("paymentsuccess=true") -> {
          (requirePresenter() as PayOnlinePresenterImpl).onPayResult(true)
          true
        }
        url.contains("paymentsuccess=false") -> {
          (requirePresenter() as PayOnlinePresenterImpl).onPayResult(false)
          true
        }
        // A null scheme makes this comparison false, so such a URL falls through to the WebView.
        request?.url?.scheme?.startsWith("http") == false -> {
          IntentUtils.openCustomTab(url)
          true
        }
        else -> {
          false
        }
      }
    }
  }
}
