/*
 * Enumerates three activity filter choices: all, active or passive.
 */
package com.alvatra.models.contract.data.screenhelper

enum class StructureFilterActiveType {
    ALL,
    ACTIVE,
    PASSIVE
}
