/*
 * Decodes a home page JSON object into a Homepage; encoding is not supported. deserialize reads
 * the top-level "items" array. For each item it picks a serializer by matching any of the item's
 * string values against a fixed set of type names. It then sorts the decoded item by kind:
 * periods, rotating carousel, conference, or plain components. Only the current period reaches the
 * returned Homepage, as a single PERIODS block, and the decoder must be a JsonDecoder.
 */
package com.alvatra.models.impl.serialization

import com.alvatra.models.contract.data.gate.ConferenceBanner
import com.alvatra.models.contract.data.gate.Homepage
import com.alvatra.models.contract.data.gate.HomepageBlock
import com.alvatra.models.contract.data.gate.HomepageComponent
import com.alvatra.models.contract.data.gate.HomepageConferenceBannerItem
import com.alvatra.models.contract.data.gate.HomepagePeriod
import com.alvatra.models.contract.data.gate.HomepagePeriodsItem
import com.alvatra.models.contract.data.gate.HomepageProductCarouselItem
import com.alvatra.models.contract.data.gate.HomepageRotatingBannerCarouselItem
import com.alvatra.models.contract.data.gate.HomepageRotatingBannerItem
import com.alvatra.models.contract.data.gate.HomepageSimpleBannerItem
import com.alvatra.models.contract.data.gate.Period
import com.alvatra.models.contract.data.gate.RotatingResponsiveBannersCarouselComponent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

object HomePageSerializer : KSerializer<Homepage> {
    /**
     * Example: an item with the string value "CurrentPeriod" and one component whose
     * period.isCurrent is true gives a Homepage with one PERIODS block. With no current period,
     * the block list is empty.
     */
    override fun deserialize(decoder: Decoder): Homepage {
        // Only JSON decoding works here: any other Decoder fails this cast with
        // ClassCastException.
        val jsonDecoder = decoder as JsonDecoder
        var period: Period? = null
        var rotatingBanners: RotatingResponsiveBannersCarouselComponent? = null
        var conferenceBanner: ConferenceBanner? = null
        val items = mutableListOf<HomepageComponent>()
        // The root must be a JSON object. A missing "items" key skips the loop and returns an
        // empty block list, while a non-array value throws.
        jsonDecoder.decodeJsonElement().jsonObject["items"]?.jsonArray?.forEach { itemElement ->
            val itemObject = itemElement.jsonObject
            // Every string value of the item is checked against the known item types.
            itemObject.values.forEach { value ->
                if (value is JsonPrimitive && value.isString) {
                    // Every string value is tested, so an item whose string fields match two type
                    // names is decoded twice, and one with no match is skipped. HomeProduct,
                    // HomePromoProduct and HomeBestsellers share one serializer.
                    val item = when (value.content) {
                        "HomeBanners" -> jsonDecoder.json.decodeFromJsonElement(HomepageSimpleBannerItem.serializer(), itemElement)
                        "CurrentPeriod" -> jsonDecoder.json.decodeFromJsonElement(HomepagePeriodsItem.serializer(), itemElement)
                        "HomeAction" -> jsonDecoder.json.decodeFromJsonElement(HomepageRotatingBannerItem.serializer(), itemElement)
                        "HomeProduct" -> jsonDecoder.json.decodeFromJsonElement(HomepageProductCarouselItem.serializer(), itemElement)
                        "HomePromoProduct" -> jsonDecoder.json.decodeFromJsonElement(HomepageProductCarouselItem.serializer(), itemElement)
                        "HomeBestsellers" -> jsonDecoder.json.decodeFromJsonElement(HomepageProductCarouselItem.serializer(), itemElement)
                        "HomeCarousel" -> jsonDecoder.json.decodeFromJsonElement(HomepageRotatingBannerCarouselItem.serializer(), itemElement)
                        "Conference" -> jsonDecoder.json.decodeFromJsonElement(HomepageConferenceBannerItem.serializer(), itemElement)
                        else -> null
                    }
                    if (item != null) {
                        // For periods, the first component whose period is current is kept, and a
                        // later periods item with a current period replaces it. The carousel and
                        // the conference keep only their first component, or null if the list is
                        // empty.
                        when (item) {
                            is HomepagePeriodsItem ->
                                item.components.find { component -> component.period.isCurrent }
                                    ?.let { current -> period = current.period }
                            is HomepageRotatingBannerCarouselItem ->
                                rotatingBanners = item.components.firstOrNull()
                            is HomepageConferenceBannerItem ->
                                conferenceBanner = item.components.firstOrNull()
                            else -> items.addAll(item.components)
                        }
                    }
                }
            }
        }
        // This version's Homepage is a list of blocks; of the item kinds above only the current
        // period has a block form (PERIODS), so banners, carousel, conference and components stay
        // out of it.
        return Homepage(listOfNotNull(period?.let { HomepageBlock("PERIODS", HomepagePeriod(it)) }), false, 0)
    }

    private fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {

    }

    /**
     * Encoding always throws; only decoding is supported.
     */
    override fun serialize(encoder: Encoder, value: Homepage) {
        throw Exception("Unsupported case")
    }

    /**
     * The serial name is HomepageWsDTO, and the builder adds no elements.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("HomepageWsDTO") {
        buildDescriptor(this)
    }
}
