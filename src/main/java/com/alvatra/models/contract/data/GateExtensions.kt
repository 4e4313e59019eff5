/*
 * Extension functions and helpers that turn gate models (orders, carts, splits, delivery points,
 * products, config updates) into the shapes that screens show: progress steps, delivery points,
 * delivery date labels, product tables, local cart items and store links. The delivery point path
 * starts at one of the four extractDeliveryPoint variants. Each prefers the source's point of
 * service and otherwise builds a DeliveryPoint from the delivery address through one of three
 * address extractors, which differ in how many address fields they keep. Label text comes from app
 * string resources, so those functions need the application object to be initialised. Quantity,
 * minute and phone helpers are pure functions of their arguments.
 */
package com.alvatra.models.contract.data

import com.alvatra.BaseApp.Companion.app
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.models.contract.data.gate.Address
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.DeliveryMode
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.OrderV2
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.gate.PointOfServiceAddress
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.SplitV4
import com.alvatra.models.contract.data.screenhelper.ConfigUpdate
import com.alvatra.models.contract.data.screenhelper.ConfigUpdateState
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.models.contract.data.screenhelper.DateWrapper
import com.alvatra.models.contract.data.screenhelper.Store
import com.zaldelin.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.jsoup.Jsoup
import unnamed.ErrorThrowingHelper
import unnamed.StringUtils

/**
 * Store choice checks Huawei, then RuStore, then Mi, while storeLink checks Huawei, then Mi, then
 * RuStore. directLink is kept only when neither the Huawei nor the Mi flag is set, so for RuStore
 * and other stores it passes through. For example, isRuStore alone gives RU_STORE with storeLink
 * and directLink both kept.
 */
fun ConfigUpdate.getState(isHuawei: Boolean, isMi: Boolean, isRuStore: Boolean, isSkippable: Boolean) = ConfigUpdateState(
        isSkippable = isSkippable,
        store = if (isHuawei) Store.HUAWEI else if (isRuStore) Store.RU_STORE else if (isMi) Store.MI_STORE else Store.OTHER,
        directLink = if (!isHuawei && !isMi) directLink else "",
        storeLink = if (isHuawei) storeHuaweiLink else if (isMi) storeMiLink else if (isRuStore) storeLink else "",
landingLink = landingLink)

/**
 * Maps the order status to a 1-based step in the fulfilment sequence, from created (1) to handed
 * (8); unapproved shares step 1 and obsolete gives 0.
 */
fun Order.getProgress(): Int {
    return when (status) {
        ORDER_CREATED -> 1
        ORDER_APPROVED -> 2
        ORDER_READY_TO_PACK -> 3
        ORDER_PACKING -> 4
        ORDER_PACKED -> 5
        ORDER_DELIVERING -> 6
        ORDER_DELIVERED -> 7
        ORDER_HANDED -> 8
        ORDER_UNAPPROVED -> 1
        // Statuses without a branch, such as the payment statuses and ORDER_RETURNED, fall to -1.
        ORDER_OBSOLETE -> 0
        else -> -1
    }
}

/**
 * Adds one multiplier step, then snaps down to a multiple of multiplier if the start was off-grid:
 * 5 with multiplier 3 gives 8, then 6. A multiplier of zero throws ArithmeticException at the
 * modulo.
 */
fun increaseWithMultiplier(quantity: Int, multiplier: Int): Int {
    val new = quantity + multiplier
    if (new % multiplier != 0) {
        return (new / multiplier) * multiplier // round down
    }
    return new
}

/**
 * Subtracts one step without snapping to a multiple and clamps at zero: 5 with multiplier 3 gives
 * 2, and 2 with 3 gives 0.
 */
fun reduceWithMultiplier(quantity: Int, multiplier: Int): Int {
    val new = quantity - multiplier
    if (new < 0) return 0
    return new
}

const val ORDER_CREATED = "ORDER_CREATED"
const val ORDER_APPROVED = "ORDER_APPROVED"
const val ORDER_PART_PAID = "PARTPAID"
const val ORDER_PAID = "PAID"
const val ORDER_NOT_PAID = "NOTPAID"
const val ORDER_PAYMENT_CYBER = "ORDER_PAYMENT_CYBER"
const val ORDER_UNAPPROVED = "ORDER_UNAPPROVED"
const val ORDER_READY_TO_PACK = "ORDER_READY_TO_PACK"
const val ORDER_PACKING = "ORDER_PACKING"
const val ORDER_PACKED = "ORDER_PACKED"
const val ORDER_DELIVERING = "ORDER_DELIVERING"
const val ORDER_DELIVERED = "ORDER_DELIVERED"
const val ORDER_HANDED = "ORDER_HANDED"
const val ORDER_OBSOLETE = "OBSOLETE"
const val ORDER_RETURNED = "ORDER_RETURNED"

