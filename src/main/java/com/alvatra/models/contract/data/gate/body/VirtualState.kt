/*
 * Plain two-constant enum with no fields, methods or serialization annotations.
 */
package com.alvatra.models.contract.data.gate.body

enum class VirtualState { ALL, ONLY_VIRTUAL }
