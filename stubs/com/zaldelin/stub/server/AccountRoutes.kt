// Part of the server stand-in (GateServer): start-up data (localizations, configs, countries, languages,
// regions, towns, geo-IP), login and re-authorisation, profile, registration and phone confirmation.
package com.zaldelin.stub.server

import java.math.BigDecimal
import kotlin.random.Random
import kotlinx.serialization.json.JsonObject

private fun sms(phone: String, text: String) = println("[gate stand-in] SMS to $phone: $text")

private fun code() = Random.nextInt(1000, 10000).toString()

fun GateData.startRoutes(): Map<String, (Call) -> Any?> = mapOf(
    "v3/localizations" to { c ->
        val texts = seed.o("localizations").o(c.lang).ifEmpty { seed.o("localizations").o("ru") }
        obj("baseProperties" to texts.map { (k, v) -> obj("key" to k, "value" to v) })
    },
    "v3/configs" to { _ -> seed.o("configs") },
    "v4/public/getCountries" to { _ -> obj("data" to countries.map { countryJson(it) }) },
    "v4/public/getCountriesPhones" to { _ ->
        obj("data" to countries.map { c ->
            val p = c.o("phone")
            obj("code" to p.i("code"), "min" to p.i("min"), "max" to p.i("max"), "country" to c.s("isocode"),
                "countryName" to c.s("name"), "mask" to p.s("mask"), "flag" to c.sn("flag"), "verification" to c.s("verification"))
        })
    },
    "v4/public/getLanguagesByCountry" to { c -> obj("data" to (countryByIso(c.q("country")) ?: fail(400, "Unknown country")).objs("languages")) },
    "v4/public/geo/getRegions" to { c ->
        obj("data" to seed.objs("regions").filter { it.s("country").equals(c.q("country"), true) }.map { it.without("country") })
    },
    "v4/public/geo/getProvinces" to { c ->
        obj("data" to seed.objs("provinces").filter { it.s("region") == c.q("region") }.map { it.without("region") })
    },
    "v4/public/geo/getTowns" to { c ->
        val towns = seed.objs("towns").filter { t ->
            (c.q("country") == null || t.s("country").equals(c.q("country"), true)) &&
                (c.q("region") == null || t.s("region") == c.q("region")) && (c.q("province") == null || t.s("province") == c.q("province"))
        }
        obj("data" to towns.map { obj("code" to it.s("code"), "name" to it.s("name"), "kind" to it.sn("kind"), "postcode" to it.sn("postcode"), "country" to it.s("country")) })
    },
    "v4/public/geo/findTown" to { c ->
        val query = c.qs("query").trim()
        val found = seed.objs("towns").filter { query.isNotEmpty() && it.s("name").contains(query, true) }
            .sortedBy { if (it.s("country").equals(c.q("orderByCountry"), true)) 0 else 1 }
        obj("data" to found.map { townFindJson(it) })
    },
    "v3/topTowns" to { c ->
        obj("items" to seed.objs("towns").filter { it.b("top") && it.s("country").equals(c.q("isoCode"), true) }.map { t ->
            obj("id" to t.l("code"), "name" to t.s("name"), "code" to t.s("code"), "regionName" to region(t)?.s("name").orEmpty(),
                "countryName" to countryByIso(t.s("country"))?.s("name").orEmpty(), "lat" to t.d("lat"), "lon" to t.d("lon"))
        })
    },
    "geoip" to { c -> obj("country" to countries.first().s("isocode"), "userIP" to "127.0.0.1") },
    "v4/public/resolveCurrentCountry" to { c ->
        val country = seed.objs("ipRanges").firstOrNull { c.qs("ip").startsWith(it.s("prefix")) }?.let { countryByIso(it.s("country")) }
            ?: countries.first()
        obj("country" to countryJson(country), "language" to language(country, c.q("locale")))
    },
    "v4/public/getRegistrationConfigs" to { _ -> obj("data" to seed.objs("registrationConfig")) },
    "v4/public/getRegistrationConfigsInStructure" to { _ -> obj("data" to seed.objs("registrationConfig")) },
    "v4/public/registration" to { c -> register(c, c.json.sn("parentNumber")) },
    "v4/public/registrationInStructure" to { c -> register(c, c.me.number) },
    // The older registration form: middle name, and the mailing choices as 0 or 1.
    "v3/registerInStructureV2" to { c ->
        val b = c.json
        register(c, c.me.number, b.with("patronymic" to b.sn("middleName"), "sendSms" to (b.i("sendSmsState") == 1), "sendEmail" to (b.i("sendEmailState") == 1)))
    },
    "v3/getRegistrationContentByOrgUnitId" to { c -> obj("html" to content(c.qs("code")).s("template")) },
    "v3/getRegistrationBannerByOrgUnit" to { c -> image("1565c0", c.base, "banner", "BANNER") },
    "v3/getContent" to { c -> content(c.json.s("code")).let { obj("template" to it.s("template"), "context" to obj("title" to it.s("title"))) } },
    "v4/helpdeskeddy" to { c -> obj("url" to "${c.base}/page/help/${c.ql("countryId")}") },
    "v4/deeplink" to { c ->
        val link = c.qs("link")
        val rule = seed.objs("deeplinks").firstOrNull { link.contains(it.s("path")) } ?: fail(404, "Unknown link")
        obj("deeplink" to rule.s("deeplink") + link.substringAfter(rule.s("path")).substringBefore('?'))
    },
    "v4/testError" to { c ->
        // The program's own check of its error handling: the body's code is the HTTP code to answer with.
        val code = c.json.s("code").toIntOrNull() ?: 500
        if (code == 555) throw GateError(555, obj("estimatedTime" to "60", "beforeMe" to "12", "message" to "Очередь"))
        if (code == 200) obj("success" to true) else fail(code, "Test error $code", "error" to obj("IP" to "127.0.0.1", "ID" to "test"))
    },
    "v3/feedback" to { c -> feedback += c.json; obj("success" to true) },
    "v3/setUserInstallInfo" to { c -> c.user?.profile?.set("installInfo", c.json); obj("success" to true) },
    "v3/registerPushDevice" to { c -> c.user?.pushTokens?.add(c.qs("token")); obj("success" to true) },
    "v3/subscribePushDevice" to { c -> c.user?.pushTokens?.add(c.qs("token")); obj("success" to true) },
    "v3/unsubscribePushDevice" to { c -> c.user?.pushTokens?.remove(c.qs("token")); obj("success" to true) },
)

