// Part of the server stand-in (GateServer): the cart (get, add, edit, remove, clear, batches, promo codes,
// promotions), kits and the user's delivery points.
package com.zaldelin.stub.server

import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.serialization.json.JsonObject

/** The caller's cart; a cart that was already ordered answers with the CartError the program handles. */
fun GateData.cart(c: Call): CartRec {
    val id = c.q("cartId") ?: if (String(c.body).trimStart().startsWith("{")) c.json.sn("cartId") else null
    if (id != null && id in closedCarts) throw GateError(200, obj("success" to false, "type" to "CartError", "reason" to "notFound"))
    return cartOf(c.owner).also { cart -> countryByStore(c.q("bs") ?: c.q("baseStore"))?.let { cart.countryIso = it.s("isocode") } }
}

/** Adds a product; checks that it exists, is in stock and that the line stays within the stock and the maximum count. */
fun GateData.add(cart: CartRec, code: String, qty: Int, promoId: String = "", group: String = "", promoPrice: BigDecimal? = null): String? {
    val p = product(code) ?: return "Товар $code не найден"
    if (!inStock(p)) return "Товара ${p.s("art")} нет в наличии"
    val line = cart.entries.firstOrNull { it.code == p.s("axaptaCode") && it.promoId == promoId && it.promoGroup == group }
    val total = (line?.qty ?: 0) + qty
    val max = seed.o("configs").s("max_product_count").toIntOrNull() ?: Int.MAX_VALUE
    if (total > stockOf(p) || total > max) return "Доступно не больше ${minOf(stockOf(p), max)} шт. товара ${p.s("art")}"
    if (line != null) line.qty = total else cart.entries += CartEntry(nextId(), p.s("axaptaCode"), qty, promoId, group, promoPrice)
    cart.discarded.remove(p.s("axaptaCode"))
    return null
}

fun GateData.stub(code: String, c: Call) =
    obj("pk" to 0, "quantity" to 0, "promoPoolId" to null, "product" to obj("axaptaCode" to code, "art" to code, "name" to null, "images" to null, "attach" to null))

fun GateData.kitJson(k: KitRec, c: Call, offset: Int) = k.items.page(offset, pageSize()).let { (page, more) ->
    obj("id" to k.id, "kitName" to k.name, "createdTime" to k.created.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")), "productsAmount" to k.items.size, "hasNextPage" to more,
        "products" to page.mapIndexed { i, (code, qty) -> entryJson(CartEntry(i + 1L, code, qty), c, c.country, true) })
}

fun GateData.kit(c: Call, id: Long) = c.me.kits.firstOrNull { it.id == id } ?: fail(404, "No such kit")

fun GateData.kitItems(body: JsonObject) = body.objs("products").mapNotNull { p -> product(p.s("productId"))?.let { it.s("axaptaCode") to p.i("quantity").coerceAtLeast(1) } }

/** Adds a list of products, line by line: what went in, and an error line for each that did not. */
fun GateData.addAll(c: Call, items: List<Pair<String, Int>>): Triple<CartRec, List<CartEntry>, List<JsonObject>> {
    val cart = cart(c)
    val added = mutableListOf<CartEntry>()
    val errors = mutableListOf<JsonObject>()
    items.forEach { (code, qty) ->
        val error = add(cart, code, qty)
        if (error == null) added += cart.entries.first { it.code == product(code)!!.s("axaptaCode") && it.promoId.isEmpty() }
        else errors += obj("abstractOrderEntryWsDTO" to (product(code)?.let { entryJson(CartEntry(0, it.s("axaptaCode"), qty), c, c.country, c.user != null) } ?: stub(code, c)),
            "success" to false, "message" to error)
    }
    return Triple(cart, added, errors)
}

