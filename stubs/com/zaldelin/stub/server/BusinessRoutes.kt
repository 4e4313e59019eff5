// Part of the server stand-in (GateServer): business (periods, scores, structure, mentors, ranks, awards,
// key to success), reports, my profit and infographics, worked out from the orders it keeps.
package com.zaldelin.stub.server

import java.math.BigDecimal
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.serialization.json.JsonObject

/** Period dates as the program reads them (dd.MM.yyyy). */
val dotDate = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")

/** The business periods are the months: "2025-03" is period 3 of 2025. */
fun periodJson(month: YearMonth) = obj(
    "ID" to month.toString(), "DFROM" to month.atDay(1).format(dotDate), "DFROM_YEAR" to month.atDay(1).format(dotDate), "DTILL" to month.atEndOfMonth().format(dotDate),
    "NYEAR" to month.year.toString(), "NNUMINYEAR" to month.monthValue, "SCAPTION" to "Период ${month.monthValue}/${month.year}",
    "ISCURRENT" to if (month == YearMonth.now()) 1 else 0,
)

fun periodsOfYear(year: Int?) = (year ?: LocalDate.now().year).let { y ->
    obj("years" to (LocalDate.now().year - 2..LocalDate.now().year).map { obj("year" to "$it", "selected" to (it == y)) },
        "periods" to (1..12).map { periodJson(YearMonth.of(y, it)) })
}

/** Points and sums of a user's orders in a month, in the base currency. */
fun GateData.monthEntries(number: String, month: YearMonth) = orders
    .filter { it.owner == number && YearMonth.from(it.date) == month }.flatMap { o -> o.splits.filter { it.status != "DELETED" }.flatMap { it.entries } }

fun GateData.points(number: String, month: YearMonth) = lineSum(monthEntries(number, month), "points")

/** The profile's registration date (dd.MM.yyyy) in the form that the structure's readers parse (yyyy-MM-dd HH:mm:ss). */
fun structureDate(d: Any?) = (d as? String)?.let { runCatching { "${LocalDate.parse(it, dotDate)} 00:00:00" }.getOrDefault(it) }

/** The structure: the seeded consultants and the users registered under someone. */
fun GateData.consultants(): List<JsonObject> = seed.objs("structure") + users.filter { u ->
    u.p("parentNumber").isNotBlank() && seed.objs("structure").none { it.s("number") == u.number }
}.map { u ->
    obj("consId" to u.p("id").toLong(), "number" to u.number, "fullName" to u.profile["fullName"], "parent" to u.profile["parentNumber"],
        "regDate" to structureDate(u.profile["regDate"]), "town" to u.profile["town"], "phone" to u.profile["phoneCell"], "email" to u.profile["email"],
        "phoneChecked" to (u.profile["isPhoneVerified"] == true), "new" to true, "rank" to "")
}

fun GateData.score(cons: JsonObject, month: YearMonth): BigDecimal =
    userByNumber(cons.s("number"))?.let { points(it.number, month) }?.takeIf { it.signum() > 0 } ?: cons.dec("selfScore")

/** The consultants below one, with their level, to a depth; the groups of those that [leads] stay out. */
fun GateData.below(number: String, depth: Int, leads: (JsonObject) -> Boolean = { false }): List<Pair<JsonObject, Int>> =
    if (depth == 0) emptyList() else consultants().filter { it.s("parent") == number }.flatMap { c ->
        listOf(c to 1) + (if (leads(c)) emptyList() else below(c.s("number"), depth - 1, leads).map { it.first to it.second + 1 })
    }

fun GateData.groupScore(number: String, month: YearMonth): BigDecimal =
    (userByNumber(number)?.let { points(it.number, month) } ?: BigDecimal.ZERO) + below(number, 99).fold(BigDecimal.ZERO) { a, (c, _) -> a + score(c, month) }

fun GateData.rankFor(score: BigDecimal) = seed.objs("ranks").lastOrNull { score >= it.dec("points") }?.s("name").orEmpty()

fun GateData.consParent(c: JsonObject) = obj("id" to c.l("consId"), "number" to c.s("number"), "fullName" to c.s("fullName"), "town" to c.sn("town"),
    "phone" to c.sn("phone"), "email" to c.sn("email"), "levName" to c.sn("rank"))

fun GateData.userAsConsultant(u: UserRec) = obj("consId" to u.p("id").toLong(), "number" to u.number, "fullName" to u.profile["fullName"],
    "town" to u.profile["town"], "phone" to u.profile["phoneCell"], "email" to u.profile["email"], "parent" to u.profile["parentNumber"], "regDate" to structureDate(u.profile["regDate"]))

