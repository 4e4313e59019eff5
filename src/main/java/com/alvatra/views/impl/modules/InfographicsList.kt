/*
 * A kotlinx-serializable object with no fields, shared as one instance.
 */
package com.alvatra.views.impl.modules

import kotlinx.serialization.Serializable

@Serializable object InfographicsList
