package com.alvatra.models.contract.data.screenhelper

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Sort(
    val code: String,
    val name: String,
    var selected: Boolean,
    @Transient val isClientSide: Boolean = false,
    /** The client-side ordering this entry stands for; server sorts keep DEFAULT. */
    @Transient val type: SortType = SortType.DEFAULT
) : java.io.Serializable
