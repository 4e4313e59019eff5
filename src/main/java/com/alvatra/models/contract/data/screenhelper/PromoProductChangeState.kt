/*
 * Serializable record of a quantity, axaptaCode and nullable poolId.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class PromoProductChangeState(
	val quantity: Int,
	val axaptaCode: String,
	val poolId: String?
) : Serializable