// UTILS
fun String.isUsOrgunit() = this == "1001233668771"

/**
 * Converts seconds to whole minutes, counting any leftover seconds as a full minute: 61 gives 2,
 * 120 gives 2, 59 gives 1.
 */
fun getCorrectedMinutes(durationSec: Long): Long {
    val minutes = durationSec / 60
    if (durationSec % 60 > 0) {
        return minutes + 1 // round up a partial minute
    }
    return minutes
}

/**
 * Joins the town type with a dot, the town name and ", country" when each is present; type "t",
 * name "N" and country "C" give "t. N, C", and a blank type gives "N, C".
 */
fun PointOfServiceAddress.getDisplayTownName(): String {
    val contryNameFormatted = if (countryName.isBlank()) "" else ", $countryName"
    if (townType.isBlank()) return "$townName${contryNameFormatted}"
    return "$townType. $townName${contryNameFormatted}"
}


/**
 * Picks a label from the point of service type code; unknown codes show the point's name through
 * the label_number_space format, and a delivery point with no point of service is labelled as
 * address delivery.
 */
fun DeliveryPoint.typeWithNumber(): String {
    if (pointOfService != null) {
        return when (pointOfService.typeCode) {
            "POSTOFFICE" -> app.getString(R.string.label_delivery_point_post_office)
            "EXTERNAL_PUP" -> app.getString(R.string.label_delivery_point_external_pup)
            "RIP" -> app.getString(R.string.label_zaldelin_delivery_point)
            "POSTOMAT" -> app.getString(R.string.label_delivery_point_postamat)
            else -> String.format(app.getString(R.string.label_number_space), pointOfService.name)
        }
    }
    return app.getString(R.string.label_address_delivery)
}

/**
 * Parses the description as HTML and keeps only the first table element, null when the description
 * is blank or holds no table.
 */
fun Product.getTable(): Table? {
    if (this.description.isNullOrBlank()) return null
    val doc = Jsoup.parse(this.description)
    val elements = doc.select("table")
    return if (elements.firstOrNull() == null) {
        null
    } else {
        // Every tr under that table becomes a row of the inner HTML of its td cells; th cells are
        // not selected, so a header-only row becomes an empty list.
        val trs = elements[0].select("tr")
        Table(
                trs.map { tr ->
                    TableRows(
                            list = tr.select("td")
                                    .map { td -> td.html() }
                    )
                }
        )
    }
}

fun DeliveryMode.getGenericName() = if (name.isBlank()) code else name

fun Country.getGenericName() = if (name.isBlank()) isocode else name

fun Language.getGenericName() = if (name.isBlank()) code else name

/**
 * Both genericName getters get the JVM name genericNameOf; they stay distinct overloads because
 * the receiver types differ.
 */
@get:JvmName("genericNameOf")
val Country.genericName: String
    get() = getGenericName()

@get:JvmName("genericNameOf")
val Language.genericName: String
    get() = getGenericName()

// A super product counts as favourite when any of its variants is
val Product.isInFavorites: Boolean
    get() = if (isSuper) variantOptions?.any { it.inFavourites } ?: inFavourites else inFavourites

/**
 * Builds a PointOfService to select for this delivery point, either from its point of service or
 * from its address.
 */
fun DeliveryPoint.getSubPoint(): PointOfService? {
    if (pointOfService != null) {
        // The copy takes this delivery point's id, and userDeliveryPoint is set on the copy
        // explicitly.
        val ssPoint = pointOfService.copy(id = id)
        ssPoint.userDeliveryPoint = pointOfService.userDeliveryPoint
        return ssPoint
    } else {
        if (address != null) {
            // These two assignments change the address object this delivery point holds, so
            // callers reading it later see the plan dates too.
            address.planMaxDeliveryDate = planMaxDeliveryDate
            address.planMinDeliveryDate = planMinDeliveryDate
            val isActivePoint = address.userDeliveryPoint?.active ?: false
            // An active user point is marked published and active and not blocked; anything else,
            // including a missing userDeliveryPoint, gets the reverse.
            val address = PointOfService(id = this.id,
                    // set true only if the point is active
                    published = isActivePoint,
                    blocked = !isActivePoint,
                    active = isActivePoint,
                    typeCode = "",
                    storeId = null,
                    storeIp = null,
                    address = this.address)
            // The local val address shadows the property, so this.address is needed here to reach
            // the delivery address.
            address.userDeliveryPoint = this.address.userDeliveryPoint
            address.isAddress = true
            return address
        } else
            ErrorThrowingHelper.throwRuntime("Unsupported case")
        return null
    }
}

