/*
 * Order model that can be both JSON-decoded via kotlinx serialization and passed around as a
 * java.io.Serializable. calculateAutoDates reads the entries' autoOrder dates and writes a display
 * string into autoShippingDates. It does not run automatically, so it must be called after entries
 * is populated.
 */
package com.braretra.models.contract.data.gate

import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.braretra.models.contract.data.screenhelper.DateText
import java.text.ParseException
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Order(
    val id: String,
    val generalCode: String = "",
    val pointOfService: PointOfService? = null,
    val deliveryAddress: Address? = null,
    val deliveryCost: Price? = null,
    val deliveryMode: DeliveryMode? = null,
    var entries: List<AbstractOrderEntry>,
    val catalogPrices: Boolean? = null,
    val priceLimit: Price? = null,
    val subTotal: Price? = null,
    val totalCatalogPrice: Price? = null,
    val totalPlanBasePrice: Price? = null,
    val totalPoints: Price? = null,
    val totalToPay: Price? = null,
    val totalPrice: Price? = null,
    val totalPriceLeftUntilCashback: Price? = null,
    var paymentStatus: String = "",
    var paymentStatusName: String = "",
    val paymentTransactions: List<PaymentTransaction>? = null,
    val phone: String = "",
    val status: String = "",
    val statusName: String = "",
    val store: String = "",
    val totalItems: Int? = null,
    val totalUnitCount: Int = 0,
    val weightSum: String = "",
    val namedDeliveryDate: String = "",
    val regShippingDate: String = "",
    val date: String,
    val inRegionalWarehouse: Boolean = false,
    val dateDeliveryToPos: Boolean = false,
    val maxDeliveryDate: String = "",
    val minDeliveryDate: String = "",
    val namedMinDeliveryDate: String = "",
    val namedMaxDeliveryDate: String = "",
    val externalDeliveryService: Boolean = false,
    val orderForSales: Boolean = false,
    val recipientFirstName: String = "",
    val recipientLastName: String = "",
    val actions: OrderActions? = null,
    @SerialName("autoOrder")
    val isAutoOrder: Boolean = false,
    val autoOrderDeliveryDate: String? = null,
    val cashOnDelivery: Boolean = false,
    val fiscalUrl: String = "",
) : java.io.Serializable {
    // Holds either a single raw date text or "earliest-latest" built from two raw texts.
    var autoShippingDates: String = "" // для автозаказа, либо дата, либо диапазон
    var isPrepayment: Boolean = false // Предоплата
    var isCashOnDelivery: Boolean = false // оплата при получении

    /** Описание доставки */
    var deliveryDateInfo: String = ""

    /**
     * Рассчитывает даты автозаказов
     */
    fun calculateAutoDates() {
        // Рассчитываем даты только для автозаказов
        if (!isAutoOrder) return

        // Набираем все даты
        val dates = entries.mapNotNull { it.autoOrder?.date }.filter { it.isNotBlank() }.toSet()

        // Если дата одна - берём её
        if (dates.size == 1) {
            // toSet collapses duplicates, so several entries sharing one date take this path
            // without parsing.
            autoShippingDates = dates.single()
            return
        }

        // Формируем диапазон
        val times = dates.mapNotNull { text ->
            val parsed: Date? = try {
                // Texts that fail to parse are dropped from the range rather than failing the
                // whole calculation.
                ZaldelinUtils.getDateFormat().parse(text)
            } catch (e: ParseException) {
                null
            }
            // Keeps the epoch millis for ordering next to the original text, so the output reuses
            // the server's formatting.
            parsed?.let { DateText(it.time, text) }
        }
        // When there are no dates, or none of them parse, autoShippingDates keeps its previous
        // value.
        if (times.isEmpty()) return
        // Reached when several distinct texts exist but only one parses, e.g. {"valid",
        // "garbage"}.
        if (times.size == 1) {
            autoShippingDates = times.first().text
        } else {
            // Sorting is by time, not by string. For three parsed dates A<B<C the result is "A-C",
            // and B is left out.
            val sorted = times.sortedBy { it.date }
            autoShippingDates = "${sorted.first().text}-${sorted.last().text}"
        }
    }
}
