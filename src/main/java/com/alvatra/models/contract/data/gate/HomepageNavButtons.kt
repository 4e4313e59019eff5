/*
 * Wraps the list of navigation buttons as a single HomepageContent entry, serializable with
 * kotlinx.serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageNavButtons(
    val buttons: List<HomepageNavButton>
) : HomepageContent
