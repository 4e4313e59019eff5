// Part of the server stand-in (GateServer): checkout, split, recipient and order approval, orders list
// and details, payment providers and payment (its pages stand in for the payment provider), balance and
// account history.
package com.zaldelin.stub.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.serialization.json.JsonObject

/**
 * Turns the caller's cart into orders and serves them back, working on the state that GateData
 * holds: orders, stock, closedCarts and each user's recipient, balance and history. Checkout and
 * approval share one chain: checkoutErrors gates the cart, splitOptions and group cut it into
 * splits, and lineSum and deliveryCost price each split, with the promo discount only on the
 * first. Approval stores an OrderRec, takes its quantities off stock and gives the cart a new id.
 * Editing puts the entries back into the cart and stock, and deleting marks every split DELETED.
 * Paying from the balance, or through the pay page, marks NOTPAID splits PAID and adds a history
 * line.
 */
private val statuses = listOf("CREATE", "APPROVED", "PACKED", "SHIPPED", "DELIVERED", "HANDED", "DELETED")
private const val ORDER_PAYMENT_KIND = 1000173820333L

fun GateData.statusName(code: String) = seed.o("statusNames").s(code).ifEmpty { code }

/** The cart's lines grouped as the split type orders: "BY_TYPE" parts digital goods from the rest. */
fun GateData.group(cart: CartRec, type: String?): List<List<CartEntry>> =
    if (type == "BY_TYPE") cart.entries.groupBy { product(it.code)!!.b("virtual") }.values.toList() else listOf(cart.entries.toList())

fun GateData.splitOptions(cart: CartRec, selected: String?): List<JsonObject> {
    val mixed = cart.entries.map { product(it.code)!!.b("virtual") }.distinct().size > 1
    val types = if (mixed) listOf("ONE", "BY_TYPE") else listOf("ONE")
    val chosen = selected?.takeIf { it in types } ?: types.first()
    return types.map { obj("splitType" to it, "selected" to (it == chosen)) }
}

fun GateData.lineSum(entries: List<CartEntry>, key: String) =
    entries.fold(BigDecimal.ZERO) { acc, e -> acc + (if (key == "points") product(e.code)!!.dec("points") else e.promoPrice ?: product(e.code)!!.dec(key)) * BigDecimal(e.qty) }

fun GateData.deliveryCost(entries: List<CartEntry>, point: DeliveryPointRec?, c: JsonObject): BigDecimal {
    if (entries.all { product(it.code)!!.b("virtual") } || point == null) return BigDecimal.ZERO
    val cost = point.carrier?.dec("cost") ?: c.dec("deliveryCost")
    return if (lineSum(entries, "catalogPrice") >= c.dec("freeDeliverySum")) BigDecimal.ZERO else cost
}

/** What the cart lacks to become an order, as the error codes the program shows; empty when it can. */
fun GateData.checkoutErrors(cart: CartRec, user: UserRec, c: JsonObject): List<JsonObject> {
    fun err(code: String) = obj("code" to code, "name" to seed.o("errors").s(code), "description" to seed.o("errors").s("$code.description"))
    return listOfNotNull(
        err("ERROR_CART_EMPTY").takeIf { cart.entries.isEmpty() },
        err("ERROR_CART_POINT").takeIf { cart.pointId == null && cart.entries.any { !product(it.code)!!.b("virtual") } },
        err("ERROR_CART_MIN_SUM").takeIf { cart.entries.isNotEmpty() && lineSum(cart.entries, "catalogPrice") < c.dec("minOrderSum") },
        err("ERROR_CART_PERSON_PHONE").takeIf { user.profile["isPhoneVerified"] != true },
    )
}

