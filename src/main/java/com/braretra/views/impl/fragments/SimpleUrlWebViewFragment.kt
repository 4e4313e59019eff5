/*
 * Hosts a WebView that loads the address supplied by the presenter. showWebPage attaches a custom
 * client, turns long clicks into a consumed no-op, and then starts loading.
 */
package com.braretra.views.impl.fragments

import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.zaldelin.arch.views.impl.utils.isSslValidationEnabled
import com.braretra.databinding.FragmentUrlWebViewBinding
import com.braretra.presenters.contract.SimpleUrlWebViewPresenter
import com.braretra.views.contract.SimpleUrlWebViewView

class SimpleUrlWebViewFragment : BaseZaldelinFragment<SimpleUrlWebViewPresenter>(),
    SimpleUrlWebViewView {

    private var binding: FragmentUrlWebViewBinding by autoClearedValue()

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before the super call, since the container property reads
        // binding.root.
        binding = FragmentUrlWebViewBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun showWebPage() {
        // The client is attached before loadUrl, so it receives the events of the very first load.
        binding.webView.webViewClient = WebClient()
        binding.webView.isLongClickable = true
        // Returning true marks the long click as handled, so the WebView's default long-press
        // handling does not run.
        binding.webView.setOnLongClickListener {
            // Consume long clicks
            return@setOnLongClickListener true
        }
        binding.webView.loadUrl(presenter.getUrl())
    }

    private inner class WebClient : WebViewClient() {

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Certificate errors are ignored only while validation is turned off
            if (!isSslValidationEnabled) {
                handler?.proceed()
            } else {
                super.onReceivedSslError(view, handler, error)
            }
        }
    }
}
