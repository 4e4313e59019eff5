/*
 * Declares the id and name that every region type must expose.
 */
package com.braretra.models.contract.data.gate

interface BaseRegion {
    val id: Long
    val name: String
}
