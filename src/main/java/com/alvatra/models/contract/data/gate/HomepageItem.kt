/*
 * Contract for homepage entries that expose their list of HomepageComponent values.
 */
package com.alvatra.models.contract.data.gate

interface HomepageItem {
    val components: List<HomepageComponent>
}
