/*
 * A HomepageItem whose components list holds only RotatingResponsiveBannersComponent entries,
 * serializable with kotlinx.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageRotatingBannerItem(
    override val components: List<RotatingResponsiveBannersComponent>
) : HomepageItem
