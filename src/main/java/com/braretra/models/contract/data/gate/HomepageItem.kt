package com.braretra.models.contract.data.gate

/**
 * Секция стартового экрана
 *
 * @param position Позиция секции
 */
sealed interface HomepageItem {

    val position: String

    /**
     * List is covariant, so implementations narrow this to a single component type.
     */
    val components: List<HomepageComponent>
}
