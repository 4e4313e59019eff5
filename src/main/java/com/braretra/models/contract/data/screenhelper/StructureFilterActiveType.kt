/*
 * Enumerates ALL, ACTIVE and PASSIVE, with ALL holding ordinal zero.
 */
package com.braretra.models.contract.data.screenhelper

enum class StructureFilterActiveType {
    ALL, ACTIVE, PASSIVE
}
