// Part of the server stand-in (GateServer): home page, categories, series, product lists with filters,
// sorting and paging, search and article search, product details, reviews, favourites, subscriptions,
// promo rules, leader carts and the digital catalogs.
package com.zaldelin.stub.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** Seed JSON whose strings name this server as "{base}" (image and page addresses). */
fun withBase(e: JsonElement, c: Call): JsonElement = Json.parseToJsonElement(e.toString().replace("{base}", c.base))

fun GateData.pageSize() = seed.o("configs").s("page_size").toIntOrNull() ?: 20

/** A category and all that lie below it. */
fun GateData.categoryAndBelow(code: String): Set<String> =
    setOf(code) + seed.objs("categories").filter { it.s("parent") == code }.flatMap { categoryAndBelow(it.s("code")) }

fun GateData.sorts(selected: String?) = seed.objs("sorts").mapIndexed { i, s ->
    obj("code" to s.s("code"), "name" to s.s("name"), "selected" to (s.s("code") == selected || (selected.isNullOrEmpty() && i == 0)))
}

fun GateData.sorted(list: List<JsonObject>, sort: String?, c: Call): List<JsonObject> = when (sort) {
    "price-asc" -> list.sortedBy { unitPrice(it, c.country, c.user != null) }
    "price-desc" -> list.sortedByDescending { unitPrice(it, c.country, c.user != null) }
    "new" -> list.sortedByDescending { it.s("added") }
    "rating" -> list.sortedByDescending { p -> reviews.filter { it.s("product") == p.s("code") }.map { it.d("rating") }.average().takeIf { !it.isNaN() } ?: 0.0 }
    "discount" -> list.sortedByDescending { it.dec("catalogPrice") - it.dec("price") }
    else -> list.sortedByDescending { it.i("popularity") }
}

/**
 * A product list request (ListCatalogProductsRequest) acted out on the products: text, categories,
 * tags, filter values (any within a filter, all across filters), prices, stock, promotion, type (series or a home
 * page block's kind).
 * Returns the list before the filter values and prices (for the filters shown) and after them.
 */
fun GateData.select(req: JsonObject, c: Call, from: List<JsonObject> = products): Pair<List<JsonObject>, List<JsonObject>> {
    val words = req.s("text").lowercase().split(' ').filter { it.isNotBlank() }
    val categories = req.strs("categories").flatMap { categoryAndBelow(it) }.toSet()
    val codes = req.strs("codes")
    // A home page block's kind (NEW, HIT ...) lists the products that carry its tag
    val kind = req.s("type").takeIf { t -> seed.objs("homepage").any { it.sn("tag") == t } }
    val scope = from.filter { p ->
        words.all { w -> p.s("name").lowercase().contains(w) || p.s("art").contains(w) || p.s("description").lowercase().contains(w) } &&
            (categories.isEmpty() || p.strs("categories").any { it in categories }) &&
            req.strs("tags").all { it in p.strs("tags") } &&
            (req.sn("promoId").isNullOrEmpty() || p.s("promoId") == req.s("promoId")) &&
            (req.s("virtual") != "ONLY_VIRTUAL" || p.b("virtual")) &&
            // A series list names its series by code among the properties
            (req.s("type") != "SERIES" || seed.objs("series").any { it.s("id") == p.s("series") && it.s("code") in req.strs("properties") }) &&
            (codes.isEmpty() || p.s("axaptaCode") in codes || p.s("code") in codes) &&
            (!req.b("inStock") || inStock(p)) &&
            (kind == null || kind in p.strs("tags"))
    }
    val chosen = req.strs("properties")
    val groups = seed.objs("filters").map { f -> f.objs("values").map { it.s("code") }.filter { it in chosen } }.filter { it.isNotEmpty() }
    val min = req.sn("priceMin")?.toBigDecimalOrNull()
    val max = req.sn("priceMax")?.toBigDecimalOrNull()
    val result = scope.filter { p ->
        val price = unitPrice(p, c.country, c.user != null)
        groups.all { g -> p.strs("props").any { it in g } } && (min == null || price >= min) && (max == null || price <= max)
    }
    return scope to sorted(result, req.sn("sort"), c)
}

