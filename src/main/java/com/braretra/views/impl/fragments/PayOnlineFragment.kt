/*
 * Shows an online payment page in a WebView and turns the page's move to a result URL into a
 * success or failure call on the presenter. loadData sets up the WebView with JavaScript enabled,
 * a default chrome client and the inner WebClient, then loads the presenter's URL; binding must
 * already be set by onCreateView. WebClient also handles TLS errors: it lets the load continue
 * only when the error is an untrusted certificate without a host mismatch and the server
 * certificate passes an X509TrustManager built from ten bundled raw certificates. In every other
 * case it cancels the load.
 */
package com.braretra.views.impl.fragments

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
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.ZaldelinApp
import com.braretra.databinding.FragmentWebViewBinding
import com.braretra.presenters.contract.PayOnlinePresenter
import com.braretra.utils.loadKeyStore
import com.braretra.views.contract.PayOnlineView
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import timber.log.Timber

class PayOnlineFragment : BaseZaldelinFragment<PayOnlinePresenter>(), PayOnlineView {

    var binding: FragmentWebViewBinding by autoCleared()

    /**
     * Returning true consumes the long press, so the WebView's own long-press handling does not
     * run.
     */
    private fun onWebLongClick(v: View): Boolean {
        return true
    }

    /**
     * The `!!` throws if the app instance is null. The call is fully qualified because an
     * unqualified name would resolve to this member and call itself.
     */
    private fun createTrustManagerFactory(certIds: List<Int>) : TrustManagerFactory {
        val keyStore = loadKeyStore(ZaldelinApp.getInstance()!!, certIds)
        return com.braretra.utils.createTrustManagerFactory(keyStore)
    }

    override fun loadData() {
        super.loadData()

        binding.webView.apply {
            webViewClient = WebClient()
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            isLongClickable = true
            setOnLongClickListener(::onWebLongClick)

            // Loaded last so that the client and settings apply to the first navigation.
            loadUrl(presenter.getUrl())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private inner class WebClient : WebViewClient() {

        // Untrusted certificates are accepted only if they verify against the bundled ones
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Starts false, so a thrown exception or no accepting trust manager ends in cancel.
            var accepted = false

            // A null error, any primary error other than an untrusted certificate, or a host name
            // mismatch, is cancelled without any check.
            if (error != null && error.primaryError == SslError.SSL_UNTRUSTED &&
                !error.hasError(SslError.SSL_IDMISMATCH)) {
                val sslCertificate = error.certificate
                try {
                    // Reads SslCertificate's private mX509Certificate field by reflection; if the
                    // field is absent or of another type, the exception is caught below and the
                    // load is cancelled.
                    val field = sslCertificate.javaClass.getDeclaredField("mX509Certificate")
                    field.isAccessible = true
                    val x509Certificate = field[sslCertificate] as X509Certificate
                    // The chain holds only the server's own certificate, checked with the auth
                    // type "generic".
                    val chain = arrayOf(x509Certificate)
                    // The key store and factory are rebuilt from the ten resources on each SSL
                    // error.
                    val trustManagerFactory = createTrustManagerFactory(listOf(
                        R.raw.sb_cert1,
                        R.raw.sb_cert2,
                        R.raw.sb_cert3,
                        R.raw.sb_cert4,
                        R.raw.sb_cert5,
                        R.raw.sb_cert6,
                        R.raw.sb_cert7,
                        R.raw.sb_cert8,
                        R.raw.sb_cert9,
                        R.raw.sb_cert10))
                    val trustManagers = trustManagerFactory.trustManagers
                    // The first X509TrustManager that accepts the chain ends the loop; one that
                    // rejects it is logged and the next is tried.
                    for (manager in trustManagers) {
                        if (manager is X509TrustManager) {
                            try {
                                manager.checkServerTrusted(chain, "generic")
                                accepted = true
                                break
                            } catch (e: Exception) {
                                Timber.b("verify trustManager failed $e")
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.b("verify cert fail $e")
                }
            }

            // With a null handler neither branch does anything.
            if (accepted) {
                handler?.proceed()
            } else {
                // stop loading
                handler?.cancel()
            }
        }

        /**
         * A plain substring match anywhere in the URL, with the true marker tested first. For
         * example, ".../done?paymentsuccess=true&id=5" reports success, and returning true keeps
         * the WebView from loading that URL. Other URLs return false and load as usual.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            if (url.contains("paymentsuccess=true")) {
                presenter.onPaymentResult(true)
                return true
            } else if (url.contains("paymentsuccess=false")) {
                presenter.onPaymentResult(false)
                return true
            }

            return false
        }
    }

    override fun getContainer(): ViewGroup {
        // Relies on binding having been set in onCreateView.
        return binding.root
    }

}
