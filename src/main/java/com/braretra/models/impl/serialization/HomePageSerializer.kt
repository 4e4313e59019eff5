/*
 * Builds a Homepage from a JSON object whose items array holds entries tagged by a string value.
 * Each entry is decoded with the serializer its tag selects. Period entries only set the current
 * period, and carousel entries only set the rotating banners. Every other recognized entry adds
 * its components to one flat item list in array order. Decoding is one-way, and encoding throws.
 */
package com.braretra.models.impl.serialization

import com.braretra.models.contract.data.gate.Homepage
import com.braretra.models.contract.data.gate.HomepagePeriodsItem
import com.braretra.models.contract.data.gate.HomepageProductCarouselItem
import com.braretra.models.contract.data.gate.HomepageRotatingBannerCarouselItem
import com.braretra.models.contract.data.gate.HomepageRotatingBannerItem
import com.braretra.models.contract.data.gate.HomepageSimpleBannerItem
import com.braretra.models.contract.data.gate.Period
import com.braretra.models.contract.data.gate.RotatingResponsiveBannersCarouselComponent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

object HomePageSerializer : KSerializer<Homepage> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("HomepageWsDTO") {

    }

    override fun deserialize(decoder: Decoder): Homepage {
        decoder as JsonDecoder
        // jsonObject throws IllegalArgumentException if the root is not an object; a missing items
        // key leaves the list empty and both singles null.
        val jsonObject = decoder.decodeJsonElement().jsonObject
        val items = mutableListOf<Any?>()
        var rotatingBanners: Any? = null
        var currentPeriod: Period? = null
        // Every string value of an entry is tried as its item type
        jsonObject["items"]?.jsonArray?.forEach { element ->
            for (value in element.jsonObject.values) {
                // Only string values act as tags, and every string value of an entry is checked,
                // so an entry with two matching strings is decoded and applied twice.
                if (value !is JsonPrimitive || !value.isString) continue

                // HomeBestsellers, HomePromoProduct and HomeProduct share one item type; an
                // unknown string gives null and the value is ignored.
                val item = when (value.content) {
                    "HomeAction" -> decoder.json.decodeFromJsonElement(
                        HomepageRotatingBannerItem.serializer(),
                        element
                    )
                    "CurrentPeriod" -> decoder.json.decodeFromJsonElement(
                        HomepagePeriodsItem.serializer(),
                        element
                    )
                    "HomeBestsellers" -> decoder.json.decodeFromJsonElement(
                        HomepageProductCarouselItem.serializer(),
                        element
                    )
                    "HomePromoProduct" -> decoder.json.decodeFromJsonElement(
                        HomepageProductCarouselItem.serializer(),
                        element
                    )
                    "HomeBanners" -> decoder.json.decodeFromJsonElement(
                        HomepageSimpleBannerItem.serializer(),
                        element
                    )
                    "HomeProduct" -> decoder.json.decodeFromJsonElement(
                        HomepageProductCarouselItem.serializer(),
                        element
                    )
                    "HomeCarousel" -> decoder.json.decodeFromJsonElement(
                        HomepageRotatingBannerCarouselItem.serializer(),
                        element
                    )
                    else -> null
                }
                if (item != null) {
                    if (item is HomepagePeriodsItem) {
                        // If several components are marked current, the first one wins; if none
                        // is, an earlier currentPeriod is kept, while a later period entry with a
                        // current component overwrites it.
                        item.components.firstOrNull { it.period.isCurrent }?.let {
                            currentPeriod = it.period
                        }
                        continue
                    }
                    if (item is HomepageRotatingBannerCarouselItem) {
                        // The last carousel entry in the array decides, and an empty components
                        // list resets rotatingBanners to null.
                        rotatingBanners = item.components.firstOrNull()
                        continue
                    }
                    // Components are appended flat, so grouping is lost: entries with 2 and 3
                    // components add 5 items in that order.
                    items.addAll(item.components)
                }
            }
        }
        // The nullable cast lets null through, but a first carousel component of another type
        // makes it throw ClassCastException.
        return Homepage(rotatingBanners = rotatingBanners as RotatingResponsiveBannersCarouselComponent?, items = items, currentPeriod = currentPeriod)
    }

    override fun serialize(encoder: Encoder, value: Homepage) {
        throw Exception("Unsupported case")
    }
}
