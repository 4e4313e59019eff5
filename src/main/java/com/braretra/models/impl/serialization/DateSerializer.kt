/*
 * Reads a date string into a java.util.Date with the format from ZaldelinUtils and turns an
 * unparseable string into null instead of an error; encoding is not supported and throws.
 */
package com.braretra.models.impl.serialization

import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import java.text.ParseException
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateSerializer : KSerializer<Date?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Date? {

        // DateFormat.parse(String) reads from the start of the text and may ignore trailing
        // characters, so only a string with no parsable start reaches the catch.
        return try {
            // The pattern comes entirely from ZaldelinUtils.getDateFormat().
            ZaldelinUtils.getDateFormat().parse(decoder.decodeString())
        } catch (ex: ParseException) {
            // Only ParseException is caught, and the nullable Date result carries the failure as
            // null.
            null
        }

    }

    override fun serialize(encoder: Encoder, value: Date?) {
        throw Exception("Unsupported case")
    }
}