fun GateData.productList(req: JsonObject, c: Call, offset: Int, from: List<JsonObject> = products, size: Int = pageSize()): JsonObject {
    val (scope, result) = select(req, c, from)
    val (page, more) = result.page(offset, size)
    val prices = scope.map { unitPrice(it, c.country, c.user != null) }
    val tags = scope.flatMap { it.strs("tags") }.distinct()
    val cats = scope.flatMap { it.strs("categories") }.distinct().mapNotNull { category(it) }
    return obj(
        "products" to page.map { productJson(it, c) }, "hasNextPage" to more, "total" to result.size,
        "filters" to filtersFor(scope, req.strs("properties")),
        "filtersSwitch" to seed.objs("shields").filter { it.s("code") in tags }
            .map { obj("type" to it.s("code"), "name" to it.s("name"), "selected" to (it.s("code") in req.strs("tags"))) },
        "filterPricesLimit" to obj("from" to prices.minOrNull()?.toInt(), "to" to prices.maxOrNull()?.setScale(0, java.math.RoundingMode.CEILING)?.toInt()),
        "filterPrices" to obj("from" to req.sn("priceMin")?.toIntOrNull(), "to" to req.sn("priceMax")?.toIntOrNull()),
        "filterCategories" to obj("id" to 0, "name" to "Категории", "code" to "categories",
            "values" to cats.map { obj("code" to it.s("code"), "name" to it.s("name"), "selected" to (it.s("code") in req.strs("categories"))) }),
        "sortsSwitch" to sorts(req.sn("sort")),
        // A series list names the series that it lists, which its screen shows with the description
        "series" to seed.objs("series").singleOrNull { req.s("type") == "SERIES" && it.s("code") in req.strs("properties") }?.let { seriesJson(it, c.base) },
    )
}

fun GateData.tree(code: String?, c: Call): JsonObject {
    val node = code?.let { category(it) }
    val children = seed.objs("categories").filter { it.sn("parent") == code }
    val below = code?.let { categoryAndBelow(it) }
    return obj(
        "code" to (code ?: "root"), "name" to (node?.s("name") ?: "Каталог"), "expanded" to (node == null),
        "count" to products.count { p -> below == null || p.strs("categories").any { it in below } },
        "link" to "${c.base}/page/category/${code ?: "root"}",
        "values" to children.map { tree(it.s("code"), c) },
    )
}

fun GateData.favouriteProducts(c: Call) = favourites[c.owner].orEmpty().mapNotNull { product(it) }

/** A review's day, from its date as the program reads it (dd.MM.yyyy). */
fun reviewDay(r: JsonObject): java.time.LocalDate = java.time.LocalDate.parse(r.s("date"), dotDate)

fun GateData.reviewJson(r: JsonObject, c: Call) = r.without("product").with(
    "principal" to obj("name" to r.s("author"), "fullName" to r.s("author")), "dateFormatted" to r.s("date"),
    "files" to r.objs("files").map { f -> f.with("reviewId" to r.l("id"), "preview" to "${c.base}/img/${f.s("color").ifEmpty { "bdbdbd" }}.png") },
)

fun GateData.productReviews(code: String) = reviews.filter { it.s("product") == code || product(code)?.s("code") == it.s("product") }