fun GateData.promotionPage(pr: JsonObject, list: JsonObject, c: Call, cart: CartRec, offset: Int, search: String, sort: String?): JsonObject {
    val cc = c.country
    var items = list.objs("products").mapNotNull { lp -> product(lp.s("code"))?.let { it to lp.dec("price") } }
        .filter { (p, _) -> search.isBlank() || p.s("name").contains(search, true) || p.s("art").contains(search) }
    if (sort == "price-asc") items = items.sortedBy { it.second } else if (sort == "price-desc") items = items.sortedByDescending { it.second }
    val (page, more) = items.page(offset, pageSize())
    fun row(p: JsonObject, promoPrice: BigDecimal, qty: Int) = obj(
        "productCode" to p.s("code"), "axaptaCode" to p.s("axaptaCode"), "art" to p.s("art"), "name" to p.s("name"),
        "availableQuantity" to stockOf(p), "maxCount" to list.i("maxQuantity"), "images" to listOf(image(p.s("color"), c.base, "thumbnail")),
        "basePrice" to price(local(promoPrice, cc), cc), "catalogPrice" to price(local(promoPrice, cc), cc), "blackPrice" to price(local(p.dec("catalogPrice"), cc), cc),
        "points" to price(p.dec("points"), cc), "quantity" to qty, "groupId" to list.s("listCode"), "poolId" to null)
    val applied = cart.entries.filter { it.promoId == pr.s("promoId") && it.promoGroup == list.s("listCode") }
    return obj("results" to page.map { (p, pp) -> row(p, pp, applied.firstOrNull { it.code == p.s("axaptaCode") }?.qty ?: 0) },
        "applied" to applied.map { e -> row(product(e.code)!!, e.promoPrice ?: BigDecimal.ZERO, e.qty) },
        "pagination" to obj("hasNext" to more), "sorts" to sorts(sort).filter { it.s("code").startsWith("price") || it.s("code") == "popular" })
}