fun GateData.orderJson(generalCode: String, id: String, entries: List<CartEntry>, discount: BigDecimal, point: DeliveryPointRec?,
                       c: JsonObject, call: Call, status: String = "CREATE", paymentStatus: String = "NOTPAID", date: LocalDateTime = LocalDateTime.now()): JsonObject {
    val delivery = deliveryCost(entries, point, c)
    val total = lineSum(entries, "price") - discount
    val prepay = point?.carrier != null
    return obj(
        "id" to id, "generalCode" to generalCode, "code" to id, "entries" to entries.map { entryJson(it, call, c, true) },
        "pointOfService" to point?.pointId?.let { pointJson(point(it)!!, c) }, "deliveryAddress" to point?.address,
        "deliveryMode" to point?.let { deliveryMode(it) }, "deliveryCost" to price(local(delivery, c), c),
        "totalCatalogPrice" to price(local(lineSum(entries, "catalogPrice"), c), c), "totalPoints" to price(lineSum(entries, "points"), c),
        "totalPrice" to price(local(total, c), c), "totalToPay" to price(local(total + delivery, c), c),
        "paymentStatus" to paymentStatus, "paymentStatusName" to statusName(paymentStatus), "status" to status, "statusName" to statusName(status),
        "totalUnitCount" to entries.sumOf { it.qty }, "weightSum" to entries.sumOf { product(it.code)!!.d("weight") * it.qty }.toString(),
        "date" to date.toLocalDate().format(dotDate), "prepay" to prepay, "isShowNeedPay" to true,
        "namedDeliveryDate" to LocalDate.now().plusDays(point?.pointId?.let { point(it)?.l("days") } ?: 3).format(dotDate),
        "paymentTransactions" to discountTransactions(discount, c),
    )
}

fun GateData.discountTransactions(discount: BigDecimal, c: JsonObject) = if (discount.signum() == 0) emptyList() else
    listOf(obj("amount" to price(local(discount, c), c), "paymentType" to "ORDER_DISCOUNT_PROMO", "paymentTypeName" to "Промокод"))

fun GateData.checkout(c: Call, type: String?): JsonObject {
    val user = c.me
    val cart = cart(c)
    val cc = countryByIso(cart.countryIso) ?: c.country
    val errors = checkoutErrors(cart, user, cc)
    val dp = user.points.firstOrNull { it.id == cart.pointId }
    val discount = discount(cart, true)
    val options = splitOptions(cart, type)
    val groups = group(cart, options.first { it.b("selected") }.s("splitType"))
    val items = groups.filter { it.isNotEmpty() }.mapIndexed { i, g -> orderJson("", "${cart.id}-${i + 1}", g, if (i == 0) discount else BigDecimal.ZERO, dp, cc, c) }
    val delivery = groups.fold(BigDecimal.ZERO) { acc, g -> acc + deliveryCost(g, dp, cc) }
    val total = lineSum(cart.entries, "price") - discount
    val recipient = user.recipient
    return obj(
        "items" to items, "options" to options, "cartPhone" to orderPhone(cart, user),
        "recipientFirstName" to recipient?.s("firstName").orEmpty(), "recipientLastName" to recipient?.s("lastName").orEmpty(),
        "recipientAvailable" to true, "recipientEnabled" to (recipient != null),
        "deliveryCost" to price(local(delivery, cc), cc), "totalCatalogPrice" to price(local(lineSum(cart.entries, "catalogPrice"), cc), cc),
        "totalPoints" to price(lineSum(cart.entries, "points"), cc), "totalWellnessPoints" to null, "totalPrice" to price(local(total, cc), cc),
        "totalToPay" to price(local(total + delivery, cc), cc), "totalWeight" to BigDecimal(cart.entries.sumOf { product(it.code)!!.d("weight") * it.qty }),
        "paymentTransactions" to discountTransactions(discount, cc),
        "pointOfService" to dp?.pointId?.let { pointJson(point(it)!!, cc) }, "deliveryAddress" to dp?.address, "deliveryMode" to dp?.let { deliveryMode(it) },
        "success" to errors.isEmpty(), "message" to errors.firstOrNull()?.s("name"), "codes" to errors,
    )
}

/** The phone that an order goes with: the recipient's, else the cart's, else the account holder's. */
fun orderPhone(cart: CartRec, user: UserRec) =
    user.recipient?.sn("phone")?.takeIf { it.isNotBlank() } ?: cart.phone.ifEmpty { user.profile["phoneCell"]?.toString().orEmpty() }

