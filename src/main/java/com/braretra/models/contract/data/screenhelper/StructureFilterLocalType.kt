/*
 * Five kinds a local text filter can take, from NUMBER through TOWN.
 */
package com.braretra.models.contract.data.screenhelper

enum class StructureFilterLocalType {
    NUMBER,
    SURNAME,
    NAME,
    PATRONYMIC,
    TOWN
}