fun GateData.catalogRoutes(): Map<String, (Call) -> Any?> = mapOf(
    "v4/homepage" to { c ->
        val size = 10
        val page = c.qi("page").coerceAtLeast(0)
        val all = seed.objs("homepage")
        val (blocks, more) = all.page(page * size, size)
        obj("page" to c.qi("page"), "hasNextPage" to more, "blocks" to blocks.map { b ->
            val tag = b.sn("tag")
            if (tag == null) withBase(b, c)
            else b.without("tag").with("content" to withBase(b.o("content"), c).let { it as JsonObject }.with(
                "productsList" to productList(obj("tags" to listOf(tag)), c, 0, size = 10)))
        })
    },
    "v4/categories/main" to { c ->
        obj("data" to seed.objs("categories").filter { it.sn("parent") == null }.map {
            obj("id" to it.s("code"), "uid" to it.s("code"), "name" to it.s("name"), "image" to "${c.base}/img/${it.s("color")}.png",
                "deepLink" to "app://subcategories?categoryCode=${it.s("code")}")
        })
    },
    "v4/categories/categoriesTree" to { c -> tree(c.q("categoryId")?.takeIf { it.isNotBlank() && category(it) != null }, c) },
    "v3/getStaticContentTree" to { c -> withBase(seed.o("staticTree"), c) },
    "v3/listSeries" to { c -> obj("series" to seed.objs("series").map { seriesJson(it, c.base) }) },
    "v3/productsBySeries" to { c ->
        val series = seed.objs("series").firstOrNull { it.s("id") == c.q("seriesId") } ?: fail(404, "No such series")
        val inSeries = products.filter { it.s("series") == series.s("id") }
        val cat = c.qs("categoryId")
        val (page, more) = inSeries.filter { cat.isEmpty() || cat in it.strs("categories") }.page(c.qi("offset"), pageSize())
        obj("series" to seriesJson(series, c.base), "products" to page.map { productJson(it, c) }, "hasNextPage" to more,
            "sharingUrl" to "${c.base}/page/series/${series.s("id")}",
            "subCategories" to inSeries.flatMap { it.strs("categories") }.distinct().map { code ->
                obj("id" to code, "name" to category(code)?.s("name").orEmpty(), "count" to inSeries.count { code in it.strs("categories") })
            })
    },
    "v4/listProducts" to { c -> productList(c.json, c, c.qi("offset")) },
    "v4/listProductFilters" to { c -> productList(c.json, c, 0, size = 0) },
    "v4/listFavoritesV2" to { c -> productList(c.json, c, c.qi("offset"), favouriteProducts(c)) },
    "v4/listFavoriteFilters" to { c -> productList(c.json, c, 0, favouriteProducts(c), 0) },
    "v4/discard_products" to { c -> productList(c.json, c, c.qi("offset"), cartOf(c.owner).discarded.mapNotNull { product(it) }) },
    "v4/productsByCodes" to { c ->
        val codes = c.json.strs("codes")
        val list = codes.mapNotNull { product(it) }.filter { !c.json.b("inStock") || inStock(it) }
        val (page, more) = list.page(c.q("offset")?.toIntOrNull() ?: 0, c.q("size")?.toIntOrNull() ?: pageSize())
        obj("products" to page.map { productJson(it, c) }, "hasNextPage" to more, "total" to list.size, "codes" to codes)
    },
    "v3/listRecommendProducts" to { c -> recommendations(c) },
    "v3/listRecommendProductsShort" to { c -> recommendations(c) },
    "v3/listPurchasedGoods" to { c ->
        val user = c.me
        val from = c.qs("fromAt").take(10)
        val till = c.qs("toAt").take(10).ifEmpty { "9999" }
        val codes = orders.filter { it.owner == user.number && it.date.toLocalDate().toString().let { d -> d >= from && d <= till } }
            .flatMap { o -> o.splits.flatMap { it.entries } }.map { it.code }.distinct()
        val (page, more) = codes.mapNotNull { product(it) }.page(c.qi("offset"), c.qi("size", pageSize()))
        obj("products" to page.map { productJson(it, c) }, "hasNextPage" to more, "total" to codes.size)
    },
    "v4/findByArticles" to { c ->
        val articles = c.json.strs("articles").map { it.trim() }.filter { it.isNotEmpty() }
        val found = articles.mapNotNull { a -> products.firstOrNull { it.s("art") == a } }
        val cc = c.country
        obj("data" to obj(
            "orderEntries" to found.mapIndexed { i, p -> entryJson(CartEntry(i.toLong() + 1, p.s("axaptaCode"), 1), c, cc, c.user != null) },
            "articlesNotFound" to articles.filter { a -> found.none { it.s("art") == a } },
        ))
    },
    "v4/productDetails" to { c ->
        val p = product(c.q("code")) ?: return@to obj("success" to false, "errorType" to "ProductNotFound")
        val own = productReviews(p.s("code"))
        obj(
            "product" to productJson(p, c), "comments" to own.take(3).map { reviewJson(it, c) }, "commentsTotal" to own.size,
            "commentFiles" to own.flatMap { r -> reviewJson(r, c).objs("files") }.take(6), "commentFilesTotal" to own.sumOf { it.objs("files").size },
            "similar" to products.filter { it !== p && it.strs("categories").any { k -> k in p.strs("categories") } }.take(6).map { productJson(it, c) },
            "combined" to products.filter { it !== p && it.s("series") == p.s("series") && p.s("series").isNotEmpty() }.take(6).map { productJson(it, c) },
            "leaderCarts" to seed.objs("leaderCarts").filter { lc -> lc.objs("entries").any { it.s("code") == p.s("axaptaCode") } }
                .map { leaderCartJson(it, c) },
            "catalogs" to seed.objs("catalogs").filter { cat -> cat.objs("pages").any { p.s("axaptaCode") in it.strs("pins") } }.map { cat ->
                obj("id" to cat.s("id"), "title" to cat.s("name"), "coverUrl" to "${c.base}/img/${cat.s("color")}.png",
                    "pageNumber" to cat.objs("pages").indexOfFirst { p.s("axaptaCode") in it.strs("pins") } + 1)
            },
        )
    },
    "v3/reviews" to { c -> productReviews(c.qs("productId")).let { obj("reviews" to it.map { r -> reviewJson(r, c) }, "reviewsTotal" to it.size) } },
    "v4/product_review/get" to { c ->
        var list = productReviews(c.qs("productCode")).filter { !c.qb("filterMedia") || it.objs("files").isNotEmpty() }
        // The screen's sort is by date: "ASC" oldest first, anything else newest first.
        list = if (c.q("sort") == "ASC") list.sortedBy { reviewDay(it) } else list.sortedByDescending { reviewDay(it) }
        val (page, more) = list.page(c.qi("offset"), 10)
        obj("reviews" to page.map { reviewJson(it, c) }, "reviewsTotal" to list.size, "hasNextPage" to more)
    },
    "v4/product_review/get_files" to { c ->
        val files = productReviews(c.qs("productCode")).let { if (c.q("sortDirection") == "ASC") it.sortedBy { r -> reviewDay(r) } else it.sortedByDescending { r -> reviewDay(r) } }
            .flatMap { r -> reviewJson(r, c).objs("files") }
        val (page, more) = files.page(c.qi("offset"), 10)
        obj("data" to page, "totalCount" to files.size, "hasNextPage" to more)
    },
    "v4/product_review/add" to { c -> addReview(c, c.json.s("productCode"), c.json.s("review"), emptyList()) },
    "v3/addReview" to { c -> addReview(c, c.json.s("productId"), c.json.s("review"), emptyList()) },
    "v4/product_review/add_with_media" to { c ->
        val data = Json.parseToJsonElement(c.parts["data"] ?: "{}") as JsonObject
        addReview(c, data.s("productCode").ifEmpty { data.s("productId") }, data.s("review").ifEmpty { data.s("comment") },
            c.parts.filterKeys { it.startsWith("file") }.values.toList(), data.d("rating"))
    },
    "v4/favoritesCodes" to { c -> obj("data" to favourites[c.owner].orEmpty().map { obj("code" to it) }) },
    "v4/addProductToFavorites" to { c ->
        val p = product(c.q("axaptaCode")) ?: fail(404, "No such product")
        favourites.getOrPut(c.owner) { linkedSetOf() }.add(p.s("axaptaCode")); obj("success" to true)
    },
    "v4/deleteProductFromFavorites" to { c -> obj("success" to (favourites[c.owner]?.remove(c.qs("axaptaCode")) == true)) },
    "v4/product_notification/list" to { c -> obj("data" to subscriptions[c.owner].orEmpty().map { obj("code" to it) }) },
    "v4/product_notification/create" to { c ->
        val p = product(c.q("code")) ?: fail(404, "No such product")
        if (inStock(p)) obj("success" to false, "message" to "Товар в наличии")
        else { subscriptions.getOrPut(c.owner) { linkedSetOf() }.add(p.s("axaptaCode")); obj("success" to true) }
    },
    "v4/product_notification/delete" to { c -> obj("success" to (subscriptions[c.owner]?.remove(c.qs("code")) == true)) },
    "v4/listPromoRulesV2" to { c ->
        val rules = seed.objs("promoRules").filter { c.qs("category").isEmpty() || it.s("category") == c.qs("category") }
        val (page, more) = rules.page(c.qi("offset"), c.qi("limit", 10))
        obj("promoRules" to page.map { promoRuleJson(it, c, 0) }, "pagination" to obj("hasNext" to more))
    },
    "v4/getPromoRuleV2" to { c ->
        promoRuleJson(seed.objs("promoRules").firstOrNull { it.l("id") == c.json.l("promoId") } ?: fail(404, "No such rule"), c, c.json.i("offset"),
            c.json.b("inStock"))
    },
    "v4/listLeaderCarts" to { c ->
        val carts = seed.objs("leaderCarts").filter { c.qs("categoryCode").isEmpty() || it.s("category") == c.qs("categoryCode") }
        obj("leaderCarts" to carts.map { obj("code" to it.s("code"), "title" to it.s("title"), "image" to image(it.s("color"), c.base, "thumbnail")) },
            "leaderCategories" to seed.objs("leaderCarts").map { it.s("category") }.distinct().map { obj("code" to it, "name" to category(it)?.s("name")) })
    },
    "v4/getLeaderCart" to { c -> leaderCartJson(seed.objs("leaderCarts").firstOrNull { it.s("code") == c.q("code") } ?: fail(404, "No such cart"), c) },
    "v4/catalogs/list" to { c ->
        obj("catalogs" to seed.objs("catalogs").map {
            obj("id" to it.s("id"), "name" to it.s("name"), "image" to image(it.s("color"), c.base, "thumbnail"), "shareLink" to "${c.base}/page/catalog/${it.s("id")}")
        })
    },
    "v4/catalogs/pagesV2" to { c ->
        val cat = editionCatalog(c)
        obj("success" to true, "message" to null, "name" to cat.s("name"), "pageCount" to cat.objs("pages").size, "chapters" to cat.objs("chapters"),
            "pages" to cat.objs("pages").mapIndexed { i, pg ->
                obj("number" to i + 1, "productCount" to pg.strs("pins").size, "hasProducts" to pg.strs("pins").isNotEmpty(),
                    "image" to image(pg.s("color"), c.base, "page"), "shareLink" to "${c.base}/page/catalog/${cat.s("id")}/${i + 1}",
                    "pins" to pg.strs("pins").mapIndexed { k, code -> obj("ref" to code, "type" to "PRODUCT", "positionX" to 0.2f + 0.3f * (k % 3), "positionY" to 0.25f + 0.25f * (k / 3)) })
            })
    },
    "v4/catalogs/products" to { c ->
        val cat = editionCatalog(c)
        val pg = cat.objs("pages").getOrNull(c.qi("page") - 1) ?: cat.objs("pages").getOrNull(c.qi("page")) ?: fail(404, "No such page")
        obj("name" to cat.s("name"), "pageImg" to image(pg.s("color"), c.base, "page"), "pageCount" to cat.objs("pages").size,
            "shareLink" to "${c.base}/page/catalog/${cat.s("id")}", "products" to pg.strs("pins").mapNotNull { product(it) }.map { productJson(it, c) })
    },
    "v4/catalogs/pinDetails" to { c -> product(c.q("article"))?.let { obj("success" to true, "product" to productJson(it, c)) } ?: obj("success" to false) },
)

