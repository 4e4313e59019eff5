/*
 * Four constants; COUNTRY and REGION also appear in RegionStep, but the two enums are distinct
 * types.
 */
package com.braretra.models.contract.data.screenhelper

enum class RegionStepType {
    REGION, CITY, COUNTRY, COUNTRY_IN_ADDRESS
}