/**
 * Uses the point of service when present; otherwise an address order needs both a mode and an
 * address, and the full address fields are kept.
 */
fun Order.extractDeliveryPoint(): DeliveryPoint? {
    val pos = this.pointOfService
    if (pos != null) return pos.extractToDeliveryPoint()
    else if (deliveryMode != null && deliveryAddress != null) return extractPointFromAddressOrder(deliveryMode, deliveryAddress)
    return null
}

/**
 * Cart points keep the short address form (street, number, building, apartment) for both pickup
 * points and address delivery.
 */
fun Cart.extractDeliveryPoint(): DeliveryPoint? {
    val pos = this.pointOfService
    if (pos != null) return pos.extractToDeliveryPointShort()
    else if (deliveryAddress != null) {
        // Unlike the order variants, a missing delivery mode is replaced by an empty-code mode
        // named after the address town, so any address yields a point.
        val mode = this.deliveryMode ?: DeliveryMode("", name = deliveryAddress.townName)
        return extractPointFromAddressShort(mode, deliveryAddress)
    }
    return null
}

/**
 * Split points from an address keep only the display name; a missing mode is defaulted as in the
 * cart variant.
 */
fun SplitV4.extractDeliveryPoint(): DeliveryPoint? {
    val pos = this.pointOfService
    if (pos != null) return pos.extractToDeliveryPoint()
    else if (deliveryAddress != null) {
        val mode = this.deliveryMode ?: DeliveryMode("", name = deliveryAddress.townName)
        return extractPointFromAddress(mode, deliveryAddress)
    }
    return null
}

/**
 * Same rules as the Order variant, reading the point, mode and address from the nested delivery,
 * and null when delivery is null.
 */
fun OrderV2.extractDeliveryPoint(): DeliveryPoint? {
    val pos = this.delivery?.pointOfService
    if (pos != null) {
        return pos.extractToDeliveryPoint()
    } else if (delivery?.deliveryMode != null && delivery.deliveryAddress != null)
        return extractPointFromAddressOrder(delivery.deliveryMode, delivery.deliveryAddress)
    return null
}

/**
 * Only displayName is carried over from the address.
 */
fun extractPointFromAddress(
        deliveryMode: DeliveryMode,
        deliveryAddress: Address
): DeliveryPoint {
    val addrOutput = PointOfServiceAddress(
            displayName = deliveryAddress.displayName)

    return DeliveryPoint(
            deliveryMode = deliveryMode,
            address = addrOutput)
}

/**
 * Builds the delivery date caption and value, choosing in this order: a min and max range,
 * deliveryDateInfo text, a named single date, the regional warehouse flag, the regional shipping
 * date, then the unknown label.
 */
