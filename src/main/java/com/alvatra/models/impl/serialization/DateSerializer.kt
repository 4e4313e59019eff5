/*
 * Turns ISO date-time strings from JSON into Date values and maps unparseable text to null.
 */
package com.alvatra.models.impl.serialization

import com.alvatra.arch.views.impl.utils.FormatUtils
import java.text.ParseException
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Decode-only; reads the date as an ISO date-time string.
 */
object DateSerializer : KSerializer<Date?> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): Date? {
    try {
      // A ParseException yields null, so one bad date still lets the rest of the object decode;
      // other exceptions still propagate.
      return FormatUtils.isoDateTimeFormat.parse(decoder.decodeString())
    } catch (ignored: ParseException) {
      return null
    }
  }

  override fun serialize(encoder: Encoder, value: Date?) {
    // Any attempt to encode an object with a field that uses this serializer fails here.
    throw Exception("Unsupported case")
  }
}
