/*
 * Lists five region steps, with a separate four-step country variant.
 */
package com.alvatra.models.contract.data.screenhelper

enum class RegionStep {
    COUNTRY,
    COUNTRY_4_STEPS,
    REGION,
    PROVINCE,
    TOWN
}
