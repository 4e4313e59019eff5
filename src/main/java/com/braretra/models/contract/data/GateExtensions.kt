/*
 * Maps order status strings to progress steps, keeps favourite flags in step between products and
 * their variants, and picks display names with fallbacks. It also turns carts, orders and points
 * of service into DeliveryPoint values, copies cart entries into a LocalCart, and uses Jsoup to
 * parse a product's HTML description into a table of cell strings. The functions share no state.
 * The two extractDeliveryPoint entry points choose a source in a fixed order and hand off to the
 * builder functions below them.
 */
package com.braretra.models.contract.data

import com.braretra.models.contract.data.gate.Address
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.DeliveryMode
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.models.contract.data.gate.Language
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.models.contract.data.gate.PointOfServiceAddress
import com.braretra.models.contract.data.gate.Product

import org.jsoup.Jsoup

const val ORDER_CREATED = "ORDER_CREATED"
const val ORDER_APPROVED = "ORDER_APPROVED"
const val ORDER_READY_TO_PACK = "ORDER_READY_TO_PACK"
const val ORDER_PACKING = "ORDER_PACKING"
const val ORDER_PACKED = "ORDER_PACKED"
const val ORDER_DELIVERING = "ORDER_DELIVERING"
const val ORDER_DELIVERED = "ORDER_DELIVERED"
const val ORDER_RETURNED = "ORDER_RETURNED"
const val ORDER_OBSOLETE = "OBSOLETE"
const val ORDER_UNAPPROVED = "ORDER_UNAPPROVED"
const val ORDER_HANDED = "ORDER_HANDED"
const val ORDER_PAYMENT_CYBER = "ORDER_PAYMENT_CYBER"
const val ORDER_NOT_PAID = "NOTPAID"
const val ORDER_PART_PAID = "PARTPAID"
const val ORDER_PAID = "PAID"

/**
 * Runs steps 1 to 8 from creation to hand-over. OBSOLETE gives 0 and UNAPPROVED shares step 1 with
 * CREATED. Any other status, such as RETURNED or the payment constants, gives -1.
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
		ORDER_OBSOLETE -> 0
		ORDER_UNAPPROVED -> 1
		else -> -1
	}

}

// A super product counts as favourite when any of its variants is
fun Product.isInFavorites(): Boolean {
	return if (isSuper) variantOptions?.any { it.inFavourites } ?: inFavourites else inFavourites
}

/**
 * With no base product id, only an exact code match changes this product. With a base id, a
 * matching variant takes the status first. For example, with base "B", product "V2", no variant
 * "V2" and code "B", the product's own flag is set.
 */
fun Product.setInFavorites(transaction: FavoritesTransaction) {
	if (transaction.baseProductId == null) {
		if (code == transaction.productId) inFavourites = transaction.favoriteStatus
	} else {
		val variant = variantOptions?.firstOrNull { it.code == transaction.productId }

		if (variant != null) variant.inFavourites = transaction.favoriteStatus
		else if (code == transaction.productId || code == transaction.baseProductId)
			inFavourites = transaction.favoriteStatus
	}
}

/**
 * A blank name falls back to the ISO code; the Language and DeliveryMode variants below do the
 * same with their codes.
 */
val Country.genericName: String
	get() = if (name.isBlank()) isocode else name

val Language.genericName: String
	get() = if (name.isBlank()) code else name

/**
 * Returns Any, so callers must check the type. When only an address exists, that same address
 * object is changed in place to carry this point's plan dates. Having neither a point of service
 * nor an address throws.
 */
fun DeliveryPoint.getSubPoint(): Any {
	return if (pointOfService != null) {
		pointOfService!!
	} else if (address != null) {
		address!!.apply {
			planMaxDeliveryDate = this@getSubPoint.planMaxDeliveryDate
			planMinDeliveryDate = this@getSubPoint.planMinDeliveryDate
		}
	} else throw RuntimeException("Unsupported case")
}

val DeliveryMode.genericName: String
	get() = if (name.isBlank()) code else name

