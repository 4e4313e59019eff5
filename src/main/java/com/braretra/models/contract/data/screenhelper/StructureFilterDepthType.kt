/*
 * Enumerates ALL, FIRST_LINE and PERSONAL_GROUP, with ALL holding ordinal zero.
 */
package com.braretra.models.contract.data.screenhelper

enum class StructureFilterDepthType {
    ALL, FIRST_LINE, PERSONAL_GROUP
}
