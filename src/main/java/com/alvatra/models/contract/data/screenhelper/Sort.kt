package com.alvatra.models.contract.data.screenhelper

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Sort(
    val code: String,
    val name: String,
    var selected: Boolean,
    @Transient val isClientSide: Boolean = false
) : java.io.Serializable
