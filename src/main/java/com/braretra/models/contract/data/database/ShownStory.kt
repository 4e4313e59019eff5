package com.braretra.models.contract.data.database

import java.io.Serializable

/**
 * Данные об истории, которая была просмотрена пользователем
 *
 * @param id Идентификатор истории.
 * @param name Название
 */
data class ShownStory(
    val id: Long = 0,
    val name: String
) : Serializable
