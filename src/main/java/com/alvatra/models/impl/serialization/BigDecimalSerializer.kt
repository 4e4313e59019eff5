/*
 * Encodes BigDecimal values as JSON strings rather than numbers, which keeps the exact digits
 * through the round trip.
 */
package com.alvatra.models.impl.serialization

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BigDecimalSerializer : KSerializer<BigDecimal> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("decimal", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): BigDecimal {
    // Text that is not a valid decimal throws NumberFormatException and fails the surrounding
    // decode.
    return BigDecimal(decoder.decodeString())
  }

  override fun serialize(encoder: Encoder, value: BigDecimal) {
    // toPlainString avoids exponent form, so 1E+3 is written as "1000".
    encoder.encodeString(value.toPlainString())
  }
}