/** Makes orders of the cart's lines (one per split), empties the cart and closes its id. */
fun GateData.approve(c: Call, type: String?): JsonObject {
    val user = c.me
    val cart = cart(c)
    val cc = countryByIso(cart.countryIso) ?: c.country
    val errors = checkoutErrors(cart, user, cc)
    if (errors.isNotEmpty()) return obj("success" to false, "codes" to errors, "message" to errors.first().s("name"))
    val discount = discount(cart, true)
    val code = "G${nextId()}"
    val splits = group(cart, splitOptions(cart, type).first { it.b("selected") }.s("splitType")).mapIndexed { i, g ->
        SplitRec("$code-${i + 1}", g.map { CartEntry(it.pk, it.code, it.qty, it.promoId, it.promoGroup, it.promoPrice) },
            if (i == 0) discount else BigDecimal.ZERO, g.all { product(it.code)!!.b("virtual") })
    }
    splits.flatMap { it.entries }.forEach { e -> stock[e.code] = (stock[e.code] ?: 0) - e.qty }
    val order = OrderRec(code, user.number, cart.countryIso, LocalDateTime.now(), splits, user.points.firstOrNull { it.id == cart.pointId },
        orderPhone(cart, user), user.recipient)
    orders += order
    closedCarts += cart.id
    cart.id = java.util.UUID.randomUUID().toString()
    cart.entries.clear()
    cart.promoCode = null
    return obj("success" to true, "trackId" to order.trackId, "message" to null)
}

fun GateData.order(c: Call, code: String?): OrderRec =
    orders.firstOrNull { o -> o.owner == c.me.number && (o.generalCode == code || o.splits.any { it.id == code }) } ?: fail(404, "No such order")

fun GateData.splitTotal(o: OrderRec, s: SplitRec): BigDecimal =
    lineSum(s.entries, "price") - s.discount + deliveryCost(s.entries, o.point, countryByIso(o.countryIso)!!)

fun GateData.actions(o: OrderRec, s: SplitRec?): JsonObject {
    val open = (s?.let { listOf(it) } ?: o.splits).all { it.status == "CREATE" && it.paymentStatus == "NOTPAID" }
    val reasons = if (open) null else listOf("Заказ уже оплачен или передан в работу")
    return obj("edit" to obj("enable" to open, "reasons" to reasons), "delete" to obj("enable" to open, "reasons" to reasons),
        "pay" to obj("enable" to ((s?.paymentStatus ?: o.splits.first().paymentStatus) == "NOTPAID" && s?.status != "DELETED"), "reasons" to null))
}

fun GateData.orderV2(o: OrderRec, c: Call): JsonObject {
    val cc = countryByIso(o.countryIso)!!
    fun p(v: BigDecimal) = price(local(v, cc), cc)
    val splits = o.splits.map { s ->
        val delivery = deliveryCost(s.entries, o.point, cc)
        obj("id" to s.id, "code" to s.id, "productsCount" to s.entries.sumOf { it.qty }, "weight" to s.entries.sumOf { product(it.code)!!.d("weight") * it.qty }.toString(),
            "status" to s.status, "statusName" to statusName(s.status), "paymentStatus" to s.paymentStatus, "paymentStatusName" to statusName(s.paymentStatus),
            "prepayment" to (o.point?.carrier != null), "entries" to s.entries.map { entryJson(it, c, cc, true) }, "notHandedEntries" to emptyList<Any>(),
            "totalCatalogPrice" to p(lineSum(s.entries, "catalogPrice")), "totalPrice" to p(lineSum(s.entries, "price") - s.discount),
            "totalPoints" to price(lineSum(s.entries, "points"), cc), "deliveryCost" to p(delivery), "totalToPay" to p(splitTotal(o, s)),
            "paymentTransactions" to discountTransactions(s.discount, cc), "cashOnDelivery" to false,
            "dateLabel" to o.date.toLocalDate().plusDays(o.point?.pointId?.let { point(it)?.l("days") } ?: 3).format(dotDate),
            "actions" to actions(o, s), "virtualOrder" to s.virtual)
    }
    val all = o.splits.flatMap { it.entries }
    val discount = o.splits.fold(BigDecimal.ZERO) { a, s -> a + s.discount }
    return obj(
        "delivery" to obj("pointOfService" to o.point?.pointId?.let { pointJson(point(it)!!, cc) }, "deliveryAddress" to o.point?.address,
            "deliveryMode" to o.point?.let { deliveryMode(it) }),
        "splits" to splits,
        "order" to obj("code" to o.generalCode, "orderDate" to o.date.toLocalDate().format(dotDate), "baseStore" to cc.s("baseStore"),
            "splitType" to if (o.splits.size > 1) "BY_TYPE" else "ONE",
            "totalCatalogPrice" to p(lineSum(all, "catalogPrice")), "totalPrice" to p(lineSum(all, "price") - discount),
            "totalPoints" to price(lineSum(all, "points"), cc), "totalToPay" to p(o.splits.fold(BigDecimal.ZERO) { a, s -> a + splitTotal(o, s) }),
            "actions" to actions(o, null), "phone" to o.phone, "paymentTransactions" to discountTransactions(discount, cc),
            "receiverFirstName" to o.recipient?.s("firstName"), "receiverLastName" to o.recipient?.s("lastName")),
    )
}

