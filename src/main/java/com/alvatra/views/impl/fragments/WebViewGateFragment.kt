/*
 * Hosts a WebView that never loads a link in place and instead hands every link navigation to the
 * presenter. onCreateView inflates the binding and sets up the WebView with JavaScript, DOM
 * storage and a long-click listener, then returns the base fragment's view. The inner client casts
 * the presenter to WebViewGatePresenterImpl, so a presenter of any other type fails with a
 * ClassCastException on the first link.
 */
package com.alvatra.views.impl.fragments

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

import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.expert.databinding.FragmentWebViewStackBinding
import com.alvatra.presenters.contract.WebViewGatePresenter
import com.alvatra.presenters.impl.WebViewGatePresenterImpl
import com.alvatra.views.contract.WebViewGateView

import unnamed.WebViewLongClickListener

class WebViewGateFragment : BaseExpertFragment<WebViewGatePresenter>(), WebViewGateView {

    var binding: FragmentWebViewStackBinding by AutoClearedValue(this)

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before super.onCreateView is called, because container reads
        // binding.root.
        binding = FragmentWebViewStackBinding.inflate(inflater, container, false)
        binding.webView.apply {
            webViewClient = WebClient()
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            isLongClickable = true
            setOnLongClickListener(WebViewLongClickListener(3))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    inner class WebClient : WebViewClient() {

        /**
         * This delegates to WebViewClient's default handling, which cancels the load on a
         * certificate error.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }

        /**
         * Returning true stops the WebView from loading the URL, so the page changes only if the
         * presenter's open acts on the full URL string.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            (requirePresenter() as WebViewGatePresenterImpl).open(url)
            return true
        }
    }
}
