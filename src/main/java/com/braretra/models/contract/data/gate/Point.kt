/*
 * Integer x/y pair with value equality, serializable by kotlinx and by Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Point(val x: Int, val y: Int) : java.io.Serializable
