/*
 * Shows HTML from a SimpleWebViewPresenterImpl in a WebView, or a no-material group when that HTML
 * is blank. onCreateView inflates the binding before calling super, and container returns that
 * binding's root. renderContent must run only after this, because it reads the binding. Every
 * presenter access is cast to SimpleWebViewPresenterImpl, so any other implementation throws
 * ClassCastException.
 */
package com.alvatra.views.impl.fragments

import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alvatra.BaseApp
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentWebViewBinding
import com.alvatra.presenters.contract.SimpleWebViewPresenter
import com.alvatra.presenters.impl.SimpleWebViewPresenterImpl
import com.alvatra.views.contract.SimpleWebViewView

class SimpleWebViewFragment: BaseExpertFragment<SimpleWebViewPresenter>(), SimpleWebViewView {
    private val bindingHolder = AutoClearedValue<FragmentWebViewBinding>(this)
    private var binding by bindingHolder

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun renderContent() {
        // isBlank counts empty or whitespace-only HTML as having no content, so a value of "  "
        // shows the no-material group.
        val isNotUrlHtml = (presenter as SimpleWebViewPresenterImpl).html.isBlank()

        binding.noMaterialGroup.visibility = if (isNotUrlHtml) View.VISIBLE else View.GONE
        binding.webView.visibility = if (isNotUrlHtml) View.GONE else View.VISIBLE
        // Returning here skips the client setup and the load.
        if(isNotUrlHtml) return

        binding.webView.webViewClient = WebClient()
        binding.webView.isLongClickable = true
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        binding.webView.setOnLongClickListener { true }
        // The presenter's url is the base, so relative links and resources in the HTML resolve
        // against it.
        binding.webView.loadDataWithBaseURL(
            (presenter as SimpleWebViewPresenterImpl).url,
            (presenter as SimpleWebViewPresenterImpl).html,
            "text/html",
            "utf-8",
            null
        )
    }

    inner class WebClient : WebViewClient() {
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            BaseApp.getInstance()
            BaseApp.getInstance()
            // SSL errors always go to the default handling, which cancels the load
            super.onReceivedSslError(view, handler, error)
        }
    }
}