fun Order.getDateWrapper(dateFormats: DateFormats): DateWrapper? {
    if (namedMaxDeliveryDate.isBlank() || namedMinDeliveryDate.isBlank()) {
        // Reached when either end of the range is blank, so a one-sided range never shows as a
        // range.
        return if (deliveryDateInfo.isBlank()) {
            if (namedDeliveryDate.isNotBlank()) {
                val date = FormatUtils.dotDateFormat.parse(namedDeliveryDate)
                val formatDate = FormatUtils.createDateFormat(dateFormats.dateFormat).format(date)

                // if posbysc
                val description = if (dateDeliveryToPos) {
                    app.getString(R.string.label_shipping_date_to_pick_point)
                } else {
                    app.getString(R.string.label_shipping_date_to_transport_service)
                }
                return DateWrapper(description, formatDate)
            }

            // Regional warehouse and unknown states carry an empty date string, so only the
            // caption is shown.
            if (inRegionalWarehouse) {
                return DateWrapper(app.getString(R.string.label_shipping_date_in_regional_warehouse), "")
            }
            if (!regShippingDate.isNullOrBlank()) {
                if (regShippingDate.isNotBlank()) {
                    val shippingDate = FormatUtils.dotDateFormat.parse(regShippingDate)
                    val dWarehouseFormatted = FormatUtils.createDateFormat(dateFormats.dateFormat).format(shippingDate)
                    return DateWrapper(app.getString(R.string.label_shipping_date_to_warehouse), dWarehouseFormatted)
                }
                return null
            }
            DateWrapper(app.getString(R.string.label_shipping_date_unknown), "")
        } else {
            // With deliveryDateInfo present, that text is the caption, and the value is the
            // formatted named date or empty.
            var format = ""
            if (namedDeliveryDate.isNotBlank()) {
                val date = FormatUtils.dotDateFormat.parse(namedDeliveryDate)
                format = FormatUtils.createDateFormat(dateFormats.dateFormat).format(date)
            }
            DateWrapper(deliveryDateInfo, format)
        }
    } else {
        val description = if (dateDeliveryToPos) {
            app.getString(R.string.label_shipping_date_to_pick_point)
        } else {
            app.getString(R.string.label_shipping_date_to_transport_service)
        }

        // Range branch: when min and max format to the same day, or max is missing, one date is
        // shown; otherwise the min in the small format, " - ", then the full max date. minDate is
        // used only for that comparison.
        val dmin = FormatUtils.dotDateFormat.parse(namedMinDeliveryDate)
        val dmax = FormatUtils.dotDateFormat.parse(namedMaxDeliveryDate)
        // The small format of the range's first date is built directly with the default locale,
        // while the full format comes from FormatUtils.
        val dminHoursFormatter = SimpleDateFormat(dateFormats.dateFormatSmall, Locale.getDefault())
        val format = FormatUtils.createDateFormat(dateFormats.dateFormat)

        val minDate = if (dmin != null) format.format(dmin) else "-"
        val minDateSmall = if (dmin != null) dminHoursFormatter.format(dmin) else "-"
        val maxDate = if (dmax != null) format.format(dmax) else "-"
        val formatDate = if (minDate == maxDate || maxDate == "-") minDate else StringUtils.concatThreeStrings(minDateSmall, " - ", maxDate)

        return DateWrapper(description, formatDate)
    }
}

/**
 * Used by the Order and OrderV2 variants, where the delivery point keeps the whole address.
 */
@Suppress("SpellCheckingInspection")
fun extractPointFromAddressOrder(
        deliveryMode: DeliveryMode,
        deliveryAddress: Address
): DeliveryPoint {
    // Carries over the full address fields.
    val addrOutput = PointOfServiceAddress(
            displayName = deliveryAddress.displayName,
            postalCode = deliveryAddress.postalCode,
            streetName = deliveryAddress.streetName,
            streetNumber = deliveryAddress.streetNumber,
            building = deliveryAddress.building,
            appartment = deliveryAddress.appartment,
            townName = deliveryAddress.townName,
            townType = deliveryAddress.townType,
            countryName = deliveryAddress.countryName)

    return DeliveryPoint(
            deliveryMode = deliveryMode,
            address = addrOutput)
}

fun extractPointFromAddressShort(
        deliveryMode: DeliveryMode,
        deliveryAddress: Address
): DeliveryPoint {
    // Appends each non-blank part followed by ", "; trimEnd drops only whitespace, so street "S",
    // number "5", blank building and apartment "12" give "S, 5, 12,", and all-blank parts give "".
    val shortAddressSB = StringBuilder()
    if (!deliveryAddress.streetName.isBlank()) {
        shortAddressSB.append(deliveryAddress.streetName)
        shortAddressSB.append(", ")
    }
    if (!deliveryAddress.streetNumber.isBlank()) {
        shortAddressSB.append(deliveryAddress.streetNumber)
        shortAddressSB.append(", ")
    }
    if (!deliveryAddress.building.isBlank()) {
        shortAddressSB.append(deliveryAddress.building)
        shortAddressSB.append(", ")
    }
    if (!deliveryAddress.appartment.isBlank()) {
        shortAddressSB.append(deliveryAddress.appartment)
        shortAddressSB.append(", ")
    }

    val shortAddress = shortAddressSB.trimEnd().toString()

    // Only the display name and the built short line are carried over; the other address fields
    // keep their defaults.
    val addrOutput = PointOfServiceAddress(
            displayName = deliveryAddress.displayName,
            innerShortDisplayName = shortAddress)

    return DeliveryPoint(
            deliveryMode = deliveryMode,
            address = addrOutput)
}

