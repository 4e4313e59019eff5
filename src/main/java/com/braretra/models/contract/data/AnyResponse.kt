/*
 * A marker type whose JSON handling is done entirely by AnyResponseSerializer.
 */
package com.braretra.models.contract.data

import com.braretra.models.impl.serialization.AnyResponseSerializer
import kotlinx.serialization.Serializable

@Serializable(with = AnyResponseSerializer::class)
class AnyResponse
