/*
 * Wraps a Catalog list; a missing catalogs key decodes to an empty list.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Catalogs(val catalogs: List<Catalog> = listOf()) : java.io.Serializable