fun GateData.cartRoutes(): Map<String, (Call) -> Any?> = mapOf(
    "v4/getCart" to { c -> cartJson(cart(c), c) },
    "v4/getCartWithPromo" to { c -> cartJson(cart(c), c) },
    "v4/addToCart" to { c ->
        val cart = cart(c)
        val error = add(cart, c.qs("productId"), 1)
        cartJson(cart, c, error == null, error)
    },
    "v4/editCartItem" to { c ->
        val cart = cart(c)
        val line = cart.entries.firstOrNull { it.pk == c.ql("cartItemId") }
        val p = line?.let { product(it.code) }
        val error = when {
            line == null -> "Позиция не найдена"
            c.qi("count") > stockOf(p!!) -> "Доступно не больше ${stockOf(p)} шт."
            else -> { if (c.qi("count") <= 0) cart.entries.remove(line) else line.qty = c.qi("count"); null }
        }
        cartJson(cart, c, error == null, error)
    },
    "v4/removeCartItem" to { c ->
        val cart = cart(c)
        val removed = cart.entries.removeIf { it.pk == c.ql("cartItemId") }
        cartJson(cart, c, removed, if (removed) null else "Позиция не найдена")
    },
    "v4/clearCart" to { c -> cart(c).apply { entries.clear(); promoCode = null }; obj("success" to true) },
    "v4/addBatchToCart" to { c ->
        val (cart, added, errors) = addAll(c, c.json.objs("data").map { it.s("productId") to it.i("quantity").coerceAtLeast(1) })
        obj("cartWsDTO" to cartJson(cart, c), "addedAbstractOrderEntriesWsDTO" to added.map { entryJson(it, c, c.country, c.user != null) },
            "addToCartErrorsDTO" to errors)
    },
    "v3/applyPromocode" to { c ->
        val cart = cart(c)
        val rule = promoCode(c.q("key"))
        when {
            rule == null -> obj("success" to false, "errorCode" to "NOT_FOUND", "messageError" to "Промокод не найден")
            rule.b("membersOnly") && c.user == null -> obj("success" to false, "errorCode" to "AUTH", "messageError" to "Промокод только для консультантов")
            else -> { cart.promoCode = rule.s("key"); obj("success" to true) }
        }
    },
    "v4/changeCartPoint" to { c ->
        val user = c.me
        val cart = cart(c)
        val dp = user.points.firstOrNull { it.id == c.ql("pointId") } ?: return@to cartJson(cart, c, false, "Пункт не найден")
        cart.pointId = dp.id
        user.currentPoint = dp.id
        (dp.pointId?.let { point(it) }?.let { town(it.s("town"))?.s("country") } ?: dp.address?.s("countryIso"))?.let { cart.countryIso = it }
        cartJson(cart, c)
    },
    "v4/changeCartCountry" to { c ->
        val cart = cart(c)
        val country = countryById(c.ql("countryId")) ?: return@to cartJson(cart, c, false, "Страна не найдена")
        cart.countryIso = country.s("isocode")
        cart.pointId = null
        cartJson(cart, c)
    },
    "v4/changeCartPhone" to { c -> cart(c).phone = c.qs("phone"); obj("success" to true) },
    "v4/shareCart" to { c ->
        val code = cart(c).entries.joinToString(",") { "${it.code}:${it.qty}" }
        obj("sharingUrl" to "${c.base}/page/cart?items=$code")
    },
    "v4/getPromoDetails" to { c ->
        val cart = cart(c)
        val pr = promotion(c.q("promoId")) ?: fail(404, "No such promotion")
        val pages = pr.objs("lists").map { it to promotionPage(pr, it, c, cart, 0, "", c.q("sort")) }
        obj("promotionCode" to pr.s("code"), "name" to pr.s("name"), "description" to pr.s("description"),
            "mainListCode" to pr.objs("lists").firstOrNull()?.s("listCode"), "applied" to pages.flatMap { it.second.objs("applied") },
            "lists" to pages.map { (l, page) ->
                obj("listCode" to l.s("listCode"), "name" to l.s("name"), "maxQuantity" to l.i("maxQuantity"), "minQuantity" to l.i("minQuantity"),
                    "products" to page)
            })
    },
    "v4/getPromoItems" to { c ->
        val pr = promotion(c.q("promoId")) ?: fail(404, "No such promotion")
        val list = pr.objs("lists").firstOrNull { it.s("listCode") == c.q("promoGroup") } ?: fail(404, "No such list")
        promotionPage(pr, list, c, cart(c), c.q("offset")?.toIntOrNull() ?: 0, c.qs("search"), c.q("sort"))
    },
    "v4/addPromoProduct" to { c ->
        val cart = cart(c)
        val body = c.json
        val pr = promotion(body.s("promoId")) ?: fail(404, "No such promotion")
        if (pr !in availablePromotions(cart)) return@to obj("success" to false, "message" to "Сумма заказа меньше ${pr.s("minSum")}", "items" to emptyList<Any>())
        val wanted = body.objs("items").groupBy { it.s("groupCode") }
        val error = wanted.entries.firstNotNullOfOrNull { (group, items) ->
            val list = pr.objs("lists").firstOrNull { it.s("listCode") == group } ?: return@firstNotNullOfOrNull "Нет группы $group"
            val count = items.sumOf { it.i("count") }
            if (count > list.i("maxQuantity") || count < list.i("minQuantity")) "Можно выбрать от ${list.i("minQuantity")} до ${list.i("maxQuantity")} шт."
            else items.firstOrNull { it.i("count") > 0 && list.objs("products").none { lp -> product(lp.s("code"))?.s("axaptaCode") == product(it.s("productId"))?.s("axaptaCode") } }
                ?.let { "Товар ${it.s("productId")} не участвует в акции" }
        }
        if (error != null) return@to obj("success" to false, "message" to error, "items" to emptyList<Any>())
        // The promotion's lines are replaced by the chosen ones.
        cart.entries.removeIf { it.promoId == pr.s("promoId") && it.promoGroup in wanted.keys }
        val reserved = body.objs("items").filter { it.i("count") > 0 }.map { item ->
            val lp = pr.objs("lists").first { it.s("listCode") == item.s("groupCode") }.objs("products")
                .first { product(it.s("code"))?.s("axaptaCode") == product(item.s("productId"))?.s("axaptaCode") }
            val err = add(cart, item.s("productId"), item.i("count"), pr.s("promoId"), item.s("groupCode"), lp.dec("price"))
            obj("promoGroup" to item.s("groupCode"), "productId" to item.s("productId"), "reserve" to if (err == null) item.i("count") else 0, "promoPoolId" to null)
        }
        obj("success" to true, "items" to reserved)
    },
    "v4/kit/createKit" to { c ->
        val user = c.me
        val items = kitItems(c.json)
        if (c.json.s("kitName").isBlank() || items.isEmpty()) return@to obj("success" to false, "message" to "Нужны название и товары", "id" to null)
        val kit = KitRec(nextId(), c.json.s("kitName"), items.toMutableList(), LocalDateTime.now())
        user.kits += kit
        kitJson(kit, c, 0)
    },
    "v4/kit/updateKit" to { c ->
        val kit = kit(c, c.ql("kitId"))
        c.json.sn("kitName")?.takeIf { it.isNotBlank() }?.let { kit.name = it }
        kit.items.clear(); kit.items += kitItems(c.json)
        obj("success" to true)
    },
    "v4/kit/deleteKit" to { c -> obj("success" to c.me.kits.removeIf { it.id == c.ql("id") }) },
    "v4/kit/getKit" to { c -> kitJson(kit(c, c.ql("id")), c, c.qi("offset")) },
    "v4/kit/findConsultantKitByName" to { c ->
        val found = c.me.kits.filter { it.name.startsWith(c.qs("kitNamePrefix"), true) }.sortedByDescending { it.created }
        val (page, more) = found.page(c.qi("offset"), pageSize())
        obj("kits" to page.map { kitJson(it, c, 0) }, "kitsAmount" to found.size, "hasNextPage" to more)
    },
    "v4/kit/getKitLink" to { c -> obj("data" to "${c.base}/page/kit/${kit(c, c.ql("id")).id}") },
    "v4/kit/getKitDescription" to { c ->
        val kit = kit(c, c.ql("id"))
        obj("kitName" to kit.name, "url" to "${c.base}/page/kit/${kit.id}", "kitProductsDesc" to kit.items.map { (code, qty) ->
            obj("description" to "${product(code)!!.s("art")} ${product(code)!!.s("name")}", "countLabel" to "$qty шт.")
        })
    },
    "v4/kit/addKitToCart" to { c ->
        val (cart, added, errors) = addAll(c, kit(c, c.ql("id")).items)
        obj("cartWsDTO" to cartJson(cart, c), "addToCartErrorsDTO" to errors, "addedAbstractOrderEntriesWsDTO" to added.map { entryJson(it, c, c.country, true) })
    },
    "v4/listUserDeliveryPointsV2" to { c ->
        val user = c.me
        val current = user.points.firstOrNull { it.id == user.currentPoint }
        obj("currentDeliveryPoint" to current?.let { deliveryPointJson(it, user) },
            "deliveryPoints" to obj("points" to user.points.filter { it !== current }.map { deliveryPointJson(it, user) }))
    },
    "v4/availablePointsTypes" to { c ->
        val here = seed.objs("points").filter { it.l("town") == c.ql("townId") }
        obj("typePOS" to seed.objs("pointTypes").filter { t -> here.any { it.s("typeCode") == t.s("code") } },
            "carriers" to seed.objs("carriers").filter { it.s("country").equals(c.q("countryCode"), true) }
                .map { it.without("country").with("image" to "${c.base}/img/${it.s("color")}.png") })
    },
    "v4/pointsOnMap" to { c ->
        val b = c.json
        val near = seed.objs("points").filter { town(it.s("town"))?.s("country").equals(b.s("countryCode"), true) }
            .map { pointJson(it, null) }.sortedBy { Math.hypot(it.d("latitude") - b.d("latitude"), it.d("longitude") - b.d("longitude")) }
        obj("items" to near.take(50), "hasNextPage" to false)
    },
    "v4/pointsByTown" to { c ->
        val b = c.json
        val filters = b.o("filters")
        val list = seed.objs("points").filter { p ->
            p.l("town") == b.l("townId") && (filters.strs("typePOS").isEmpty() || p.s("typeCode") in filters.strs("typePOS")) &&
                (!filters.b("availableOnly") || (p.b("active") && p.b("published") && !p.b("blocked"))) &&
                (b.s("searchName").isBlank() || "${p.s("name")} ${p.s("street")}".contains(b.s("searchName"), true))
        }
        val (page, more) = list.page(b.i("offset"), pageSize())
        obj("items" to page.map { pointJson(it, null) }, "hasNextPage" to more)
    },
    "v4/pointDetails" to { c -> pointJson(point(c.ql("pointId")) ?: fail(404, "No such point"), null) },
    "v4/addDeliveryPoint" to { c ->
        val user = c.me
        val p = point(c.ql("pointId")) ?: return@to obj("success" to false, "message" to "Пункт не найден")
        if (!p.b("active") || p.b("blocked")) return@to obj("success" to false, "message" to "Пункт не работает")
        val dp = user.points.firstOrNull { it.pointId == p.l("id") } ?: DeliveryPointRec(nextId(), p.l("id"), null, null).also { user.points += it }
        obj("success" to true, "userPointId" to dp.id)
    },
    "v4/getAddressPointForm" to { _ -> obj("fields" to seed.objs("addressForm")) },
    "v4/addAddressDeliveryPoint" to { c ->
        val user = c.me
        val b = c.json
        val fields = b.o("fields")
        val errors = seed.objs("addressForm").filter { it.b("required") && fields.s(it.s("code")).isBlank() }
            .map { obj("message" to "Заполните поле «${it.s("label")}»", "code" to "REQUIRED", "field" to it.s("code")) }
        val town = town(b.l("townId").toString()) ?: return@to obj("success" to false, "message" to "Город не найден", "errors" to errors)
        val carrier = seed.objs("carriers").firstOrNull { it.l("id") == b.l("carrierId") }
            ?: return@to obj("success" to false, "message" to "Служба доставки не найдена", "errors" to errors)
        if (errors.isNotEmpty()) return@to obj("success" to false, "message" to "Адрес заполнен не полностью", "errors" to errors)
        val address = obj("postalCode" to fields.s("postalCode").ifEmpty { town.s("postcode") }, "streetName" to fields.s("street"),
            "streetNumber" to fields.s("house"), "building" to fields.s("building"), "appartment" to fields.s("flat"),
            "townName" to town.s("name"), "townCode" to town.s("code"), "countryName" to countryByIso(town.s("country"))?.s("name"),
            "countryIso" to town.s("country"), "displayName" to listOf(town.s("name"), fields.s("street"), fields.s("house")).filter { it.isNotBlank() }.joinToString(", "))
        val dp = DeliveryPointRec(nextId(), null, address, carrier)
        user.points += dp
        obj("success" to true, "userPointId" to dp.id)
    },
    "v4/removeDeliveryPoint" to { c ->
        val user = c.me
        val removed = user.points.removeIf { it.id == c.ql("userPointId") }
        if (user.currentPoint == c.ql("userPointId")) user.currentPoint = null
        carts.values.filter { it.pointId == c.ql("userPointId") }.forEach { it.pointId = null }
        obj("success" to removed)
    },
)
