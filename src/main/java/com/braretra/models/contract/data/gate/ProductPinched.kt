/*
 * Wraps one product code in an immutable value that both kotlinx.serialization and Java
 * serialization can carry.
 */
package com.braretra.models.contract.data.gate

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Immutable
@Serializable
@Keep
class ProductPinched(
    val code: String,
) : java.io.Serializable
