/*
 * Pairs a DeliveryPickPointType list with an isOnlyAvailable flag that stays mutable.
 */
package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.DeliveryPickPointType

data class FiltersWrapper(
    val types: List<DeliveryPickPointType>,
    var isOnlyAvailable: Boolean
) : java.io.Serializable
