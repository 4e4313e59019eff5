/*
 * Homepage item whose components are a list of conference banners.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageConferenceBannerItem (
    override val components: List<ConferenceBanner>,
) : HomepageItem