/**
 * The address is passed through copy with its own display name, so the delivery point gets its own
 * address object, built by that copy, rather than the same reference.
 */
fun PointOfService.extractToDeliveryPoint(): DeliveryPoint {
    return DeliveryPoint(
            pointOfService = this.copy(address = this.address?.copy(displayName = this.address.displayName)))
}

/**
 * Same short-line rules as extractPointFromAddressShort, applied to the point's own address; with
 * a null address the short line is empty and the address stays null.
 */
fun PointOfService.extractToDeliveryPointShort(): DeliveryPoint {
    val shortAddressSB = StringBuilder()
    if (this.address != null) {
        if (!this.address.streetName.isBlank()) {
            shortAddressSB.append(this.address.streetName)
            shortAddressSB.append(", ")
        }
        if (!this.address.streetNumber.isBlank()) {
            shortAddressSB.append(this.address.streetNumber)
            shortAddressSB.append(", ")
        }
        if (!this.address.building.isBlank()) {
            shortAddressSB.append(this.address.building)
            shortAddressSB.append(", ")
        }
        if (!this.address.appartment.isBlank()) {
            shortAddressSB.append(this.address.appartment)
            shortAddressSB.append(", ")
        }
    }

    val shortAddress = shortAddressSB.trimEnd().toString()

    return DeliveryPoint(
            pointOfService = this.copy(address = this.address?.copy(displayName = this.address.displayName, innerShortDisplayName = shortAddress)))
}

/**
 * Rebuilds the product list of the given local cart from this cart's entries and keeps the local
 * cart's other fields through copy; lastUpdate is set to the current time.
 */
fun Cart.extractToLocalCart(
        cart: LocalCart,
        isAuthorized: Boolean
) = cart.copy(
        products = ArrayList(this.entries.map {
            // price takes the red price from FormattedPrice with no price limit, or "" when that
            // is null; promo is true only for a non-blank promotion code.
            LocalCartItem(
                    baseProductId = it.product.baseProduct,
                    productId = it.product.code,
                    art = it.product.art,
                    count = it.quantity,
                    price = FormattedPrice.createFromOrder(it, hasNoPriceLimit = true, isAuthorized = isAuthorized).redPrice
                            ?: "",
                    currencyCode = it.product.price?.currencyIso ?: "",
                    promo = !it.promotionCode.isNullOrBlank(),
                    promoCode = it.promotionCode
            )
        }),
        totalUnitCount = this.totalUnitCount,
        lastUpdate = System.currentTimeMillis()
)

/**
 * Passes the arguments positionally to Cart, with the fixed id first and null in the fourth slot.
 */
fun emptyCart(country: Country? = null, lang: Language? = null, orgUnit: String? = null, bs: String) =
        Cart("-2",
                bs,
                orgUnit,
                null,
                country,
                lang)

/**
 * Reformats a date string from one pattern to another; blank, null or unparseable input gives null
 * instead of throwing.
 */
fun getDate(sdfParser: SimpleDateFormat, sdfFormatter: SimpleDateFormat, source: String?): String? {
    if (source.isNullOrBlank()) return null
    val parsed: Date? = try {
        sdfParser.parse(source)
    } catch (e: ParseException) {
        null
    }
    return if (parsed != null) sdfFormatter.format(parsed) else null
}

/**
 * Handles a shared code 7 list by looking at the digit after that code. The list must not be
 * empty, since the else branch reads candidates[0].
 */
fun getSelectedCountryPhone(candidates: List<CountryPhone>, phoneNoPlus: String): CountryPhone? {
    if (candidates.size == 2 && candidates[0].code == 7) {
        // Only the leading country code 7 is dropped, so isKzPhone sees the number's own first
        // digit.
        val clearNumber = phoneNoPlus
                .removePrefix("7")
                .trim()
        // For example "77..." becomes "7..." and selects kz, while "79..." becomes "9..." and
        // selects ru; firstOrNull gives null if the list lacks that country.
        if (isKzPhone(clearNumber)) {
            return candidates.firstOrNull { it.country.equals("kz", ignoreCase = true) }
        } else {
            return candidates.firstOrNull { it.country.equals("ru", ignoreCase = true) }
        }
    } else {
        return candidates[0]
    }
}

/**
 * Checks only the first character of an already stripped number, so it expects callers to remove
 * the leading 7 first.
 */
fun isKzPhone(phone: String) = phone.startsWith("6") || phone.startsWith("7")
