package com.alvatra.arch.utils

import android.net.Uri
import android.util.Base64
import com.alvatra.ExpertApp
import com.alvatra.R
import com.alvatra.models.contract.data.LinkWrapper

/**
 * Генерация [LinkWrapper] из ссылки на переход.
 */
object LinkUtils {
    // MainActivity.handleDeepLink dispatches on the ordinal: keep this order
    enum class Screen {
        /**
         * Ordinals count from zero in declaration order: AWARDS is 0, BROWSER 1, BALANCE 2.
         */
        AWARDS,
        BROWSER,
        BALANCE,
        CALENDAR,
        CATALOG_PAGES,
        CATALOG_LIST,
        CATEGORY_TREE,
        CATEGORY_PRODUCTS,
        CART,
        COURSE,
        EDUCATION,
        FAVORITES,
        FEEDBACK,
        GUIDES,

        // в списке товаров главной страницы
        HOMEPAGE_PRODUCTS,
        INVITE,
        LADDER,

        // главная страница
        MAIN_SCREEN,
        MY_BUSINESS,
        MENTORS,
        NOTIFICATIONS,
        ORDER_LIST,
        ORDER_DETAIL,
        PARTNERSHIP,
        PRODUCT_DETAIL,
        PRODUCT_SERIES,
        PROMO_PRODUCTS,
        PROMO_RULES,

        // Экран акции.
        PROMO_RULES_PRODUCTS,
        REPORTS,
        RECOMMENDATIONS,
        SERIES,
        SEARCH,
        REGISTRATION,
        TAG_PRODUCTS,
        TOP_CATEGORIES,
        VIP,
        WEB_VIEW_STACK,
        REPORT_EVENTS,
        LEADERS_CARTS,
        MY_PROFIT,
        /**
         * WEBINARS has ordinal 41. Entries added after it leave every existing ordinal unchanged,
         * while an insertion anywhere above shifts all later ones.
         */
        WEBINARS,
    }

