/*
 * Serializable sort option with a code, a display name and a mutable selection flag.
 */
package com.alvatra.models.contract.data.screenhelper

import kotlinx.serialization.Serializable

@Serializable
data class SortV4(
	val code: String,
	val name: String,
	var selected: Boolean
):java.io.Serializable
