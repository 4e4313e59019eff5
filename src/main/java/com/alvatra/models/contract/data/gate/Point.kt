/*
 * Integer x and y pair, encodable by kotlinx.serialization and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Point(
    val x: Int,
    val y: Int
) : java.io.Serializable
