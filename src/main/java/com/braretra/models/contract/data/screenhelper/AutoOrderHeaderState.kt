/*
 * Serializable header state whose fields are all mutable: two visibility flags and a count.
 */
package com.braretra.models.contract.data.screenhelper

import java.io.Serializable

data class AutoOrderHeaderState(
    var isShowButton: Boolean,
    var isShowAll: Boolean,
    var count: Int
) : Serializable
