package com.braretra.models.contract.data.gate

import com.braretra.models.impl.serialization.DateFormatSerializer
import kotlinx.serialization.Serializable

/**
 * Информация по консультанту
 */
@Serializable
data class ConsTitle(
    val firstName: String?,
    val lastName: String?,
    val patronymic: String?,
    val number: Int?,
    val phoneChecked: Boolean = true,
    val phone: String?,
    val email: String?,
    val dirRank: String?,
    val dirFixedRank: String?,
    @Serializable(with = DateFormatSerializer::class) val regDate: String?,
    @Serializable(with = DateFormatSerializer::class) val birthDate: String?,
    val storeName: String?,
    val storeCaption: String?,
    val address: ConsTitleAddress?
) : java.io.Serializable {
    /** Фамилия, имя и отчество через пробел, пустые части пропускаются */
    val fullName: String
        get() {
            // Each non-blank part carries its own trailing space, so skipped parts leave no double
            // spaces. Whitespace-only parts count as blank.
            val last = if (lastName.isNullOrBlank()) "" else "$lastName "
            val first = if (firstName.isNullOrBlank()) "" else "$firstName "
            val pat = if (patronymic.isNullOrBlank()) "" else patronymic
            // Trim drops the space left when the patronymic is blank. For example, "Ivanova",
            // "Anna" and null give "Ivanova Anna". All blank gives "".
            return "$last$first$pat".trim()
        }

    /** Флаг, что есть хотя бы 1 поле для отображения консультанта */
    val hasAbout: Boolean get() = !(dirRank.isNullOrBlank() && dirFixedRank.isNullOrBlank() &&
            regDate.isNullOrBlank() && birthDate.isNullOrBlank() &&
            storeCaption.isNullOrBlank() && storeName.isNullOrBlank() &&
            address?.town.isNullOrBlank())
    /** Флаг, что есть хотя бы 1 поле ФИО или Номер */
    val hasNumberOrFullName: Boolean get() = !(lastName.isNullOrBlank() && firstName.isNullOrBlank() &&
            patronymic.isNullOrBlank() && number == null)
    /** Флаг, что есть хотя бы 1 поле телефона или Email */
    val hasPhoneOrEmail: Boolean get() = !(phone.isNullOrBlank() && email.isNullOrBlank())

    /** Имя склада, прим.: Свердловск • Склад */
    val warehouse: String get() {
        val storage = if (storeName.isNullOrBlank()) "" else storeName
        val town = if (storeCaption.isNullOrBlank()) "" else storeCaption
        // The bullet appears only when both parts are present, with storeName first. If only one
        // is present, it comes back alone. If neither is, the result is "".
        return when { storage.isBlank() || town.isBlank() -> "$storage$town".trim(); else -> "$storage • $town" }
    }
}
