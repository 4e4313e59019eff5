/*
 * Enumerates ALL, BEGINNERS and VETERANS, with ALL holding ordinal zero.
 */
package com.braretra.models.contract.data.screenhelper

enum class StructureFilterNewType {
    ALL, BEGINNERS, VETERANS
}