private fun GateData.editionCatalog(c: Call) = seed.objs("catalogs").firstOrNull { it.s("id") == c.q("catalogId") } ?: fail(404, "No such catalog")

/** Best sellers that the cart does not hold yet. */
private fun GateData.recommendations(c: Call): JsonObject {
    val inCart = cartOf(c.owner).entries.map { it.code }.toSet()
    val list = products.filter { inStock(it) && it.s("axaptaCode") !in inCart }.sortedByDescending { it.i("popularity") }
    val (page, more) = list.page(c.json.i("offset"), 10)
    return obj("products" to page.map { productJson(it, c) }, "hasNextPage" to more, "total" to list.size)
}

private fun GateData.addReview(c: Call, code: String, text: String, files: List<String>, rating: Double = 5.0): JsonObject {
    val user = c.me
    val p = product(code) ?: fail(404, "No such product")
    if (text.isBlank()) return obj("success" to false, "message" to "Пустой отзыв")
    val id = nextId()
    reviews += obj("id" to id, "product" to p.s("code"), "rating" to rating, "comment" to text, "date" to java.time.LocalDate.now().format(dotDate),
        "author" to "${user.profile["firstName"]} ${user.profile["lastName"]}".trim(),
        "files" to files.mapIndexed { i, f -> obj("id" to id * 10 + i, "kind" to if (f.endsWith(".mp4")) "VIDEO" else "IMG", "status" to "ACTIVE", "filename" to f, "originalFilename" to f) })
    return obj("success" to true)
}

fun GateData.promoRuleJson(rule: JsonObject, c: Call, offset: Int, inStockOnly: Boolean = false): JsonObject {
    val list = products.filter { p -> rule.strs("tags").any { it in p.strs("tags") } && (!inStockOnly || inStock(p)) }
    val (page, more) = list.page(offset, pageSize())
    return obj("id" to rule.l("id"), "name" to rule.s("name"), "desc" to rule.sn("desc"),
        "products" to obj("products" to page.map { productJson(it, c) }, "pagination" to obj("hasNext" to more)))
}

fun GateData.leaderCartJson(lc: JsonObject, c: Call) = obj(
    "code" to lc.s("code"), "title" to lc.s("title"), "text" to lc.sn("text"), "image" to image(lc.s("color"), c.base, "thumbnail"),
    "entries" to lc.objs("entries").mapIndexed { i, e -> entryJson(CartEntry(i + 1L, e.s("code"), e.i("qty")), c, c.country, c.user != null) },
)
