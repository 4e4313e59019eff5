/*
 * Holds a serializable contact profile whose nullable name, phone, email, rank, date, store and
 * address fields feed computed display strings and presence flags; the `correct*` dates are set
 * after construction and count only toward hasAbout.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ConsTitle(
    val firstName: String?,
    val lastName: String?,
    val patronymic: String?,
    val number: Int?,
    val phoneChecked: Boolean = true,
    val phone: String?,
    val email: String?,
    val dirRank: String?,//статус
    val dirFixedRank: String?,
    val regDate: String?,
    val birthDate: String?,
    val storeName: String?,
    val storeCaption: String?,
    val address: ConsTitleAddress?
) : java.io.Serializable {

    // Kept out of equals/hashCode/toString/copy, but still serialized
    var correctRegDate: String? = null
    var correctBirthDate: String? = null

    /**
     * Joins the non-blank parts in last, first, patronymic order; trim drops the trailing space,
     * so last "A", first "B", patronymic null gives "A B", and all blank gives "".
     */
    val fullName: String get() {
        val sb = StringBuilder()
        if (!lastName.isNullOrBlank())
            sb.append(lastName).append(' ')

        if (!firstName.isNullOrBlank())
            sb.append(firstName).append(' ')

        if (!patronymic.isNullOrBlank())
            sb.append(patronymic)

        return sb.toString().trim()
    }

    val hasAbout: Boolean
        get() {
            // Uses the `correct*` dates rather than regDate or birthDate, and a null address
            // counts as a blank town.
            return !(dirRank.isNullOrBlank() && dirFixedRank.isNullOrBlank() &&
                    correctRegDate.isNullOrBlank() && correctBirthDate.isNullOrBlank() && storeCaption.isNullOrBlank()
                    && storeName.isNullOrBlank() && address?.town.isNullOrBlank())
        }

    val hasNumberOrFullName: Boolean
        get() {
            // A number of zero still counts as present.
            return (!lastName.isNullOrBlank() || !firstName.isNullOrBlank() || !patronymic.isNullOrBlank() || number != null)
        }

    val hasPhoneOrEmail: Boolean
        get() {
            return (!phone.isNullOrBlank() || !email.isNullOrBlank())
        }

    val warehouse: String get() {
        // Null or blank becomes "", so the concatenation below never emits "null".
        val storeName = if (this.storeName.isNullOrBlank()) "" else this.storeName
        val storeCaption = if (this.storeCaption.isNullOrBlank()) "" else this.storeCaption
        // The bullet appears only when both are present: "S" and "C" give "S • C", while only "C"
        // gives "C".
        return if(storeName.isNotBlank() && storeCaption.isNotBlank())
            storeName + " • " + storeCaption
        else (storeName + storeCaption).trim()
    }

}
