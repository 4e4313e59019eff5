/*
 * Enumerates three newcomer filter choices: all, beginners or veterans.
 */
package com.alvatra.models.contract.data.screenhelper

enum class StructureFilterNewType {
    ALL,
    BEGINNERS,
    VETERANS
}