fun GateData.region(t: JsonObject) = seed.objs("regions").firstOrNull { it.s("code") == t.s("region") }

fun GateData.content(code: String) = seed.o("content").o(code).ifEmpty { fail(404, "No content $code") }

fun GateData.townFindJson(t: JsonObject): JsonObject {
    val province = seed.objs("provinces").firstOrNull { it.s("code") == t.s("province") }
    return obj("code" to t.s("code"), "name" to t.s("name"), "id" to t.l("code"), "kind" to t.sn("kind"),
        "postcode" to t.sn("postcode"), "countryCode" to t.s("country"), "countryName" to countryByIso(t.s("country"))?.s("name"),
        "regionName" to region(t)?.s("name"), "regionKind" to region(t)?.sn("kind"), "provinceCode" to province?.s("code"),
        "provinceName" to province?.s("name"), "provinceKind" to province?.sn("kind"), "latitude" to t.d("lat"), "longitude" to t.d("lon"))
}

/** A date of a profile as the program reads it (dd.MM.yyyy), from the form's yyyy-MM-dd. */
private fun profileDate(date: String) = Regex("(\\d{4})-(\\d{2})-(\\d{2})").matchEntire(date)?.destructured?.let { (y, m, d) -> "$d.$m.$y" } ?: date

/** The self-registration form sends a gender as "m" or "f", the recruit's form by name; the profile reads it by name. */
private val genders = mapOf("m" to "MALE", "f" to "FEMALE")

