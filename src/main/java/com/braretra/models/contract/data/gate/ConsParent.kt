package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Вышестоящий консультант в структуре
 */
@Serializable
data class ConsParent(
    val id: Long,           // идентификатор
    val number: String?,    // номер
    val fullName: String?,  // полное имя
    val town: String?,      // город
    val phone: String?,     // телефон
    val email: String?,     // E-mail
) : java.io.Serializable
