/*
 * Carries a name, username and password, serializable by both kotlinx and Java.
 */
package com.alvatra.models.contract.data

import kotlinx.serialization.Serializable

@Serializable
data class AuthUser(val name: String, val username: String, val password: String) : java.io.Serializable