/** A new consultant: the fields that the registration config requires, a free phone and e-mail, a known parent. */
private fun GateData.register(c: Call, parent: String?, body: JsonObject = c.json): JsonObject {
    val missing = seed.objs("registrationConfig").filter { it.b("required") && body.s(it.s("fieldName")).isBlank() }
    val errors = missing.map { obj("message" to "Обязательное поле", "code" to "customer-service-300", "field" to it.s("fieldName")) }
    val error = when {
        errors.isNotEmpty() -> "customer-service-300"
        users.any { it.p("phoneCell").filter(Char::isDigit) == body.s("phone").filter(Char::isDigit) } -> "customer-service-204"
        body.s("email").isNotBlank() && users.any { it.profile["email"] == body.s("email") } -> "customer-service-206"
        !parent.isNullOrBlank() && userByNumber(parent) == null -> "customer-service-201"
        else -> null
    }
    // The form lists the answer's errors (a taken phone's row offers the password's restore), so each refusal is one of them
    if (error != null) return obj("success" to false, "code" to error, "message" to seed.o("errors").sn(error),
        "errors" to errors.ifEmpty { listOf(obj("message" to seed.o("errors").s(error), "code" to error, "field" to null)) })
    val number = (users.maxOf { it.number.toLong() } + 1).toString()
    val password = Random.nextInt(100000, 1000000).toString()
    val town = town(body.s("townIsoCode"))
    val user = UserRec(password, mutableMapOf(
        "id" to nextId(), "number" to number, "firstName" to body.s("firstName"), "lastName" to body.s("lastName"),
        "patronymic" to body.s("patronymic"), "birthDate" to profileDate(body.s("birthdate")), "gender" to (genders[body.s("gender")] ?: body.s("gender").ifEmpty { "NOT" }),
        "regDate" to java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")), "phoneRequested" to body.s("phone"), "phoneCell" to body.s("phone"),
        "email" to body.s("email"), "isSendSms" to body.b("sendSms"), "isSendEmail" to body.b("sendEmail"),
        "parentNumber" to parent.orEmpty(), "isRecruit" to true, "account" to number,
        "fullName" to "${body.s("lastName")} ${body.s("firstName")}".trim(), "ticket" to null, "priceGroup" to "CONSULTANT",
        "catalogVipFilter" to "", "requestDataProcessingAgreement" to false, "companyName" to "A",
        "town" to town?.s("name"), "country" to body.s("countryCode"),
    ))
    user.smsCode = code()
    users += user
    sms(body.s("phone"), "login $number, password $password, code ${user.smsCode}")
    return obj("success" to true, "username" to number, "password" to password, "profile" to userJson(user))
}