    /**
     * Разбираем ссылку в [LinkWrapper].
     *
     * @param isFromWebView если false, ведущий "/" обрезается.
     */
    fun parseLink(link: String, isFromWebView: Boolean = false): LinkWrapper {
        return Uri
            .parse(
                if (!isFromWebView && link.startsWith("/")) {
                    link.removePrefix("/")
                } else {
                    link
                },
            ).run {
                // Matching is exact and case-sensitive. A null authority, or one such as "Orders",
                // goes to the final else and yields MAIN_SCREEN.
                when (authority) {
                    "report_events" -> LinkWrapper(Screen.REPORT_EVENTS)
                    "recommendations" -> LinkWrapper(Screen.RECOMMENDATIONS)

                    "editioncatalogs" -> {
                        // Android's getQueryParameter throws on opaque URIs such as "a:b", so
                        // every lookup is guarded by isHierarchical and yields null instead.
                        val catalogId =
                            if (isHierarchical) {
                                this.getQueryParameter("catalogId")
                            } else {
                                null
                            }
                        val pageNumber =
                            if (isHierarchical) {
                                this.getQueryParameter("pagenumber")
                            } else {
                                null
                            }
                        // A null or blank catalogId gives the catalog list. A present one is
                        // passed on with pageNumber as read, unchecked and possibly null.
                        if (catalogId?.isNotBlank() != true) {
                            LinkWrapper(Screen.CATALOG_LIST)
                        } else {
                            LinkWrapper(Screen.CATALOG_PAGES, catalogId, pageNumber)
                        }
                    }

                    "orders" -> {
                        val orderId =
                            if (isHierarchical) getQueryParameter("orderId") else null
                        // An order link without a usable orderId opens the order list rather than
                        // a detail screen.
                        if (orderId.isNullOrBlank()) {
                            LinkWrapper(Screen.ORDER_LIST)
                        } else {
                            LinkWrapper(Screen.ORDER_DETAIL, orderId)
                        }
                    }

                    "subcategories" -> {
                        val categoryId =
                            if (isHierarchical) {
                                this.getQueryParameter("categoryId")
                            } else {
                                null
                            }
                        // A missing or blank categoryId falls back to the top categories screen
                        // instead of a category tree.
                        if (categoryId?.isNotBlank() != true) {
                            LinkWrapper(Screen.TOP_CATEGORIES)
                        } else {
                            LinkWrapper(Screen.CATEGORY_TREE, categoryId)
                        }
                    }

                    "listgoods" -> {
                        val categoryId =
                            if (isHierarchical) {
                                this.getQueryParameter("categoryId")
                            } else {
                                null
                            }
                        val promoId =
                            if (isHierarchical) {
                                this.getQueryParameter("promoId")
                            } else {
                                null
                            }
                        val tags =
                            if (isHierarchical) {
                                this.getQueryParameter("tags")
                            } else {
                                null
                            }
                        when {
                            // The first non-blank parameter wins in the order category, promo,
                            // tags. Query "promoId=7&tags=new" gives PROMO_PRODUCTS with "7".
                            categoryId?.isNotBlank() == true ->
                                LinkWrapper(
                                    Screen.CATEGORY_PRODUCTS,
                                    categoryId,
                                )

                            promoId?.isNotBlank() == true ->
                                LinkWrapper(
                                    Screen.PROMO_PRODUCTS,
                                    promoId,
                                )

                            tags?.isNotBlank() == true ->
                                LinkWrapper(
                                    Screen.TAG_PRODUCTS,
                                    tags,
                                )
                            // самый по умолчанию экран списка
                            else -> LinkWrapper(Screen.TOP_CATEGORIES)
                        }
                    }

                    "products" -> {
                        val productId =
                            if (isHierarchical) {
                                getQueryParameter("productId")
                            } else {
                                null
                            }
                        // A product link without an id falls back to the top categories, not to
                        // the main screen.
                        if (productId.isNullOrBlank()) {
                            LinkWrapper(Screen.TOP_CATEGORIES)
                        } else {
                            LinkWrapper(Screen.PRODUCT_DETAIL, productId)
                        }
                    }

                    "productbyseries" -> {
                        val serieId =
                            if (isHierarchical) {
                                getQueryParameter("seriesId")
                            } else {
                                null
                            }
                        val categoryId =
                            if (isHierarchical) {
                                getQueryParameter("categoryId")
                            } else {
                                null
                            }
                        // Only the series id decides the screen, and categoryId is forwarded as
                        // read, possibly null.
                        if (serieId.isNullOrBlank()) {
                            LinkWrapper(Screen.SERIES)
                        } else {
                            LinkWrapper(Screen.PRODUCT_SERIES, serieId, categoryId)
                        }
                    }

                    "search" -> {
                        val query =
                            if (isHierarchical) {
                                getQueryParameter("query")
                            } else {
                                null
                            }
                        // The query parameter is expected in Base64 and is decoded as UTF-8 text
                        // before it reaches the search screen.
                        if (query.isNullOrBlank()) {
                            LinkWrapper(Screen.MAIN_SCREEN)
                        } else {
                            val appQuery =
                                try {
                                    String(
                                        Base64.decode(query, Base64.DEFAULT),
                                        Charsets.UTF_8,
                                    )
                                } catch (_: IllegalArgumentException) {
                                    ""
                                }
                            // Text that is not valid Base64 is caught above, so the search screen
                            // still opens with an empty query rather than failing.
                            LinkWrapper(Screen.SEARCH, appQuery)
                        }
                    }

                    "cart" -> LinkWrapper(Screen.CART)
                    "my_account" -> LinkWrapper(Screen.BALANCE)
                    "my_mentors" -> LinkWrapper(Screen.MENTORS)
                    "my_ranks" -> LinkWrapper(Screen.LADDER)
                    "my_business" -> LinkWrapper(Screen.MY_BUSINESS)
                    "notifications" -> LinkWrapper(Screen.NOTIFICATIONS)
                    "periods_calendar" -> LinkWrapper(Screen.CALENDAR)
                    "promorules" -> LinkWrapper(Screen.PROMO_RULES)
                    "favorites" -> LinkWrapper(Screen.FAVORITES)
                    "feedback" -> LinkWrapper(Screen.FEEDBACK)
                    "partnership" -> LinkWrapper(Screen.PARTNERSHIP)
                    "registration" -> LinkWrapper(Screen.REGISTRATION)
                    "reports" -> LinkWrapper(Screen.REPORTS)
                    "referral_links" -> LinkWrapper(Screen.INVITE)
                    "blog" -> {
                        val subcategory =
                            if (isHierarchical) getQueryParameter("subcategory") else null
                        val content =
                            if (isHierarchical) getQueryParameter("content") else null

                        val url =
                            when {
                                // A subcategory takes precedence over content, and each value is
                                // inserted into the web address as read. With neither value, a
                                // fixed article page is used.
                                subcategory?.isNotBlank() == true -> {
                                    "https://shop.example/index2.php?option=com_content&layout=newsfeed&view=service&category=beautyblog&subcategory=$subcategory"
                                }

                                content?.isNotBlank() == true -> {
                                    "https://shop.example/index2.php?option=com_content&view=service&layout=content&content=$content"
                                }

                                else -> {
                                    "https://shop.example/index2.php?option=com_content&view=article&id=235030"
                                }
                            }

                        // The blog always opens in the in-app web view stack, carrying the chosen
                        // address.
                        LinkWrapper(Screen.WEB_VIEW_STACK, url)
                    }

                    "browser" -> {
                        val publicUrl =
                            if (isHierarchical) {
                                getQueryParameter("url")
                            } else {
                                null
                            }
                        // The url parameter is only checked for presence. The wrapper gets the
                        // link's own text after the fixed browser prefix, so an encoded target
                        // stays encoded. A link that does not start with that exact prefix is
                        // passed through whole.
                        if (publicUrl.isNullOrBlank()) {
                            LinkWrapper(Screen.MAIN_SCREEN)
                        } else {
                            val url = toString().removePrefix("shopapp://browser?url=")
                            LinkWrapper(Screen.BROWSER, url)
                        }
                    }

                    "listhomepageproducts" -> {
                        val type =
                            if (isHierarchical) {
                                getQueryParameter("type")
                            } else {
                                null
                            }
                        if (type.isNullOrBlank()) {
                            LinkWrapper(Screen.MAIN_SCREEN)
                        } else {
                            // Type matching is case-sensitive: "PROMO" and "VIP" open their own
                            // screens, while "promo" is treated as a product list type.
                            if (type == "PROMO") {
                                LinkWrapper(Screen.PROMO_RULES)
                            } else if (type == "VIP") {
                                LinkWrapper(Screen.VIP)
                            } else {
                                // The title is resolved from resources at parse time, in the
                                // current locale. "NEW" and "HIT" get their own titles, and any
                                // other type, such as "SALE", gets the generic homepage products
                                // title.
                                val userFriendlyName =
                                    ExpertApp.getInstance()
                                        .getString(
                                            when (type) {
                                                "NEW" -> R.string.new_products
                                                "HIT" -> R.string.hit_products
                                                else -> R.string.homepage_products
                                            },
                                        )
                                LinkWrapper(Screen.HOMEPAGE_PRODUCTS, type, userFriendlyName)
                            }
                        }
                    }

                    "promorulesproducts" -> {
                        val promoId =
                            if (isHierarchical) {
                                getQueryParameter("promoId")
                            } else {
                                null
                            }
                        // The promo id must parse as an Int. "12" opens the products of promo 12,
                        // while "abc" or "99999999999", which exceeds the Int range, falls back to
                        // the promo rules list.
                        if (promoId.isNullOrBlank() || promoId.toIntOrNull() == null) {
                            LinkWrapper(Screen.PROMO_RULES)
                        } else {
                            LinkWrapper(Screen.PROMO_RULES_PRODUCTS, promoId)
                        }
                    }

                    else -> LinkWrapper(Screen.MAIN_SCREEN)
                }
            }
    }
}
