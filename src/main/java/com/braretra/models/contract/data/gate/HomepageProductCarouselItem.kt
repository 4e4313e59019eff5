package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Секция стартового экрана с [ProductCarouselComponent]
 *
 * @param position Позиция секции
 */
@Serializable
data class HomepageProductCarouselItem(
    override val position: String,
    override val components: List<ProductCarouselComponent>
) : HomepageItem