fun GateData.accountRoutes(): Map<String, (Call) -> Any?> = mapOf(
    "v4/authorize" to { c ->
        // A wrong password is an answer, not a 401: the program's authenticator would otherwise call itself.
        val user = checkPassword(c.header("login"), c.header("password2"))
        if (user == null) obj("success" to false, "token" to null) else obj("success" to true, "token" to issueToken(user))
    },
    "v4/reauthorize" to { c ->
        val old = tokens.entries.firstOrNull { it.value.refresh == c.qs("refreshToken") } ?: fail(400, "Unknown refresh token")
        tokens.remove(old.key)
        issueToken(old.value.user)
    },
    "v4/login" to { c ->
        val user = checkPassword(c.header("login"), c.header("password2"))
        if (user == null) obj("success" to false, "errorType" to "WrongLoginAndPassword")
        else {
            // The guest cart of this installation joins the user's cart.
            val guest = carts.remove("install:${c.header("Install-Id") ?: "anon"}")
            val cart = cartOf(user.number)
            guest?.entries?.filter { it.promoId.isEmpty() }?.forEach { e ->
                cart.entries.firstOrNull { it.code == e.code && it.promoId.isEmpty() }?.let { it.qty += e.qty } ?: cart.entries.add(e)
            }
            obj("success" to true, "profile" to userJson(user), "cart" to cartJson(cart, c))
        }
    },
    "v3/getProfile" to { c -> userJson(c.me) },
    // The password of the user's second account, which the program signs in to when the user switches.
    "v3/getAccountDouble" to { c -> obj("password" to userByNumber(c.me.p("doubleAccount").ifEmpty { null })?.password) },
    "v3/personalDataAgreement" to { c ->
        c.me.profile["requestDataProcessingAgreement"] = false
        c.me.profile["isSendEmail"] = c.qb("mailingAgreement")
        obj("success" to true)
    },
    "v3/changePhoneV2" to { c ->
        val user = c.me
        // The program sends the digits alone; the seed's phones have a "+" before them
        val digits = c.qs("phone").filter(Char::isDigit)
        if (users.any { it !== user && it.p("phoneCell").filter(Char::isDigit) == digits }) obj("success" to false, "message" to "Номер уже используется")
        else {
            user.pendingPhone = c.qs("phone")
            user.smsCode = code()
            user.profile["phoneRequested"] = c.qs("phone")
            sms(c.qs("phone"), "code ${user.smsCode}")
            obj("success" to true)
        }
    },
    "v3/confirmPhone" to { c ->
        val user = c.me
        if (user.smsCode == null || user.smsCode != c.qs("code")) obj("success" to false, "message" to "Неверный код")
        else {
            user.pendingPhone?.let { user.profile["phoneCell"] = it }
            user.profile["phoneRequested"] = ""
            user.profile["isPhoneVerified"] = true
            user.smsCode = null
            user.pendingPhone = null
            obj("success" to true)
        }
    },
    "v3/restorePasswordBySms" to { c ->
        val phone = c.qs("phone").filter { it.isDigit() }
        val user = users.firstOrNull { it.p("phoneCell").filter { ch -> ch.isDigit() } == phone && phone.isNotEmpty() }
        if (user == null) obj("success" to false, "errorType" to "customer-service-35", "message" to null)
        else {
            user.password = Random.nextInt(100000, 1000000).toString()
            tokens.values.removeIf { it.user === user }
            sms(c.qs("phone"), "new password ${user.password}")
            obj("success" to true, "errorType" to null, "message" to null)
        }
    },
    "v3/consultantByNumber" to { c -> consultant(c.qs("number")) },
    "v4/parentByStructure" to { c -> consultant(c.qs("value")) },
    "v3/setUsaConsultantRole" to { c ->
        if (c.json.s("ssn").length != 9) obj("success" to false, "status" to "ERROR", "errorType" to "customer-service-42", "message" to null)
        else { c.me.profile["isUsaCons"] = true; obj("success" to true, "status" to "SUCCESS") }
    },
    "v4/getUserPriceGroup" to { c ->
        val user = c.me
        val points = periodPoints(user)
        val levels = seed.o("priceGroups")
        fun item(l: JsonObject) = obj("discount" to l.i("discount"), "status" to (points >= l.dec("points")), "progress" to points.toInt(), "max" to l.i("points"))
        obj("currentPeriodDiscount" to item(levels.o("current")), "nextPeriodDiscount" to item(levels.o("next")), "vipStatus" to item(levels.o("vip")))
    },
    "v4/setNextPeriodPrice" to { c -> c.me.nextPeriodPrice = c.qb("value"); obj("success" to true) },
)

private fun GateData.consultant(number: String): JsonObject {
    val u = userByNumber(number) ?: return obj("success" to false, "errorType" to "customer-service-201", "message" to "Консультант не найден")
    return obj("success" to true, "id" to u.number, "firstName" to u.profile["firstName"], "lastName" to u.profile["lastName"],
        "middleName" to u.profile["patronymic"])
}

/** The points of the user's orders in the current period (month). */
fun GateData.periodPoints(user: UserRec): BigDecimal {
    val now = java.time.LocalDate.now()
    return orders.filter { it.owner == user.number && it.date.year == now.year && it.date.month == now.month }
        .flatMap { o -> o.splits.filter { it.status != "DELETED" }.flatMap { it.entries } }
        .fold(BigDecimal.ZERO) { acc, e -> acc + product(e.code)!!.dec("points") * BigDecimal(e.qty) }
}
