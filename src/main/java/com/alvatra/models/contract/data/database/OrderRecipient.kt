/*
 * Stores an order recipient's name, phone and creation time. It also gives a joined display name
 * and a comparison that looks only at contact data.
 */
package com.alvatra.models.contract.data.database

import java.io.Serializable

data class OrderRecipient(val id: Int = 0,
                          val firstName: String = "",
                          val lastName: String = "",
                          val phone: String,
                          var creationTime: Long = 0L) : Serializable {

    /**
     * Joins the names with one space, so an empty last name leaves a trailing space, e.g. "Ann ".
     */
    val fullName: String
        get() = "$firstName $lastName"

    // Compares contact data only, ignoring id and creation time
    fun isEqual(other: OrderRecipient): Boolean {
        return firstName == other.firstName && lastName == other.lastName && phone == other.phone
    }
}
