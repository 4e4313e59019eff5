/*
 * Decodes any JSON value into an empty AnyResponse, reading the whole element so the decoder moves
 * past it while none of its content reaches the result; only decoding is supported.
 */
package com.braretra.models.impl.serialization

import com.braretra.models.contract.data.AnyResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

object AnyResponseSerializer : KSerializer<AnyResponse> {
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("AnyResponse") {

        }

    override fun deserialize(decoder: Decoder): AnyResponse {
        // The cast throws ClassCastException for any non-JSON format, since decodeJsonElement
        // exists only on JsonDecoder.
        decoder as JsonDecoder
        // The payload is consumed and discarded
        decoder.decodeJsonElement()
        return AnyResponse()
    }

    override fun serialize(encoder: Encoder, value: AnyResponse) {
        throw Exception("Unsupported case")
    }
}
