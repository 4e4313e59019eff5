/*
 * Maps each info chip section to its string value, taken from the top-level constants in
 * ChipInfoCodeKt.
 */
package com.alvatra.models.contract.data.screenhelper

enum class ChipInfoCode(val value: String) {

    /**
     * Описание
     */
    ABOUT(ABOUT_TYPE),

    /**
     * Состав
     */
    INGREDIENTS(INGREDIENTS_TYPE),

    /**
     * Применение
     */
    HOW_TO(HOW_TO_TYPE),

    /**
     * Уход
     */
    CARE(CARE_TYPE)
}
