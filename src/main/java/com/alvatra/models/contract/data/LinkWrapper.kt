/*
 * Carries a LinkUtils.Screen target with optional queries and multi-valued parameters, with value
 * equality and Java serialization.
 */
package com.alvatra.models.contract.data

import com.alvatra.arch.utils.LinkUtils
import java.io.Serializable

data class LinkWrapper(
    val screen: LinkUtils.Screen,
    val firstQuery: String = "",
    val secondQuery: String? = null,
    val params: Map<String, List<String>> = emptyMap()
) : Serializable
