/*
 * Shared contract for point types that only need to expose a name.
 */
package com.alvatra.models.contract.data.gate

interface BasePointType {
    val name: String
}
