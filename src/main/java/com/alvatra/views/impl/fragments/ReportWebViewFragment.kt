/*
 * Displays a report page from the presenter's url in a WebView. onCreateView inflates the binding
 * that container depends on. setupWebView must run after that, because it configures zoom,
 * JavaScript, third-party cookies, downloads and long presses, clears the cache, and then loads
 * the url. WebClient is the WebViewClient installed by setupWebView.
 */
package com.alvatra.views.impl.fragments

import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.report.databinding.FragmentUrlWebViewBinding
import com.alvatra.presenters.contract.ReportWebViewPresenter
import com.alvatra.presenters.impl.ReportWebViewPresenterImpl
import com.alvatra.views.contract.ReportWebViewView
import unnamed.ReportDownloadListener

class ReportWebViewFragment : BaseExpertFragment<ReportWebViewPresenter>(), ReportWebViewView {
    var binding by AutoClearedValue<FragmentUrlWebViewBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentUrlWebViewBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val container: ViewGroup get() = binding.root

    fun setupWebView() {
        binding.wv.webViewClient = WebClient()
        binding.wv.webChromeClient = WebChromeClient()
        // Built-in zoom on with display controls off gives pinch zoom without the on-screen zoom
        // buttons.
        binding.wv.settings.builtInZoomControls = true
        binding.wv.settings.displayZoomControls = false
        binding.wv.settings.setSupportZoom(true)
        binding.wv.settings.javaScriptEnabled = true
        // Passing true also removes cached disk files, and the WebView cache is per application,
        // so other WebViews lose it too.
        binding.wv.clearCache(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.wv, true)
        binding.wv.setDownloadListener(ReportDownloadListener())
        binding.wv.isLongClickable = true
        // Returning true consumes the long press on images and image links, so the default
        // handling does not run there; every other target returns false and keeps the default
        // behaviour.
        binding.wv.setOnLongClickListener { view ->
            val node = (view as WebView).hitTestResult
            if (node.type == WebView.HitTestResult.IMAGE_TYPE ||
                node.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            ) {
                true
            } else {
                false
            }
        }
        // The url is loaded last so that the first load already uses every setting above.
        binding.wv.loadUrl((requirePresenter() as ReportWebViewPresenterImpl).url)
    }

    /**
     * An inner class, so each instance holds a reference to this fragment.
     */
    inner class WebClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            // Certificate errors keep the default handling, which cancels the load.
            super.onReceivedSslError(view, handler, error)
        }
    }
}
