// Part of the server stand-in (GateServer): the data that it keeps (seeded from stubs/gate-seed.json,
// changed by the calls) and the JSON shapes of the program's models that its answers are built from.
package com.zaldelin.stub.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.serialization.json.JsonObject

class UserRec(var password: String, val profile: MutableMap<String, Any?>) {
    val number: String get() = p("number")
    fun p(key: String): String = profile[key]?.toString() ?: ""
    var balance: BigDecimal = BigDecimal.ZERO
    var nextPeriodPrice = false
    var pendingPhone: String? = null
    var smsCode: String? = null
    var recipient: JsonObject? = null
    val points = mutableListOf<DeliveryPointRec>()
    var currentPoint: Long? = null
    val history = mutableListOf<JsonObject>()
    val progress = mutableMapOf<String, Pair<String, Long>>()
    val documents = mutableListOf<JsonObject>()
    val kits = mutableListOf<KitRec>()
    val pushTokens = mutableSetOf<String>()
}

class TokenRec(val user: UserRec, val refresh: String, val expires: Long)

/** A delivery point of a user: a point of service, or an address that a carrier delivers to. */
class DeliveryPointRec(val id: Long, val pointId: Long?, val address: JsonObject?, val carrier: JsonObject?)

class CartEntry(val pk: Long, val code: String, var qty: Int, val promoId: String = "", val promoGroup: String = "",
                val promoPrice: BigDecimal? = null)

class CartRec(var id: String, var countryIso: String) {
    val entries = mutableListOf<CartEntry>()
    var promoCode: String? = null
    var pointId: Long? = null
    var phone = ""
    val discarded = mutableListOf<String>()
    val warnings = mutableListOf<JsonObject>()
}

class KitRec(val id: Long, var name: String, val items: MutableList<Pair<String, Int>>, val created: LocalDateTime)

class SplitRec(val id: String, val entries: List<CartEntry>, val discount: BigDecimal, val virtual: Boolean) {
    var status = "CREATE"
    var paymentStatus = "NOTPAID"
}

class OrderRec(val generalCode: String, val owner: String, val countryIso: String, val date: LocalDateTime,
               val splits: List<SplitRec>, val point: DeliveryPointRec?, val phone: String, val recipient: JsonObject?) {
    var trackId = UUID.randomUUID().toString()
}

class GateData(val seed: JsonObject) {
    val countries = seed.objs("countries")
    val products = seed.objs("products")
    val users = seed.objs("users").map { u ->
        UserRec(u.s("password"), u.o("profile").mapValuesTo(mutableMapOf<String, Any?>()) { plain(it.value) }).also {
            it.balance = u.dec("balance"); it.documents += u.objs("documents")
            u.strs("completedLessons").forEach { lesson -> it.progress[lesson] = "completed" to 0L }
        }
    }.toMutableList()
    val tokens = mutableMapOf<String, TokenRec>()
    val stock = products.associate { it.s("axaptaCode") to it.i("stock") }.toMutableMap()
    val carts = mutableMapOf<String, CartRec>()
    /** Ids of carts that became orders: naming one again is the program's "cart not found" case. */
    val closedCarts = mutableSetOf<String>()
    val orders = mutableListOf<OrderRec>()
    val favourites = mutableMapOf<String, MutableSet<String>>()
    val subscriptions = mutableMapOf<String, MutableSet<String>>()
    val reviews = seed.objs("reviews").toMutableList()
    val messages = seed.objs("messages").toMutableList()
    val feedback = mutableListOf<JsonObject>()
    /** The captcha (the seed's "captcha", off by default): gate calls without the cookie of a solved one go to its page. */
    var captcha = seed.b("captcha")
    val captchaPasses = mutableSetOf<String>()
    private var counter = 1000L
    fun nextId() = ++counter

    val routes: Map<String, (Call) -> Any?> =
        startRoutes() + accountRoutes() + catalogRoutes() + cartRoutes() + orderRoutes() + businessRoutes() + contentRoutes()

