/*
 * Lists three region step kinds: region, city and country.
 */
package com.alvatra.models.contract.data.screenhelper

enum class RegionStepType {
    REGION,
    CITY,
    COUNTRY,
}
