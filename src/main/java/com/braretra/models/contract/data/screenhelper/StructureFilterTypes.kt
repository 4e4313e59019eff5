/*
 * Lists the four kinds of filter, PERIOD, DEPTH, ACTIVE and NEWBIES, that tag each
 * StructureFilter.
 */
package com.braretra.models.contract.data.screenhelper

enum class StructureFilterTypes {
    PERIOD,
    DEPTH,
    ACTIVE,
    NEWBIES
}
