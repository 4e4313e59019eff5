/*
 * Enumerates five steps, whose ordinals follow declaration order, so reordering them changes
 * ordinal().
 */
package com.braretra.models.contract.data.screenhelper

enum class RegionStep {
    COUNTRY, COUNTRY_4_STEPS, REGION, PROVINCE, TOWN
}
