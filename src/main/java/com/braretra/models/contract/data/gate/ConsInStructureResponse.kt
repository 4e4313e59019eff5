package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Ответ со списком вышестоящих консультантов в структуре
 */
@Serializable
data class ConsInStructureResponse(
    val success: Boolean = true, // успешное завершение
    val rcpTitle: ConsTitle?,
    val parents: List<ConsParent>?,
) : java.io.Serializable
