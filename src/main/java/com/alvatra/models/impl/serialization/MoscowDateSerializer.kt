/*
 * Parses ISO date-time strings into Date values read in the Europe/Moscow zone and returns null
 * for text that does not parse; encoding throws.
 */
package com.alvatra.models.impl.serialization

import com.alvatra.arch.views.impl.utils.FormatUtils
import java.text.ParseException
import java.util.Date
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MoscowDateSerializer : KSerializer<Date?> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): Date? {
    try {
      val format = FormatUtils.isoDateTimeFormat
      // The zone is set on the object isoDateTimeFormat returns before each parse, so date-time
      // text without its own offset is read as Moscow time.
      format.timeZone = TimeZone.getTimeZone("Europe/Moscow")
      return format.parse(decoder.decodeString())
    } catch (ignored: ParseException) {
      return null
    }
  }

  override fun serialize(encoder: Encoder, value: Date?) {
    throw Exception("Unsupported case")
  }
}
