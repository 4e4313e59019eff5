/*
 * Pairs an approval track id with a nullable send-to-approve date, which kotlinx serialization
 * encodes through DateSerializer rather than its default handling.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.models.impl.serialization.DateSerializer
import java.util.Date

@kotlinx.serialization.Serializable
data class OrderApproving (val trackId:String, @kotlinx.serialization.Serializable(with = DateSerializer::class) val sendToApprove: Date? ) : java.io.Serializable {
    // Not part of equals/hashCode/toString/copy, but still serialized
    var correctedDate:String=""
}