fun GateData.profit(number: String, month: YearMonth): List<BigDecimal> {
    val entries = monthEntries(number, month)
    val orderDiscount = lineSum(entries, "catalogPrice") - lineSum(entries, "price")
    val volume = if (points(number, month) >= seed.o("priceGroups").o("next").dec("points")) lineSum(entries, "price") * BigDecimal("0.05") else BigDecimal.ZERO
    val bonus = below(number, 1).fold(BigDecimal.ZERO) { a, (c, _) -> a + score(c, month) } * BigDecimal("0.03")
    return listOf(orderDiscount, volume, bonus).map { it.setScale(2, java.math.RoundingMode.HALF_UP) }
}

fun GateData.profitYear(user: UserRec, year: Int, c: Call): JsonObject {
    val cc = c.country
    fun f(v: BigDecimal) = price(local(v, cc), cc).s("formattedPrice")
    val months = (1..12).map { YearMonth.of(year, it) }.filter { it <= YearMonth.now() }
    val rows = months.map { m -> m to profit(user.number, m) }
    val sums = (0..2).map { k -> rows.fold(BigDecimal.ZERO) { a, r -> a + r.second[k] } }
    fun item(y: String, n: String, v: List<BigDecimal>) = obj("periodYear" to y, "periodNumber" to n, "orderDiscountFormatted" to f(v[0]),
        "volumeDiscountFormatted" to f(v[1]), "bonusFormatted" to f(v[2]), "profitFormatted" to f(v.fold(BigDecimal.ZERO) { a, b -> a + b }))
    return obj("year" to "$year", "periods" to rows.map { (m, v) -> item("$year", "${m.monthValue}", v) }, "total" to item("$year", "", sums))
}

fun GateData.totalProfit(user: UserRec) = (LocalDate.now().year - 2..LocalDate.now().year).flatMap { y -> (1..12).map { YearMonth.of(y, it) } }
    .filter { it <= YearMonth.now() }.fold(BigDecimal.ZERO) { a, m -> a + profit(user.number, m).fold(BigDecimal.ZERO) { x, y -> x + y } }

fun GateData.certificates(user: UserRec, c: Call, months: List<YearMonth>) = obj("certificates" to months
    .filter { m -> profit(user.number, m).any { it.signum() > 0 } }
    .map { obj("name" to "Справка о доходе ${it.monthValue}/${it.year}", "url" to "${c.base}/page/report/profit?user=${user.number}&period=$it") })

/** A report as the page that getReportUrlV2 points at: the user's orders, or structure, in the chosen period. */
fun GateData.report(id: String, c: Call): String {
    val user = userByNumber(c.q("user")) ?: return "<p>Нет такого пользователя</p>"
    val month = runCatching { YearMonth.parse(c.q("period")) }.getOrDefault(YearMonth.now())
    val rows: List<List<String>> = when (id) {
        "structure" -> below(user.number, 99).map { (cons, level) -> listOf(cons.s("number"), cons.s("fullName"), "$level", score(cons, month).toPlainString()) }
        "profit" -> listOf(profit(user.number, month).map { it.toPlainString() })
        else -> orders.filter { it.owner == user.number && YearMonth.from(it.date) == month }.flatMap { o ->
            o.splits.map { s -> listOf(s.id, o.date.toLocalDate().toString(), statusName(s.status), splitTotal(o, s).toPlainString()) }
        }
    }
    return "<h3>${seed.objs("reports").firstOrNull { it.s("id") == id }?.s("name") ?: id} — $month</h3><table>" +
        rows.joinToString("") { r -> "<tr>" + r.joinToString("") { "<td>$it</td>" } + "</tr>" } + "</table>"
}

