/*
 * Shows site pages in a WebView and keeps its own history stack of pages and their scroll offsets
 * in the presenter's pages list. onPageStarted pushes each new URL and saves the scroll offset of
 * the page below it. onPageFinished restores the offset stored for the top page. onBackPressed
 * pops the top page and reloads the page beneath it. shouldOverrideUrlLoading rewrites some site
 * URLs to their index2 form and sends catalog links to native screens, saving the current scroll
 * on the top page before it leaves.
 */
package com.alvatra.views.impl.fragments

import android.content.Intent
import android.graphics.Bitmap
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

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.WebPageWrapper
import com.alvatra.modules.expert.databinding.FragmentWebViewStackBinding
import com.alvatra.presenters.contract.WebViewStackPresenter
import com.alvatra.presenters.impl.ProductsSeriesPresenterImpl
import com.alvatra.presenters.impl.WebViewStackPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.WebViewStackView
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R

import timber.log.Timber

import unnamed.WebViewLongClickListener

class WebViewStackFragment : BaseExpertFragment<WebViewStackPresenter>(), WebViewStackView, HeaderView.ActionClearListener {

    var binding: FragmentWebViewStackBinding by AutoClearedValue(this)

    override fun onClear() {
        // This throws if the fragment has no baseActivity.
        baseActivity!!.clearBackStack(1)
    }

    /**
     * Back presses of type Other skip the page stack. For any other type, evaluating the second
     * condition pops the top page as a side effect. With [A, B], B is popped and A is reloaded,
     * and true is returned. With [A], the stack becomes empty and the base handler runs. The stack
     * must not be empty here, because removeLast throws NoSuchElementException on an empty list.
     */
    override fun onBackPressed(buttonType: NavigationPresenter.BackButtonType): Boolean {
        return when {
            buttonType == NavigationPresenter.BackButtonType.Other ->
                super.onBackPressed(buttonType)

            (requirePresenter() as WebViewStackPresenterImpl).pages.run {
                removeLast()
                isNotEmpty()
            } -> {
                // Reloading A fires onPageStarted with A's URL, which matches the last page, so A
                // is not pushed a second time. onPageFinished then restores A's saved scroll.
                binding.webView.loadUrl((requirePresenter() as WebViewStackPresenterImpl).topPage.url)
                return true
            }

            else ->
                super.onBackPressed(buttonType)
        }
    }

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebViewStackBinding.inflate(inflater, container, false)
        binding.webView.apply {
            webViewClient = WebClient()
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            isLongClickable = true
            setOnLongClickListener(WebViewLongClickListener(4))
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    inner class WebClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            (requirePresenter() as WebViewStackPresenterImpl).topPage
                .let { wrappedPage ->
                    if (wrappedPage.scroll != 0)
                        // A stored offset of 0 is skipped, so a newly pushed page keeps the
                        // WebView's own starting position.
                        view?.scrollY = wrappedPage.scroll
                }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (url != null) {
                // This offset is read before the new page is pushed, so it belongs to the page
                // that is being left.
                val scroll = view?.scrollY ?: 0
                (requirePresenter() as WebViewStackPresenterImpl).pages.apply {
                    val lastPage = lastOrNull()
                    // The equal-URL check stops a reload or a back navigation from pushing a
                    // duplicate. Starting B from [A] stores the current offset on A and gives [A,
                    // B(0)].
                    if (lastPage?.url != url) {
                        // remember where the previous page was scrolled before pushing the new one
                        lastPage?.scroll = scroll
                        add(WebPageWrapper(url, 0))
                    }
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            val url = uri.toString()

            // content page
            if (url.contains("/index.php?option=com_content&view=service&layout=content&content=")) {
                // replace swaps every "index" in the URL, not only the first one, so
                // ".../index.php?option=..." becomes ".../index2.php?option=...". Loading the new
                // URL and returning true cancels the original request.
                val servicePageUrl = url.replace("index", "index2")
                binding.webView.loadUrl(servicePageUrl)
                return true
            }

            // article page
            if (url.contains("/index.php?option=com_content&view=article&id=")) {
                val articlePageUrl = url.replace("index", "index2")
                binding.webView.loadUrl(articlePageUrl)
                return true
            }

            // goods page
            if (url.contains("/index.php?option=com_catalog&view=goods")) {
                // getQueryParameter is called only on hierarchical URIs, because it throws on
                // opaque ones. If the id is missing or blank, control falls through to return
                // false, and the WebView loads the link itself.
                val goodsId = if (uri.isHierarchical) uri.getQueryParameter("id") else null
                if (!goodsId.isNullOrBlank()) {
                    (requirePresenter() as WebViewStackPresenterImpl).topPage.scroll = view.scrollY

                    baseActivity!!.showScreenProductDetails(goodsId)
                    return true
                }

            // series page
            } else if (url.contains("/index.php?option=com_catalog&view=seriesitem&id=")) {
                val seriesId = if (uri.isHierarchical) uri.getQueryParameter("id") else null
                if (!seriesId.isNullOrBlank()) {
                    (requirePresenter() as WebViewStackPresenterImpl).topPage.scroll = view.scrollY

                    val parentTitle = getString(R.string.label_goods)
                    (baseActivity as MainActivity).showFragment(ProductsSeriesFragment().also {
                        it.setPresenter(ProductsSeriesPresenterImpl(parentTitle, seriesId, null))
                    })
                    return true
                }

            // goods list by category
            } else if (url.contains("/index.php?option=com_catalog&view=listgoods&idcategory=")) {
                // This branch reads the idcategory parameter, not id.
                val idcategory = if (uri.isHierarchical) uri.getQueryParameter("idcategory") else null
                if (!idcategory.isNullOrBlank()) {
                    (requirePresenter() as WebViewStackPresenterImpl).topPage.scroll = view.scrollY

                    val parentTitle = getString(R.string.label_goods)
                    (baseActivity as MainActivity).openProducts(code = idcategory, productSource = "CATEGORIES", title = parentTitle)
                    return true
                }
            } else {

                // load the index2 version of the page in the current view
                if (url.startsWith("https://shop.example/index.")) {
                    view.loadUrl(url.replace("https://shop.example/index.", "https://shop.example/index2."))
                    return true
                }

                // open non-http links in external apps
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                    return true
                }
            }
            // Returning false lets the WebView load the URL normally, which fires onPageStarted
            // and pushes the page onto the stack.
            return false
        }
    }
}
