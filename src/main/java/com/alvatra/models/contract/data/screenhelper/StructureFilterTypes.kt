/*
 * Enumerates the four categories a StructureFilter can have.
 */
package com.alvatra.models.contract.data.screenhelper

enum class StructureFilterTypes {
    PERIOD,
    DEPTH,
    ACTIVE,
    NEWBIES
}
