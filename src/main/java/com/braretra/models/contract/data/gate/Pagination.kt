/*
 * Paging state for a result page; hasNext defaults to true when not supplied.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Pagination(val hasNext: Boolean = true) : java.io.Serializable