    // ---- users and tokens

    fun userByNumber(number: String?) = users.firstOrNull { it.number == number }

    /** The password check: the program sends it URL-encoded (login) or as typed (authorize). */
    fun checkPassword(login: String?, password: String?): UserRec? {
        val user = userByNumber(login?.trim()) ?: return null
        val given = password ?: return null
        val decoded = runCatching { URLDecoder.decode(given, "UTF-8") }.getOrDefault(given)
        return user.takeIf { it.password == given || it.password == decoded }
    }

    fun issueToken(user: UserRec): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        val lifetime = seed.o("configs").s("token_lifetime_sec").toLongOrNull() ?: 3600
        tokens.values.removeIf { it.user === user }
        tokens[access] = TokenRec(user, refresh, System.currentTimeMillis() + lifetime * 1000)
        return obj("access_token" to access, "token_type" to "Bearer", "refresh_token" to refresh, "expires_in" to "$lifetime")
    }

    fun authenticate(authorization: String?, login: String?, password2: String?): UserRec? {
        val token = authorization?.substringAfter(' ', "")?.trim().orEmpty()
        if (token.isNotEmpty() && token != "NONE") {
            val rec = tokens[token]
            if (rec == null || rec.expires < System.currentTimeMillis()) fail(401, "Token expired")
            return rec.user
        }
        return checkPassword(login, password2)
    }

    // ---- countries, prices

    fun countryByIso(iso: String?) = countries.firstOrNull { it.s("isocode").equals(iso, true) }
    fun countryByStore(store: String?) = countries.firstOrNull { !store.isNullOrBlank() && it.s("baseStore") == store }
    fun countryById(id: Long) = countries.firstOrNull { it.l("id") == id }

    fun countryJson(c: JsonObject) = c.without("currency", "rate", "phone", "minOrderSum")

    fun language(c: JsonObject, code: String?) =
        c.objs("languages").firstOrNull { it.s("code") == code } ?: c.objs("languages").first { it.b("isDefault") }

    /** An amount in the seed's base currency, in the country's currency. */
    fun local(amount: BigDecimal, c: JsonObject) = (amount * c.dec("rate")).setScale(2, RoundingMode.HALF_UP)

    fun price(value: BigDecimal, c: JsonObject): JsonObject {
        val currency = c.o("currency")
        val format = DecimalFormat("#,##0.00", DecimalFormatSymbols().apply { groupingSeparator = ' '; decimalSeparator = ',' })
        val text = format.format(value)
        val before = currency.b("before")
        val symbol = currency.s("symbol")
        return obj(
            "currencyIso" to currency.s("code"), "formattedValue" to text, "symbol" to symbol,
            "formattedPrice" to if (before) "$symbol $text" else "$text $symbol", "value" to value,
            "symbolBeforePrice" to before,
        )
    }

    // ---- products

    fun product(code: String?) = products.firstOrNull { it.s("axaptaCode") == code || it.s("code") == code || it.s("art") == code }
    fun stockOf(p: JsonObject) = stock[p.s("axaptaCode")] ?: 0
    fun inStock(p: JsonObject) = stockOf(p) > 0
    fun category(code: String) = seed.objs("categories").firstOrNull { it.s("code") == code }

    /** The unit price the user pays: the member price once signed in, else the catalogue price. */
    fun unitPrice(p: JsonObject, c: JsonObject, member: Boolean) = local(p.dec(if (member) "price" else "catalogPrice"), c)

    fun image(color: String, base: String, format: String, kind: String = "GALLERY") =
        obj("url" to "$base/img/$color.png", "format" to format, "imageType" to kind)

    fun productJson(p: JsonObject, call: Call): JsonObject {
        val c = call.country
        val member = call.user != null
        val base = call.base
        val color = p.s("color").ifEmpty { "9e9e9e" }
        val series = seed.objs("series").firstOrNull { it.s("id") == p.s("series") }
        val catalog = local(p.dec("catalogPrice"), c)
        val own = local(p.dec("price"), c)
        return obj(
            "code" to p.s("code"), "axaptaCode" to p.s("axaptaCode"), "art" to p.s("art"), "name" to p.s("name"),
            "images" to listOf("thumbnail", "superZoom", "cartIcon").map { image(color, base, it) },
            "attach" to listOf(image(color, base, "product")),
            "catalogPrice" to price(catalog, c), "price" to price(if (member) own else catalog, c),
            "blackPrice" to null, "points" to price(p.dec("points"), c),
            "categories" to p.strs("categories").map { obj("code" to it, "name" to category(it)?.s("name")) },
            "seriesShort" to series?.let { seriesJson(it, base) },
            "namedShields" to p.strs("tags").mapNotNull { t -> seed.objs("shields").firstOrNull { it.s("code") == t }?.without("code") },
            "stock" to obj("stockLevelStatus" to if (inStock(p)) "inStock" else "outOfStock", "stockLevel" to stockOf(p)),
            "description" to p.s("description"), "howToApply" to p.sn("howToApply"), "country" to p.s("madeIn"),
            "weight" to p.d("weight"), "volume" to p.d("volume"), "type" to p.sn("type"),
            "discount" to if (catalog.signum() == 0) 0 else ((catalog - own) * BigDecimal(100) / catalog).toInt(),
            "virtual" to p.b("virtual"), "canSubscribe" to !inStock(p), "promoId" to p.sn("promoId"),
            "promoGroup" to p.sn("promoGroup"), "url" to "$base/page/product/${p.s("code")}",
        )
    }

    fun seriesJson(s: JsonObject, base: String) =
        s.with("picture" to image(s.s("color").ifEmpty { "8d6e63" }, base, "thumbnail"), "url" to "$base/page/series/${s.s("id")}")

    /** The product filters the seed defines, with only the values that some of the given products hold. */
    fun filtersFor(list: List<JsonObject>, selected: List<String>) = seed.objs("filters").mapNotNull { f ->
        val values = f.objs("values").filter { v -> list.any { v.s("code") in it.strs("props") } }
        if (values.isEmpty()) null
        else f.with("values" to values.map { obj("code" to it.s("code"), "name" to it.s("name"), "selected" to (it.s("code") in selected)) })
    }

    // ---- carts

    fun cartOf(owner: String) = carts.getOrPut(owner) { CartRec(UUID.randomUUID().toString(), countries.first().s("isocode")) }

    fun entryJson(e: CartEntry, call: Call, c: JsonObject, member: Boolean): JsonObject {
        val p = product(e.code)!!
        val unit = e.promoPrice?.let { local(it, c) } ?: unitPrice(p, c, member)
        return obj(
            "pk" to e.pk, "quantity" to e.qty, "product" to productJson(p, call),
            "basePrice" to price(unit, c), "catalogPrice" to price(e.promoPrice?.let { unit } ?: local(p.dec("catalogPrice"), c), c),
            "planBasePrice" to price(unit, c), "points" to price(p.dec("points") * BigDecimal(e.qty), c),
            "totalPrice" to price(unit * BigDecimal(e.qty), c),
            "promoId" to e.promoId, "promoGroupId" to e.promoGroup, "promoPoolId" to null,
            "promotionCode" to promotion(e.promoId)?.s("code"), "forbidDeletion" to false, "multiplier" to 1,
        )
    }

    fun promotion(id: String?) = seed.objs("promotions").firstOrNull { it.s("promoId") == id && !id.isNullOrEmpty() }
    fun promoCode(key: String?) = seed.objs("promoCodes").firstOrNull { it.s("key").equals(key, true) }

    /** Sum of the ordinary lines of the cart, at the price the user pays, in the base currency. */
    fun subtotal(cart: CartRec, member: Boolean) = cart.entries.filter { it.promoId.isEmpty() }
        .fold(BigDecimal.ZERO) { acc, e -> acc + product(e.code)!!.dec(if (member) "price" else "catalogPrice") * BigDecimal(e.qty) }

    /** The promo code's discount in the base currency: its percent of the ordinary lines, from its minimum sum. */
    fun discount(cart: CartRec, member: Boolean): BigDecimal {
        val rule = promoCode(cart.promoCode) ?: return BigDecimal.ZERO
        val sum = subtotal(cart, member)
        if (sum < rule.dec("minSum")) return BigDecimal.ZERO
        return (sum * rule.dec("percent") / BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)
    }

    /** Promotions the cart qualifies for (ordinary lines at catalogue price reach the promotion's sum). */
    fun availablePromotions(cart: CartRec) = seed.objs("promotions").filter { subtotal(cart, false) >= it.dec("minSum") }

    /** Drops promotion lines whose promotion the cart no longer reaches, with a warning for each. */
    fun recalculate(cart: CartRec) {
        // Lines beyond the stock shrink to it; a sold-out product leaves the cart for its discarded list.
        cart.entries.filter { stockOf(product(it.code)!!) < it.qty }.forEach { e ->
            e.qty = stockOf(product(e.code)!!)
            if (e.qty <= 0) { cart.entries.remove(e); if (e.code !in cart.discarded) cart.discarded += e.code }
        }
        val allowed = availablePromotions(cart).map { it.s("promoId") }.toSet()
        cart.warnings.clear()
        cart.entries.filter { it.promoId.isNotEmpty() && it.promoId !in allowed }.forEach { e ->
            cart.entries.remove(e)
            cart.warnings += obj("type" to "OTHER", "title" to promotion(e.promoId)?.s("name"), "text" to "Условия акции больше не выполнены")
        }
        promoCode(cart.promoCode)?.let { rule ->
            if (discount(cart, false).signum() == 0 && discount(cart, true).signum() == 0)
                cart.warnings += obj("type" to "OTHER", "promoCode" to rule.s("key"),
                    "text" to "Промокод ${rule.s("key")} действует при заказе от ${rule.s("minSum")}")
        }
    }

    fun promotionSummaries(cart: CartRec, call: Call): JsonObject {
        val groups = availablePromotions(cart).groupBy { it.s("typeCode") }
        return obj("total" to groups.values.sumOf { it.size }, "summaries" to groups.map { (type, list) ->
            obj("typeCode" to type, "count" to list.size, "name" to list.first().s("typeName"),
                "promotionDescriptions" to list.map { pr ->
                    obj("promotionCode" to pr.s("code"), "promoId" to pr.s("promoId"), "name" to pr.s("name"),
                        "description" to pr.s("description"), "typeCode" to type,
                        "appliedQuantity" to cart.entries.filter { it.promoId == pr.s("promoId") }.sumOf { it.qty },
                        "firstProducts" to pr.objs("lists").flatMap { it.objs("products") }.take(3)
                            .map { image(product(it.s("code"))?.s("color") ?: "9e9e9e", call.base, "thumbnail") })
                })
        })
    }

    fun cartJson(cart: CartRec, call: Call, success: Boolean = true, message: String? = null): JsonObject {
        recalculate(cart)
        val c = countryByIso(cart.countryIso) ?: call.country
        val member = call.user != null
        val lines = cart.entries.map { e -> e to product(e.code)!! }
        val total = lines.fold(BigDecimal.ZERO) { acc, (e, p) -> acc + (e.promoPrice ?: p.dec(if (member) "price" else "catalogPrice")) * BigDecimal(e.qty) } -
            discount(cart, member)
        val catalogTotal = lines.fold(BigDecimal.ZERO) { acc, (e, p) -> acc + (e.promoPrice ?: p.dec("catalogPrice")) * BigDecimal(e.qty) }
        val minOrder = c.dec("minOrderSum")
        val dp = cart.pointId?.let { id -> users.firstNotNullOfOrNull { u -> u.points.firstOrNull { it.id == id } } }
        return obj(
            "id" to cart.id, "baseStore" to c.s("baseStore"), "orgUnitId" to c.s("orgUnitId"), "storeId" to c.s("baseStore"),
            "country2" to countryJson(c), "language" to language(c, call.lang),
            "pointOfService" to dp?.pointId?.let { pointJson(point(it)!!, c) },
            "deliveryAddress" to dp?.address, "deliveryMode" to dp?.let { deliveryMode(it) },
            "entries" to cart.entries.map { entryJson(it, call, c, member) },
            "totalPoints" to price(lines.fold(BigDecimal.ZERO) { acc, (e, p) -> acc + p.dec("points") * BigDecimal(e.qty) }, c),
            "totalPrice" to price(local(total, c), c), "totalCatalogPrice" to price(local(catalogTotal, c), c),
            "totalPriceLeftUntilPriceLimit" to price(if (catalogTotal < minOrder) local(minOrder - catalogTotal, c) else BigDecimal.ZERO, c),
            "totalWeight" to lines.sumOf { (e, p) -> p.d("weight") * e.qty }.toString(),
            "totalUnitCount" to cart.entries.sumOf { it.qty },
            "upsalePromotionTypeSummaries" to promotionSummaries(cart, call),
            "nextPeriodPrice" to (call.user?.nextPeriodPrice ?: false), "nextPeriodPriceAvailable" to member,
            "success" to success, "message" to message, "warningMessages" to cart.warnings,
            "discardProducts" to cart.discarded.mapNotNull { product(it) }.map { productJson(it, call) },
            "discardProductsTotal" to cart.discarded.size,
        )
    }

    // ---- delivery points

    fun point(id: Long) = seed.objs("points").firstOrNull { it.l("id") == id }
    fun town(code: String?) = seed.objs("towns").firstOrNull { it.s("code") == code }

    fun pointJson(p: JsonObject, c: JsonObject?): JsonObject {
        val town = town(p.s("town"))
        val days = LocalDate.now().plusDays(p.l("days"))
        return p.without("town", "days", "street", "house", "dLat", "dLon").with(
            "latitude" to town?.d("lat")?.plus(p.d("dLat")), "longitude" to town?.d("lon")?.plus(p.d("dLon")),
            "deliveryDate" to days.toString(), "type" to seed.objs("pointTypes").firstOrNull { it.s("code") == p.s("typeCode") }?.s("name"),
            "address" to obj("displayName" to "${town?.s("name")}, ${p.s("street")}, ${p.s("house")}", "streetName" to p.s("street"),
                "streetNumber" to p.s("house"), "townName" to town?.s("name"), "postalCode" to town?.s("postcode"),
                "countryName" to (c ?: countryByIso(town?.s("country")))?.s("name"),
                "planMinDeliveryDate" to days.toString(), "planMaxDeliveryDate" to days.plusDays(2).toString()),
        )
    }

    fun deliveryMode(dp: DeliveryPointRec) = if (dp.carrier != null)
        obj("code" to "courier-${dp.carrier.s("code")}", "name" to dp.carrier.s("name"), "prepay" to true)
    else obj("code" to "pickup", "name" to "Самовывоз", "prepay" to false)

    fun deliveryPointJson(dp: DeliveryPointRec, user: UserRec): JsonObject {
        val pos = dp.pointId?.let { point(it) }
        return obj("id" to dp.id, "active" to (pos?.b("active") ?: true), "isCurrent" to (user.currentPoint == dp.id),
            "isDefault" to (user.points.firstOrNull() === dp), "deliveryMode" to deliveryMode(dp),
            "pointOfService" to pos?.let { pointJson(it, null) }, "address" to dp.address)
    }

    // ---- users

    fun userJson(u: UserRec) = JsonObject(u.profile.mapValues { j(it.value) })
}