/** A date the program sends as text, in either of the forms it uses. */
fun parseDate(text: String?): LocalDate? = text?.trim()?.let { t ->
    runCatching { LocalDate.parse(t.take(10)) }.getOrNull()
        ?: runCatching { LocalDate.parse(t.take(10), java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.getOrNull()
}

fun GateData.history(user: UserRec, kind: String, kindId: Long, amount: BigDecimal, sign: Int, order: String?, c: JsonObject) {
    user.history += obj("date" to LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")), "type" to kind, "kind" to kind, "orderNumber" to order,
        "amount" to (local(amount, c) * sign.toBigDecimal()).toPlainString(), "sign" to sign, "orderId" to order, "kindId" to kindId)
}

fun GateData.payment(user: UserRec, cc: JsonObject, toPay: BigDecimal, base: String) = seed.objs("paymentSystems").map { ps ->
    val pct = ps.dec("commissionPercents")
    val commission = (toPay * pct / BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)
    val account = ps.s("type") == "PERS_ACC"
    obj("code" to ps.s("code"), "title" to ps.s("title"), "type" to ps.s("type"), "commissionPercents" to pct,
        "commission" to price(local(commission, cc), cc), "image" to obj("url" to "$base/img/${ps.s("color")}.png"),
        "totalToPay" to price(local(toPay + commission, cc), cc), "paSum" to if (account) price(local(user.balance, cc), cc) else null,
        "difference" to if (account) price(local(toPay - user.balance, cc), cc) else null)
}

fun GateData.orderRoutes(): Map<String, (Call) -> Any?> = mapOf(
    "v4/checkout" to { c -> checkout(c, c.q("type")) },
    "v4/setRecipient" to { c ->
        val b = c.json
        if (b.s("firstName").isBlank() || b.s("lastName").isBlank()) obj("success" to false, "message" to "Укажите имя и фамилию")
        else { c.me.recipient = b; obj("success" to true) }
    },
    "v4/deleteRecipient" to { c -> c.me.recipient = null; obj("success" to true) },
    "v4/approveOrder" to { c -> approve(c, c.q("splitType")) },
    "v4/createVirtualCart" to { c ->
        val user = c.me
        val p = product(c.q("productId"))?.takeIf { it.b("virtual") } ?: return@to obj("success" to false, "message" to "Это не цифровой товар")
        val code = "G${nextId()}"
        val order = OrderRec(code, user.number, c.country.s("isocode"), LocalDateTime.now(),
            listOf(SplitRec("$code-1", listOf(CartEntry(nextId(), p.s("axaptaCode"), c.qi("quantity", 1).coerceAtLeast(1), c.qs("promoId"), c.qs("promoGroup"))), BigDecimal.ZERO, true)),
            null, user.p("phoneCell"), null)
        orders += order
        obj("success" to true, "trackId" to order.trackId, "message" to null)
    },
    "v4/getOrderApproveStatus" to { c ->
        val o = orders.firstOrNull { it.trackId == c.q("trackId") && it.owner == c.me.number }
        if (o == null) obj("generalCode" to null, "errorMessage" to "Заказ не найден", "orders" to null, "status" to "ERROR")
        else obj("generalCode" to o.generalCode, "errorMessage" to null, "status" to "SUCCESS", "orders" to o.splits.map { s ->
            orderJson(o.generalCode, s.id, s.entries, s.discount, o.point, countryByIso(o.countryIso)!!, c, s.status, s.paymentStatus, o.date)
                .with("actions" to actions(o, s))
        })
    },
    "v4/getOrderDetailsV2" to { c -> orderV2(order(c, c.q("generalCode")), c) },
    "v4/listOrders" to { c ->
        val user = c.me
        val from = parseDate(c.q("dateFrom")) ?: LocalDate.MIN
        val till = parseDate(c.q("dateTill")) ?: LocalDate.MAX
        val state = c.q("stateId")?.toIntOrNull()
        val list = orders.filter { o ->
            // A deleted order is listed only under its own status
            o.owner == user.number && o.date.toLocalDate() in from..till &&
                o.splits.any { if (state == null) it.status != "DELETED" else statuses.indexOf(it.status) + 1 == state }
        }.sortedByDescending { it.date }
        val (page, more) = list.page(c.qi("offset"), c.qi("limit", pageSize()))
        obj("pagination" to obj("hasNext" to more),
            "filters" to obj("statuses" to statuses.mapIndexed { i, s -> obj("statusId" to i + 1, "name" to statusName(s), "selected" to (state == i + 1)) }),
            "results" to page.map { o ->
                val cc = countryByIso(o.countryIso)!!
                obj("date" to o.date.toLocalDate().format(dotDate), "generalCode" to o.generalCode, "splits" to o.splits.map { s ->
                    obj("orderId" to s.id, "paymentStatus" to s.paymentStatus, "paymentStatusDisplay" to statusName(s.paymentStatus),
                        "status" to s.status, "statusDisplay" to statusName(s.status), "points" to price(lineSum(s.entries, "points"), cc),
                        "totalToPay" to price(local(splitTotal(o, s), cc), cc), "deliveryDateInfo" to o.date.toLocalDate().plusDays(3).format(dotDate),
                        "totalUnitCount" to s.entries.sumOf { it.qty }, "weightSum" to s.entries.sumOf { product(it.code)!!.d("weight") * it.qty }.toString())
                })
            }, "approvingOrders" to emptyList<Any>())
    },
    "v4/editOrderV2" to { c ->
        val o = order(c, c.q("generalCode"))
        if (!actions(o, null).o("edit").b("enable")) return@to obj("success" to false, "message" to "Заказ нельзя изменить")
        val cart = cartOf(c.owner)
        orders.remove(o)
        o.splits.flatMap { it.entries }.forEach { e -> stock[e.code] = (stock[e.code] ?: 0) + e.qty; add(cart, e.code, e.qty, e.promoId, e.promoGroup, e.promoPrice) }
        obj("success" to true)
    },
    "v4/deleteOrderV2" to { c ->
        val o = order(c, c.q("generalCode"))
        if (!actions(o, null).o("delete").b("enable")) return@to obj("success" to false, "message" to "Заказ нельзя удалить")
        o.splits.forEach { it.status = "DELETED" }
        o.splits.flatMap { it.entries }.forEach { e -> stock[e.code] = (stock[e.code] ?: 0) + e.qty }
        obj("success" to true)
    },
    "v3/payOrder" to { c ->
        // Payment from the personal account: the balance has to cover the split.
        val user = c.me
        val o = order(c, c.q("orderId"))
        val unpaid = o.splits.filter { it.paymentStatus == "NOTPAID" && it.status != "DELETED" && (it.id == c.q("orderId") || o.generalCode == c.q("orderId")) }
        val sum = unpaid.fold(BigDecimal.ZERO) { a, s -> a + splitTotal(o, s) }
        if (unpaid.isEmpty()) obj("success" to false, "message" to "Нечего оплачивать")
        else if (user.balance < sum) obj("success" to false, "message" to "Недостаточно средств на счёте", "errorType" to "NOT_ENOUGH_MONEY")
        else {
            user.balance -= sum
            unpaid.forEach { it.paymentStatus = "PAID" }
            history(user, "Оплата заказа", ORDER_PAYMENT_KIND, sum, -1, o.generalCode, countryByIso(o.countryIso)!!)
            obj("success" to true)
        }
    },
    "v3/getAccountPaymentProvidersV5" to { c -> obj("data" to payment(c.me, c.country, BigDecimal.ZERO, c.base).filter { it.s("type") != "PERS_ACC" }) },
    "v3/getOrderPaymentInfoV5" to { c ->
        val user = c.me
        val o = order(c, c.q("orderId"))
        val cc = countryByIso(o.countryIso)!!
        val splits = o.splits.filter { it.id == c.q("orderId") || o.generalCode == c.q("orderId") }
        val toPay = splits.fold(BigDecimal.ZERO) { a, s -> a + splitTotal(o, s) }
        obj("orderInfo" to obj("totalPoints" to price(splits.fold(BigDecimal.ZERO) { a, s -> a + lineSum(s.entries, "points") }, cc), "totalToPay" to price(local(toPay, cc), cc)),
            "paymentSystems" to payment(user, cc, toPay, c.base), "cashOnDelivery" to false)
    },
    "v3/payOrderOnline" to { c ->
        val o = order(c, c.q("orderId"))
        val cc = countryByIso(o.countryIso)!!
        val ps = payment(c.me, cc, o.splits.filter { it.paymentStatus == "NOTPAID" }.fold(BigDecimal.ZERO) { a, s -> a + splitTotal(o, s) }, c.base)
            .firstOrNull { it.s("code") == c.q("providerId") } ?: fail(400, "Unknown payment provider")
        obj("totalToPayWithCommission" to ps.o("totalToPay"), "url" to "${c.base}/page/pay?order=${c.qs("orderId")}&provider=${ps.s("code")}")
    },
    "v3/refillAccount" to { c ->
        val amount = c.qs("amount").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: fail(400, "Wrong amount")
        val user = c.me
        obj("totalToPayWithCommission" to price(amount, c.country), "url" to "${c.base}/page/refill?user=${user.number}&amount=$amount&country=${c.country.s("isocode")}")
    },
    "v3/getBalance" to { c ->
        val cc = c.country
        obj("money" to listOf(obj("currency" to cc.o("currency").s("code"), "sum" to local(c.me.balance, cc).toPlainString())),
            "discount" to emptyList<Any>(), "promo" to emptyList<Any>())
    },
    "v3/getAccountHistory" to { c ->
        val from = parseDate(c.q("fromAt")) ?: LocalDate.MIN
        val till = parseDate(c.q("fromTill")) ?: LocalDate.MAX
        obj("data" to c.me.history.filter { LocalDate.parse(it.s("date").take(10)) in from..till }.reversed())
    },
)

/** Pays the order that the payment page names and gives the address that the provider goes back to with the result. */
fun GateData.pay(c: Call): String {
    val code = c.qs("order")
    val o = orders.firstOrNull { o -> o.generalCode == code || o.splits.any { it.id == code } }
        ?: return "${c.base}/page/pay?order=${URLEncoder.encode(code, "UTF-8")}&paymentsuccess=false"
    val paid = o.splits.filter { it.paymentStatus == "NOTPAID" && (it.id == code || o.generalCode == code) }
    paid.forEach { it.paymentStatus = "PAID" }
    userByNumber(o.owner)?.let { u ->
        history(u, "Оплата заказа", ORDER_PAYMENT_KIND, paid.fold(BigDecimal.ZERO) { a, s -> a + splitTotal(o, s) }, -1, o.generalCode, countryByIso(o.countryIso)!!)
    }
    return "${c.base}/page/pay?order=${URLEncoder.encode(code, "UTF-8")}&paymentsuccess=true"
}

/** The pages the stand-in serves besides the gate: the payment provider's page (its links pay or refuse) and the shared links. */
fun GateData.page(c: Call): String {
    val path = c.path.removePrefix("page/")
    return when {
        path == "pay" -> {
            val code = c.qs("order")
            orders.firstOrNull { o -> o.generalCode == code || o.splits.any { it.id == code } } ?: return "<p>Заказ не найден</p>"
            val query = "order=${URLEncoder.encode(code, "UTF-8")}&provider=${URLEncoder.encode(c.qs("provider"), "UTF-8")}"
            "<p>Оплата заказа $code (${c.qs("provider")})</p><a href=\"paid?$query\">Оплатить</a> <a href=\"pay?$query&paymentsuccess=false\">Отказаться</a>"
        }
        path == "refill" -> {
            val user = userByNumber(c.q("user")) ?: return "<p>Нет такого счёта</p>"
            val cc = countryByIso(c.q("country")) ?: countries.first()
            val amount = (c.qs("amount").toBigDecimalOrNull() ?: BigDecimal.ZERO).divide(cc.dec("rate"), 2, RoundingMode.HALF_UP)
            user.balance += amount
            history(user, "Пополнение счёта", 0, amount, 1, null, cc)
            // The provider's way back to the program, which reads the result from the address
            "<p>Счёт пополнен</p><a href=\"refill?paymentsuccess=true\">Вернуться в приложение</a>"
        }
        path.startsWith("report/") -> report(path.removePrefix("report/"), c)
        else -> "<p>${path.replace("<", "&lt;")}</p>"
    }
}
