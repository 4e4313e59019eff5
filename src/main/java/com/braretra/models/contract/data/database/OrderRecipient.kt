/*
 * Serializable recipient record with a name-and-phone match check and a joined full name.
 */
package com.braretra.models.contract.data.database

import java.io.Serializable

data class OrderRecipient(
    val id: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val phone: String,
    var creationTime: Long = 0L
) : Serializable {
    /**
     * Ignores id and creationTime, unlike the data-class equals.
     */
    fun isEqual(recipient: OrderRecipient) =
        (firstName == recipient.firstName
                && lastName == recipient.lastName
                && phone == recipient.phone)

    /**
     * An empty firstName leaves a leading space.
     */
    fun getFullName() = "$firstName $lastName"
}
