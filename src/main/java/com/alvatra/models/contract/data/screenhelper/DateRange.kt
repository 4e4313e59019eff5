/*
 * Holds two mutable date strings; changing either one also changes the object's equals and
 * hashCode results.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class DateRange(
    var postDate: String = "",
    var rangeDate: String = ""
) : Serializable