/**
 * With townType "t", townName "N" and countryName "C" this gives "t. N, C". A blank townType gives
 * "N, C" and a blank country drops the ", C" part.
 */
val PointOfServiceAddress.displayTownName: String
	get() {
		val repackInternationCountryName = if (countryName.isBlank()) "" else ", $countryName"
		return if (townType.isBlank()) townName + repackInternationCountryName else "$townType. $townName$repackInternationCountryName"
	}

/**
 * A point of service takes priority. Without a delivery mode, a mode built from an empty string
 * and the address's town name is used instead.
 */
fun Cart.extractDeliveryPoint(): DeliveryPoint? = when {
	pointOfService != null -> {
		pointOfService.extractToDeliveryPoint()
	}
	deliveryAddress != null -> {
		extractPointFromAddress(deliveryMode
				?: DeliveryMode("", deliveryAddress.townName), deliveryAddress)
	}
	else -> null
}

/**
 * Unlike the cart version, an order needs both a mode and an address; otherwise the result is
 * null.
 */
fun Order.extractDeliveryPoint(): DeliveryPoint? = when {
	pointOfService != null -> {
		pointOfService.extractToDeliveryPoint()
	}

	deliveryMode != null && deliveryAddress != null -> extractPointFromAddressOrder(deliveryMode, deliveryAddress)
	else -> null
}

fun extractPointFromAddressOrder(deliveryMode: DeliveryMode, deliveryAddress: Address) = DeliveryPoint(address = PointOfServiceAddress(
		displayName = deliveryAddress.displayName,
		postalCode = deliveryAddress.postalCode,
		streetName = deliveryAddress.streetName,
		building = deliveryAddress.building,
		streetNumber = deliveryAddress.streetNumber,
		appartment = deliveryAddress.appartment,
		townCode = deliveryAddress.townCode,
		townName = deliveryAddress.townName,
		townType = deliveryAddress.townType,
		countryName = deliveryAddress.countryName
), deliveryMode = deliveryMode)

/**
 * Only the display name is carried over, and isProgress and isNoWay are both set to true.
 */
fun extractPointFromAddress(deliveryMode: DeliveryMode, deliveryAddress: Address) = DeliveryPoint(address = PointOfServiceAddress(displayName = deliveryAddress.displayName),
		isProgress = true, isNoWay = true, deliveryMode = deliveryMode)

/**
 * The address is copied as well, so the new point does not share the address instance with this
 * one.
 */
fun PointOfService.extractToDeliveryPoint() = DeliveryPoint(pointOfService = copy(address = address?.copy(displayName = address.displayName)))

/**
 * Each entry becomes one item. A missing red price or currency becomes an empty string, and
 * isPromo is true only for a non-blank promotion code. Fields of the given LocalCart not named
 * here are kept, and lastModified is set to the current time.
 */
fun Cart.extractToLocalCart(cart: LocalCart) = cart.copy(localCartItems = entries.map { entry ->
	LocalCartItem(baseCode = entry.product.baseProduct,
			productCode = entry.product.code,
			qty = entry.quantity,
			regularValue = FormattedPrice.createFromOrder(entry).redPrice ?: "",
			currencyIso = entry.product.price?.currencyIso ?: "",
			isPromo = !entry.promotionCode.isNullOrBlank(),
			promo = entry.promotionCode)
}.toList(), totalUnitCount = totalUnitCount, lastModified = System.currentTimeMillis())

/**
 * Reads only the first table. Each tr becomes a row of the inner HTML of its td cells, so th cells
 * are left out.
 */
fun Product.getTable(): Table? {
	if (description.isNullOrBlank()) return null

	val table = Jsoup
			.parse(description)
			.select("table")
			.first() ?: return null

	val rows = table
			.select("tr") ?: return null

	return Table(rows.map { tr ->
		TableRows(tr?.select("td")
				?.map { td ->
					td?.html() ?: ""
				} ?: listOf())
	})
}

/**
 * Builds a cart with id "-1", two null fields, and an optional country and language.
 */
fun emptyCart(country: Country? = null, lang: Language? = null) = Cart("-1", null, null, country, lang)
