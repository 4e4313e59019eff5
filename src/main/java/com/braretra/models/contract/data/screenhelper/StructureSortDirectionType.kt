/*
 * Defines the two sort directions, ASK and DESC, as enum constants.
 */
package com.braretra.models.contract.data.screenhelper

enum class StructureSortDirectionType {ASK, DESC}
