/*
 * Pairs a gate URL with a partner URL in one Serializable value.
 */
package com.alvatra.models.contract.data

data class ServerConfigVariant(val gateUrl:String, val partnerUrl:String):java.io.Serializable
