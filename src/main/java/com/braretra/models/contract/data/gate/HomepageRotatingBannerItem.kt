/*
 * Serializable homepage entry that pairs a position string with rotating responsive banner
 * components to fill HomepageItem's two overridden members.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageRotatingBannerItem(
    override val position: String,
    override val components: List<RotatingResponsiveBannersComponent>
) : HomepageItem
