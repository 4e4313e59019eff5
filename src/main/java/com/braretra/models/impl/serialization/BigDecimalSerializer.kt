/*
 * Maps BigDecimal to and from a JSON string, so every digit is kept instead of passing through a
 * floating-point number.
 */
package com.braretra.models.impl.serialization

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BigDecimalSerializer: KSerializer<BigDecimal> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("decimal", PrimitiveKind.STRING)


    override fun deserialize(decoder: Decoder): BigDecimal {
        // A string that is not a valid decimal makes the BigDecimal constructor throw
        // NumberFormatException.
        return BigDecimal(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        // toPlainString avoids exponent notation, so 1E+3 is written as "1000".
        encoder.encodeString(value.toPlainString())
    }
}
