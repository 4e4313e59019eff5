package com.braretra.models.contract.data.database

import java.io.Serializable

/**
 * Данные о товаре, который был просмотрен пользователем
 *
 * @param id Идентификатор товара.
 * @param shownTime Время просмотра товара
 * @param code Код товара
 * @param name Название
 * @param imageUrl Ссылка на изображение
 */
data class ShownProduct(
    val id: Long = 0,
    var shownTime: Long,
    val code: String,
    var name: String,
    var imageUrl: String?
) : Serializable