fun GateData.businessRoutes(): Map<String, (Call) -> Any?> = mapOf(
    "v3/periods" to { c -> c.me; periodsOfYear(c.q("year")?.toIntOrNull()) },
    "v3/businessV2" to { c ->
        val user = c.me
        val now = YearMonth.now()
        val prev = now.minusMonths(1)
        val self = points(user.number, now)
        val group = groupScore(user.number, now)
        fun s(v: BigDecimal) = v.stripTrailingZeros().toPlainString()
        obj("calendar" to periodsOfYear(null), "mlmData" to obj(
            "selfScore" to s(self), "selfScorePrev" to s(points(user.number, prev)), "groupScore" to s(group), "groupScorePrev" to s(groupScore(user.number, prev)),
            "selfGroupScore" to s(group), "selfGroupScorePrev" to s(groupScore(user.number, prev)),
            "rank" to rankFor(group), "rankPrev" to rankFor(groupScore(user.number, prev)),
            "rate" to "${seed.o("priceGroups").o(if (self >= seed.o("priceGroups").o("next").dec("points")) "next" else "current").i("discount")}"))
    },
    "v4/getConsStructureFilters" to { c ->
        c.me
        obj("sortFields" to listOf("Number", "FullName", "RegDate", "SelfScore", "GroupScore"), "sortDirections" to listOf("ASK", "DESC"),
            "structDepth" to listOf("FIRST_LINE", "PERSONAL_GROUP", "ALL"), "filterNew" to listOf("ALL", "BEGINNERS", "VETERANS"),
            "active" to listOf("ALL", "ACTIVE", "PASSIVE"),
            "periods" to (5L downTo 0L).map { YearMonth.now().minusMonths(it) }.map { obj("id" to it.year * 100L + it.monthValue, "number" to it.toString()) })
    },
    "v4/getConsStructure" to { c ->
        val user = c.me
        val root = c.q("consId")?.let { id -> consultants().firstOrNull { it.l("consId") == id.toLongOrNull() }?.s("number") } ?: user.number
        val month = c.qs("periodId").toLongOrNull()?.let { YearMonth.of((it / 100).toInt(), (it % 100).toInt()) } ?: YearMonth.now()
        // The first line, the personal group (down to the first consultants with a director's rank, who lead groups of
        // their own) or the whole structure
        val firstRank = seed.objs("ranks").first().s("name")
        val list = when (c.qs("structDepth")) {
            "FIRST_LINE" -> below(root, 1)
            "PERSONAL_GROUP" -> below(root, 99) { rankFor(groupScore(it.s("number"), month)) != firstRank }
            else -> below(root, 99)
        }.map { it.first }.filter { m ->
            val name = m.s("fullName")
            (c.qs("filterActive") !in listOf("ACTIVE", "PASSIVE") || (score(m, month).signum() > 0) == (c.qs("filterActive") == "ACTIVE")) &&
                (c.qs("filterNew") !in listOf("BEGINNERS", "VETERANS") || m.b("new") == (c.qs("filterNew") == "BEGINNERS")) &&
                m.s("number").startsWith(c.qs("number")) &&
                listOf("lastName", "firstName", "patronymic").all { k -> name.contains(c.qs(k), true) } && m.s("town").contains(c.qs("town"), true)
        }.let { l ->
            val sortedList = when (c.qs("sortColumn")) {
                "RegDate" -> l.sortedBy { it.s("regDate") }; "SelfScore" -> l.sortedBy { score(it, month) }
                "GroupScore" -> l.sortedBy { groupScore(it.s("number"), month) }; "Number" -> l.sortedBy { it.s("number") }
                else -> l.sortedBy { it.s("fullName") }
            }
            if (c.qs("sortDirection") == "DESC") sortedList.reversed() else sortedList
        }
        val (page, more) = list.page(c.qi("offset"), pageSize())
        obj("pagination" to obj("hasNext" to more), "items" to page.map { m ->
            val group = groupScore(m.s("number"), month)
            obj("consId" to m.l("consId"), "fullName" to m.s("fullName"), "regDate" to m.sn("regDate"), "number" to m.s("number").toInt(),
                "nextStatus" to seed.objs("ranks").firstOrNull { it.dec("points") > group }?.s("name"), "phoneChecked" to m.b("phoneChecked"),
                "groupScore" to group.toPlainString(), "selfGroupScore" to group, "selfScore" to score(m, month).toPlainString(),
                "groupScoreRest" to (seed.objs("ranks").firstOrNull { it.dec("points") > group }?.dec("points")?.minus(group) ?: BigDecimal.ZERO),
                "scoreUnpaid" to "0", "point" to m.sn("town"))
        })
    },
    "v4/getConsStructurePerson" to { c ->
        c.me
        val m = consultants().firstOrNull { it.l("consId") == c.ql("consId") } ?: return@to obj("success" to false, "rcpTitle" to null, "parents" to null)
        val names = m.s("fullName").split(' ')
        obj("success" to true, "rcpTitle" to obj("lastName" to names.getOrNull(0), "firstName" to names.getOrNull(1), "patronymic" to names.getOrNull(2),
            "number" to m.s("number").toInt(), "phoneChecked" to m.b("phoneChecked"), "phone" to m.sn("phone"), "email" to m.sn("email"),
            "dirRank" to rankFor(groupScore(m.s("number"), YearMonth.now())), "dirFixedRank" to m.sn("rank"), "regDate" to m.sn("regDate"),
            "birthDate" to m.sn("birthDate"), "storeName" to null, "storeCaption" to null, "address" to m.sn("town")?.let { obj("town" to it) }),
            "parents" to mentors(m).map { consParent(it) })
    },
    "v4/getPersonMentors" to { c ->
        val user = c.me
        val m = consultants().firstOrNull { it.l("consId") == c.ql("consId") } ?: userAsConsultant(user)
        obj("mentors" to mentors(m).map { consParent(it) })
    },
    "v4/getConsRanks" to { c -> obj("data" to seed.objs("ranks").map { obj("name" to it.s("name"), "period" to it.sn("period"), "imageUrl" to "/img/${it.s("color")}.png") }) },
    "v4/getConsultantAwards" to { c -> c.me; obj("data" to seed.objs("awards").map { it.with("image" to "${c.base}/img/${it.s("image")}.png") }) },
    "v4/getKeyToSuccess" to { c -> c.me; withBase(seed.o("keyToSuccess"), c) },
    "v3/listReports" to { c -> c.me; obj("reports" to seed.objs("reports").map { obj("id" to it.s("id"), "name" to it.s("name")) }) },
    "v3/getReportDetails" to { c ->
        c.me
        val r = seed.objs("reports").firstOrNull { it.s("id") == c.q("id") } ?: fail(404, "No such report")
        r.with("form" to r.objs("form").map { f ->
            if (f.s("param") == "period") f.with("values" to (0L..11L).map { YearMonth.now().minusMonths(it) }.map { obj("id" to it.toString(), "name" to "${it.monthValue}/${it.year}") },
                "defaultValue" to YearMonth.now().toString()) else f
        })
    },
    "v3/getReportUrlV2" to { c ->
        val user = c.me
        val params = c.json.objs("params").joinToString("") { "&${it.s("name")}=${java.net.URLEncoder.encode(it.s("value"), "UTF-8")}" }
        obj("url" to "${c.base}/page/report/${c.json.s("reportId")}?user=${user.number}$params")
    },
    "v4/getMyProfit" to { c ->
        val user = c.me
        val total = totalProfit(user)
        val cur = c.country.o("currency")
        obj("image" to "${c.base}/img/2e7d32.png", "value" to local(total, c.country).toDouble(), "formattedValue" to price(local(total, c.country), c.country).s("formattedPrice"),
            "currency" to obj("code" to cur.s("code"), "symbol" to cur.s("symbol"), "before" to cur.b("before")),
            "years" to (LocalDate.now().year - 2..LocalDate.now().year).map { "$it" }, "lastPeriod" to profitYear(user, LocalDate.now().year, c),
            "marketingPlanUrl" to "${c.base}/page/marketing-plan")
    },
    "v4/getMyProfitForYear" to { c -> profitYear(c.me, c.qs("year").toIntOrNull() ?: LocalDate.now().year, c) },
    "v4/getMyProfitBanner" to { c ->
        val total = local(totalProfit(c.me), c.country)
        obj("image" to "${c.base}/img/2e7d32.png", "profit" to total, "profitFormatted" to price(total, c.country).s("formattedPrice"),
            "millionaire" to (total >= BigDecimal(1_000_000)), "serviceAvailable" to true, "serviceAvailableMessage" to "")
    },
    "v4/getMyProfitCertificates" to { c -> certificates(c.me, c, (0L..23L).map { YearMonth.now().minusMonths(it) }) },
    "v4/getMyProfitCertificatesForYear" to { c -> certificates(c.me, c, (1..12).map { YearMonth.of(c.qs("year").toIntOrNull() ?: LocalDate.now().year, it) }) },
    "v4/getMyProfitCertificatesForPeriod" to { c ->
        certificates(c.me, c, listOf(YearMonth.of(c.qs("year").toIntOrNull() ?: LocalDate.now().year, c.qs("period").toIntOrNull() ?: 1)))
    },
    "v4/infographics/all" to { c -> withBase(seed.o("infographics"), c) },
    "v4/infographics/generate" to { c ->
        val item = seed.o("infographics").objs("categories").flatMap { it.objs("items") }.firstOrNull { it.s("code") == c.q("itemCode") } ?: fail(404, "No such item")
        obj("images" to (1..3).map { obj("url" to "${c.base}/img/${item.s("color")}.png", "name" to "${item.s("label")} $it") })
    },
    // The award's medal is an image, as the award screen loads it
    "v4/infographics/medal" to { c ->
        val award = seed.objs("awards").firstOrNull { it.s("code") == c.qs("medalCode") } ?: fail(404, "No such medal")
        obj("link" to "${c.base}/img/${award.s("image")}.png")
    },
)

/** The chain of sponsors above a consultant, nearest first. */
fun GateData.mentors(m: JsonObject): List<JsonObject> {
    val chain = mutableListOf<JsonObject>()
    var parent = m.s("parent")
    while (parent.isNotBlank() && chain.size < 20) {
        val next = consultants().firstOrNull { it.s("number") == parent } ?: userByNumber(parent)?.let { userAsConsultant(it) } ?: break
        chain += next
        parent = next.s("parent")
    }
    return chain
}
