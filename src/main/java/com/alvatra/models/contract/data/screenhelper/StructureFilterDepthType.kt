/*
 * Enumerates three depth filter choices: all, first line or personal group.
 */
package com.alvatra.models.contract.data.screenhelper

enum class StructureFilterDepthType {
    ALL,
    FIRST_LINE,
    PERSONAL_GROUP
}
