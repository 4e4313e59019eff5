/*
 * Shared contract for regions, each exposing a code and a name.
 */
package com.alvatra.models.contract.data.gate

interface BaseRegion {
    val code: String
    val name: String
}
