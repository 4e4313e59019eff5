/*
 * Enumerates two sort directions, ASK and DESC, with no attached data.
 */
package com.alvatra.models.contract.data.screenhelper

enum class StructureSortDirectionType {
    ASK,
    DESC
}
