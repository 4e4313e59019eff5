/*
 * Enumerates the five fields a local text filter can target.
 */
package com.alvatra.models.contract.data.screenhelper

enum class StructureFilterLocalType {
    NUMBER,
    SURNAME,
    NAME,
    PATRONYMIC,
    TOWN
}
