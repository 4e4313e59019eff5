/*
 * Carries an order approval outcome: success flag, track id, optional error codes and a required
 * message.
 */
package com.alvatra.models.contract.data.gate

@kotlinx.serialization.Serializable
data class OrderApproveTrackId(val success:Boolean=true, val trackId:String="", val codes:List<ErrorCode>?=null, val message:String?) : java.io.Serializable
