/*
 * Decodes one homepage block from JSON by reading contentTypeCode to pick the serializer for its
 * content object. It then refines that code using blockCode or the products layout, and maps the
 * result to a view-type ordinal stored on the block. A block comes back as null instead of failing
 * the whole page when its type code is missing, blank or not a string, when it has no content, or
 * when its type is unrecognized. Encoding is not supported.
 */
package com.alvatra.models.impl.serialization

import com.alvatra.models.contract.data.gate.HomepageAppVersion
import com.alvatra.models.contract.data.gate.HomepageBanners
import com.alvatra.models.contract.data.gate.HomepageBlock
import com.alvatra.models.contract.data.gate.HomepageContent
import com.alvatra.models.contract.data.gate.HomepageHelper
import com.alvatra.models.contract.data.gate.HomepageNavButtons
import com.alvatra.models.contract.data.gate.HomepagePeriod
import com.alvatra.models.contract.data.gate.HomepageProducts
import com.alvatra.models.contract.data.gate.HomepageSeparator
import com.alvatra.models.contract.data.gate.HomepageSeries
import com.alvatra.models.contract.data.gate.HomepageStories
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

object HomepageBlockSerializer : KSerializer<HomepageBlock?> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("HomepageBlock")

  override fun deserialize(decoder: Decoder): HomepageBlock? {
    // The cast throws ClassCastException unless a Json instance drives this serializer, since only
    // JsonDecoder exposes the raw element tree.
    val jsonDecoder = decoder as JsonDecoder

    val jsonElement = jsonDecoder.decodeJsonElement()
    // jsonObject throws IllegalArgumentException when the block is not a JSON object, for example
    // an array or null.
    val jsonObject = jsonElement.jsonObject
    val contentObject = jsonObject["content"]

    val blockCode = jsonObject["blockCode"]
    val blockLabel = jsonObject["blockLabel"]
    val blockLabelImage = jsonObject["blockLabelImage"]
    // Only a string primitive counts here; a number or a nested object gives null, and the next
    // check then drops the block.
    var contentTypeCode = jsonObject["contentTypeCode"]
      ?.takeIf { it is JsonPrimitive }
      ?.let { it as JsonPrimitive }
      ?.takeIf { it.isString }
      ?.contentOrNull

    if (contentTypeCode.isNullOrBlank() || contentObject == null) return null

    // SEPARATOR carries no payload, so it is built directly without reading contentObject.
    val content: HomepageContent? = when (contentTypeCode) {
      "BANNERS" -> jsonDecoder.json.decodeFromJsonElement(HomepageBanners.serializer(), contentObject)
      "APP_VERSION" -> jsonDecoder.json.decodeFromJsonElement(HomepageAppVersion.serializer(), contentObject)
      "PRODUCTS" -> jsonDecoder.json.decodeFromJsonElement(HomepageProducts.serializer(), contentObject)
      "SERIES" -> jsonDecoder.json.decodeFromJsonElement(HomepageSeries.serializer(), contentObject)
      "STORIES" -> jsonDecoder.json.decodeFromJsonElement(HomepageStories.serializer(), contentObject)
      "SEPARATOR" -> HomepageSeparator()
      "PERIODS" -> jsonDecoder.json.decodeFromJsonElement(HomepagePeriod.serializer(), contentObject)
      "NAV_BUTTONS" -> jsonDecoder.json.decodeFromJsonElement(HomepageNavButtons.serializer(), contentObject)
      else -> {
        null
      }
    }

    // Unrecognized type codes arrive here as null from the else branch.
    if (content == null) return null

    val blockCodeString = blockCode
      ?.takeIf { it is JsonPrimitive }
      ?.let { it as JsonPrimitive }
      ?.takeIf { it.isString }
      ?.contentOrNull

    // Refines the raw code into a more specific one. For example, BANNERS with blockCode
    // MAIN_PAGE_BANNERS becomes TOP_BANNERS, and any unmatched pair keeps the raw code.
    contentTypeCode = when {
      contentTypeCode == "STORIES" && blockCodeString == "STORIES" -> "STORIES"
      contentTypeCode == "STORIES" && blockCodeString == "UNPACKING_STORIES" -> "UNPACKING_STORIES"
      contentTypeCode == "BANNERS" && blockCodeString == "STATIC_BANNERS" -> "STATIC_BANNERS"
      contentTypeCode == "BANNERS" && blockCodeString == "CATALOG_BANNERS" -> "CATALOG_BANNERS"
      contentTypeCode == "BANNERS" && blockCodeString == "MAIN_PAGE_BANNERS" -> "TOP_BANNERS"
      // The cast holds because PRODUCTS content was decoded with HomepageProducts.serializer()
      // above.
      contentTypeCode == "PRODUCTS" && (content as HomepageProducts).layout == "NOTHING" -> "ONLY_PRODUCTS"
      contentTypeCode == "PRODUCTS" && (content as HomepageProducts).layout == "BANNER" -> "BANNER_PRODUCTS"
      contentTypeCode == "PRODUCTS" && (content as HomepageProducts).layout == "COLOR" -> "COLOR_PRODUCTS"
      else -> contentTypeCode
    }

    // Only the codes listed here get their own ordinal. Refined banner and product codes such as
    // TOP_BANNERS or ONLY_PRODUCTS, and plain BANNERS or PRODUCTS, all map to UNKNOWN.
    val contentViewType = when (contentTypeCode) {
      "STORIES" -> HomepageHelper.HomepageContentType.STORIES.ordinal
      "UNPACKING_STORIES" -> HomepageHelper.HomepageContentType.UNPACKING_STORIES.ordinal
      "SEPARATOR" -> HomepageHelper.HomepageContentType.SEPARATOR.ordinal
      "APP_VERSION" -> HomepageHelper.HomepageContentType.APP_VERSION.ordinal
      "NAV_BUTTONS" -> HomepageHelper.HomepageContentType.NAV_BUTTONS.ordinal
      "SERIES" -> HomepageHelper.HomepageContentType.SERIES.ordinal
      "PERIODS" -> HomepageHelper.HomepageContentType.PERIODS.ordinal
      else -> HomepageHelper.HomepageContentType.UNKNOWN.ordinal
    }

    // contentTypeCode holds the refined type; the raw blockCode string goes to blockCode.
    return HomepageBlock(
      contentTypeCode = contentTypeCode,
      content = content,
      blockCode = blockCodeString,
      blockLabel = blockLabel?.takeIf { it is JsonPrimitive }?.let { it as JsonPrimitive }?.takeIf { it.isString }?.contentOrNull,
      blockLabelImage = blockLabelImage?.takeIf { it is JsonPrimitive }?.let { it as JsonPrimitive }?.takeIf { it.isString }?.contentOrNull
    ).also {
      // viewType is set on the built block rather than passed in, so it reflects the refined code
      // computed above.
      it.viewType = contentViewType
    }
  }

  /**
   * Always throws, so HomepageBlock values cannot be encoded with this serializer.
   */
  override fun serialize(encoder: Encoder, value: HomepageBlock?) {
    throw Exception("Unsupported case")
  }
}
