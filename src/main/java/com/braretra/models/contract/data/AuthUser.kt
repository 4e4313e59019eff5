/*
 * Holds name, username and password, and can be serialized with both kotlinx and Java
 * serialization.
 */
package com.braretra.models.contract.data

import kotlinx.serialization.Serializable

@Serializable
data class AuthUser(val name: String, val username: String, val password: String) : java.io.Serializable
