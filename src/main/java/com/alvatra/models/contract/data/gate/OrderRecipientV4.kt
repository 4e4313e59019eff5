/*
 * Holds a recipient's name and phone number.
 */
package com.alvatra.models.contract.data.gate

import java.io.Serializable

data class OrderRecipientV4(val firstName: String, val lastName: String, val phone: String) : Serializable {

    /**
     * Recomputed on each read, e.g. first "X" and last "Y" give "X Y".
     */
    val fullName: String
        get() = "$firstName $lastName"
}
