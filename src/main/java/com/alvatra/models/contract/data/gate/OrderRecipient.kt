/*
 * Holds an order recipient's first name, last name and phone.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderRecipient(
    val firstName: String,
    val lastName: String,
    val phone: String
): java.io.Serializable {

    /**
     * True if at least one of the three fields has non-whitespace text; it is computed once, when
     * the object is built.
     */
    val isNotEmpty = firstName.isNotBlank() || lastName.isNotBlank() || phone.isNotBlank()

    /**
     * Blank parts still keep the joining space, so a first name of "Ann" alone yields "Ann ".
     */
    val fullName: String
        get() = "$firstName $lastName"
}
