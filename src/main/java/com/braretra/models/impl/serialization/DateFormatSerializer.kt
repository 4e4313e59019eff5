/*
 * Converts an incoming date-time string into the short date form while decoding, and refuses to
 * encode, so it works only for reading data; its descriptor declares a primitive string.
 */
package com.braretra.models.impl.serialization

import com.zaldelin.arch.views.impl.utils.FormatUtils
import java.text.ParseException
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateFormatSerializer : KSerializer<String?> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DateFormat", PrimitiveKind.STRING)

    // Re-formats a date-time string into the short date form; yields null when it can't be parsed.
    override fun deserialize(decoder: Decoder): String? {
        val dateString = decoder.decodeString()
        var date: Date? = null

        // The ParseException is swallowed, so unparseable text leaves date null and does not fail
        // the whole decode.
        try {
            date = FormatUtils.getDateTimeSpaceFormat().parse(dateString)
        } catch (ignore: ParseException) {}

        return if (date != null) FormatUtils.getShortDateFormat().format(date) else null
    }

    override fun serialize(encoder: Encoder, value: String?) {
        // Any attempt to serialize a value through this serializer throws.
        throw Exception("Unsupported case")
    }
}
