/*
 * Holds two date format strings, both empty unless given, in one Java-serializable value.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class DateFormats(
    val dateFormat: String = "",
    val dateFormatSmall: String = ""
): Serializable
