/*
 * A kotlinx-serializable data class whose only field is an item code string.
 */
package com.alvatra.views.impl.modules

import kotlinx.serialization.Serializable

@Serializable data class InfographicsImages(val itemCode: String)
