/*
 * Holds a scroll position and offset as a mutable, serializable pair that can be updated in place.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class ScrollWrapper(
    var position: Int,
    var offset: Int
): Serializable
