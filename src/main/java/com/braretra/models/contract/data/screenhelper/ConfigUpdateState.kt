/*
 * Carries a skippable flag, a Store and three links, with no Huawei-specific link field.
 */
package com.braretra.models.contract.data.screenhelper

import java.io.Serializable

data class ConfigUpdateState(
    val isSkippable: Boolean,
    val store: Store,
    val directLink: String,
    val storeLink: String,
    val landingLink: String,
) : Serializable
