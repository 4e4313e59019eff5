/*
 * Holds a chip's text and background colors as Int values, Java-serializable.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class ChipColor(
    val textColor: Int,
    val backgroundColor: Int,
) : Serializable
