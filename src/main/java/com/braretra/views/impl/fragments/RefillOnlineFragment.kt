/*
 * Shows the presenter's URL in a WebView with JavaScript enabled and reports payment outcomes back
 * to the presenter. The binding is inflated in onCreateView before the base call, and getContainer
 * hands its root to the base class. Each navigation is checked against two payment paths; a match
 * calls onPaymentResult and stops the load, and any other URL loads normally.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.braretra.databinding.FragmentWebViewBinding
import com.braretra.presenters.contract.RefillOnlinePresenter

class RefillOnlineFragment : BaseZaldelinFragment<RefillOnlinePresenter>() {

    var binding by autoClearedValue<FragmentWebViewBinding>()

    override fun getContainer() = binding.root

    override fun setupWebView() {
        super.setupWebView()

        binding.webView.webViewClient = WebClient()
        binding.webView.webChromeClient = WebChromeClient()

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.isLongClickable = true
        // Returning true from the listener suppresses the WebView's default long-press handling.
        binding.webView.setOnLongClickListener { consumeLongClick(it) }

        binding.webView.loadUrl(presenter.url)
    }

    // long clicks are always consumed
    private fun consumeLongClick(view: View): Boolean {
        return true
    }

    private inner class WebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url
            val urlString = url.toString().replace("${url.scheme}://${url.authority}/", "")

            return when (urlString) {
                "index2.php?option=com_page&view=payment&device=mobile" -> {
                    presenter.onPaymentResult(true)

                    true
                }
                "index2.php?option=com_page&view=payment&device=mobile&status=error" -> {
                    presenter.onPaymentResult(false)
                    true
                }
                else -> false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated before the base call, so getContainer finds a binding if it is read during that
        // call.
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return super.onCreateView(
            inflater, container, savedInstanceState
        )
    }
}
