/*
 * Holds the mutable, serializable header flags and item count shown for an auto-order cart.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class AutoOrderHeaderState(var isShowButton: Boolean, var isShowAll: Boolean,var count:Int) :
    Serializable
