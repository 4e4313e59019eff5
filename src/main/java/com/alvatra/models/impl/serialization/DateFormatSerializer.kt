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
 * Decode-only serializer that turns a "yyyy-MM-dd HH:mm:ss" string into the short "dd.MM.yy" date.
 */
object DateFormatSerializer : KSerializer<String?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DateFormat", PrimitiveKind.STRING)

    /**
     * Encoding is not supported; any attempt to serialize throws.
     */
    override fun serialize(encoder: Encoder, value: String?) = throw Exception("Unsupported case")

    // Reformats the date string; yields null when it cannot be parsed.
    override fun deserialize(decoder: Decoder): String? {
        var date: Date? = null
        val source = decoder.decodeString()
        // Only ParseException is swallowed, leaving date null; other exceptions still propagate.
        try { date = FormatUtils.dateTimeFormat.parse(source)} catch (e: ParseException) {}
        return if (date != null) FormatUtils.shortDotDateFormat.format(date) else null
    }

}
