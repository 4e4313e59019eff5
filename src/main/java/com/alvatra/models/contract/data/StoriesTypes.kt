/*
 * Defines three story kinds; their ordinals follow declaration order, so ALL is zero.
 */
package com.alvatra.models.contract.data

enum class StoriesTypes {
    ALL,
    STORIES,
    UNPACKINGS
}
