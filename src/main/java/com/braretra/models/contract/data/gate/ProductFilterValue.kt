/*
 * One filter option whose selected flag, unlike its id and name, can change in place.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilterValue(
   val id: Long,
   val name: String,
   var selected: Boolean,
) : java.io.Serializable
