/*
 * Turns an app link string into a LinkWrapper naming the target Screen plus optional string
 * arguments. resolveLink parses the link with Uri and saves UTM campaign data to Prefs when all
 * three parameters are present. It then switches on the URI authority, where each branch reads its
 * own query parameters. When the key parameter is missing or blank, the branch falls back to a
 * list or main screen, and unknown authorities always end on MAIN_SCREEN.
 */
package com.zaldelin.arch.views.impl.utils

import android.net.Uri
import android.util.Base64
import com.zaldelin.R
import com.braretra.ZaldelinApp
import com.braretra.Prefs
import com.braretra.models.contract.data.LinkWrapper
import com.braretra.models.contract.data.gate.UtmParams

object LinkUtils {
    /**
     * Targets that resolveLink can return; the extra LinkWrapper arguments depend on which screen
     * is chosen.
     */
    enum class Screen {
        BROWSER, TOP_CATEGORIES, CATEGORY_TREE, CATEGORY_PRODUCTS, PROMO_PRODUCTS,
        CATALOG_PAGES, CATALOG_LIST, CART, MAIN_SCREEN, ORDER_LIST,
        ORDER_DETAIL, PRODUCT_DETAIL, PRODUCT_SERIES, SERIES, SEARCH, REGISTRATION, HOMEPAGE_PRODUCTS
    }

    fun resolveLink(link: String, isFromWebView: Boolean = false): LinkWrapper {
        // A leading slash is stripped only from links that did not come from a WebView; links
        // without any "/" pass through unchanged.
        val uri = Uri.parse(if (isFromWebView || !link.contains("/")) link else link.removePrefix("/"))
        // Uri.getQueryParameter throws on opaque (non-hierarchical) URIs, so every parameter read
        // in this method is guarded by isHierarchical.
        if (uri.isHierarchical) {
            val utm_source = uri.getQueryParameter("utm_source")
            val utm_medium = uri.getQueryParameter("utm_medium")
            val utm_campaign = uri.getQueryParameter("utm_campaign")
            // All three UTM values must be non-blank; a partial set is ignored and leaves any
            // previously stored values as they were. Note the constructor order: medium, source,
            // campaign.
            if (!utm_source.isNullOrBlank() && !utm_medium.isNullOrBlank() && !utm_campaign.isNullOrBlank()) {
                Prefs.instance.setUtmParams(UtmParams(utm_medium, utm_source, utm_campaign))
            }
        }
        when (uri.authority) {
            "products" -> {
                val productId = if (uri.isHierarchical) uri.getQueryParameter("productId") else null
                return if (productId.isNullOrBlank()) LinkWrapper(Screen.TOP_CATEGORIES) else
                    LinkWrapper(Screen.PRODUCT_DETAIL, productId)
            }
            "productbyseries" -> {
                val productId = if (uri.isHierarchical) uri.getQueryParameter("seriesId") else null
                // The categoryId value is passed along as the third argument and may be null.
                val promoId = if (uri.isHierarchical) uri.getQueryParameter("categoryId") else null
                return if (productId.isNullOrBlank()) LinkWrapper(Screen.SERIES)
                else LinkWrapper(Screen.PRODUCT_SERIES, productId, promoId)
            }
            "browser" -> {
                val productUrl = if (uri.isHierarchical) uri.getQueryParameter("url") else null
                return if (productUrl.isNullOrBlank()) LinkWrapper(Screen.MAIN_SCREEN) else
                    LinkWrapper(Screen.BROWSER, productUrl)
            }
            "orders" -> {
                val productId = if (uri.isHierarchical) uri.getQueryParameter("orderId") else null
                return if (productId.isNullOrBlank()) LinkWrapper(Screen.ORDER_LIST) else
                    LinkWrapper(Screen.ORDER_DETAIL, productId)
            }
            "subcategories" -> {
                val categoryId = if (uri.isHierarchical) uri.getQueryParameter("categoryId") else null
                return if (categoryId.isNullOrBlank()) LinkWrapper(Screen.TOP_CATEGORIES) else
                    LinkWrapper(Screen.CATEGORY_TREE, categoryId)
            }
            "listgoods" -> {
                val categoryId = if (uri.isHierarchical) uri.getQueryParameter("categoryId") else null
                val promoId = if (uri.isHierarchical) uri.getQueryParameter("promoId") else null
                // When both ids are present, categoryId wins and promoId is ignored.
                return when {
                    !categoryId.isNullOrBlank() -> LinkWrapper(Screen.CATEGORY_PRODUCTS, categoryId)
                    !promoId.isNullOrBlank() -> LinkWrapper(Screen.PROMO_PRODUCTS, promoId)
                    else -> LinkWrapper(Screen.TOP_CATEGORIES)
                }
            }
            "cart" -> return LinkWrapper(Screen.CART)
            "editioncatalogs" -> {
                val catalogId = if (uri.isHierarchical) uri.getQueryParameter("catalogId") else null
                // The page number stays a raw string and may be null; it is not validated here.
                val pageNumber = if (uri.isHierarchical) uri.getQueryParameter("pagenumber") else null
                return if (catalogId.isNullOrBlank()) LinkWrapper(Screen.CATALOG_LIST) else
                    LinkWrapper(Screen.CATALOG_PAGES, catalogId, pageNumber)
            }
            "listhomepageproducts" -> {
                val type = if (uri.isHierarchical) uri.getQueryParameter("type") else null
                return if (type.isNullOrBlank()) LinkWrapper(Screen.MAIN_SCREEN) else {
                    // Only the title depends on type; any unrecognised type still opens
                    // HOMEPAGE_PRODUCTS, with the generic goods label.
                    val label = when (type) {
                        "HIT" -> R.string.title_lead_products
                        "NEW" -> R.string.title_new_products
                        "PROMO" -> R.string.title_promos
                        else -> R.string.label_goods
                    }
                    LinkWrapper(
                        Screen.HOMEPAGE_PRODUCTS,
                        type,
                        ZaldelinApp.getContext()!!.getString(label)
                    )
                }
            }
            "search" -> {
                val query = if (uri.isHierarchical) uri.getQueryParameter("query") else null
                if (query.isNullOrBlank()) return LinkWrapper(Screen.MAIN_SCREEN) else {
                    val decodedQuery = try {
                        // The query is expected to be Base64 (flag 0 is Base64.DEFAULT). Invalid
                        // input yields an empty query, yet the SEARCH screen is still returned.
                        String(Base64.decode(query, 0), Charsets.UTF_8)
                    } catch (e: IllegalArgumentException) {
                        ""
                    }
                    return LinkWrapper(Screen.SEARCH, decodedQuery)
                }
            }
            "registration" -> return LinkWrapper(Screen.REGISTRATION)
            else -> return LinkWrapper(Screen.MAIN_SCREEN)
        }
    }

}
