package com.alvatra.models.contract.data.screenhelper

/**
 * The sort options of the structure screen are its StructureSort entries.
 */
typealias StructureSortOptionType = StructureSort
