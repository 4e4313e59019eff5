/*
 * Opens the presenter's URL in a WebView once showData is called. onCreateView only inflates the
 * layout. showData then sets up the clients, zoom, JavaScript, cookies, downloads and long-press
 * handling before loading the page.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentUrlWebViewBinding
import com.braretra.presenters.contract.ReportWebViewPresenter
import com.braretra.views.contract.ReportWebViewView

class ReportWebViewFragment : BaseZaldelinFragment<ReportWebViewPresenter>(), ReportWebViewView {

    // SSL errors are left to the default handling, which cancels the load
    private class WebClient : WebViewClient()

    private val autoClearedBinding = autoCleared<FragmentUrlWebViewBinding>()
    private var binding by autoClearedBinding

    override fun showData() {
        binding.webView.apply {
            // New client instances are set on every showData call, replacing any earlier ones.
            webViewClient = WebClient()
            webChromeClient = WebChromeClient()

            settings.apply {
                builtInZoomControls = true
                // Pinch zoom stays available, but the on-screen zoom buttons are not shown.
                displayZoomControls = false
                setSupportZoom(true)
                javaScriptEnabled = true
            }

            // Passing true also removes cached files on disk, so cached resources are not reused
            // for this load.
            clearCache(true)

            // Third-party cookies are accepted for this WebView only, since the call takes the
            // view as its argument.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

            // Downloads are not handled inside the WebView; only the URL is passed on to a custom
            // tab, and the other listener arguments are ignored.
            setDownloadListener { url, _, _, _, _ -> IntentUtils.openInCustomTab(url) }

            isLongClickable = true
            // Returning true consumes every long press, so the WebView's own long-press handling
            // does not run.
            setOnLongClickListener { true }
        }

        binding.webView.loadUrl(presenter.url)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUrlWebViewBinding.inflate(inflater, container, false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContentContainer(): ViewGroup = binding.root
}
