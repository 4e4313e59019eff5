/*
 * Pairs a label with a date string, both required, in one Java-serializable value.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class DateWrapper(
    val label: String,
    val date: String
): Serializable
