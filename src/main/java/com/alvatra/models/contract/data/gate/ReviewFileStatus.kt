/*
 * Status values, though ReviewFile keeps status as a plain nullable string.
 */
package com.alvatra.models.contract.data.gate

public enum class ReviewFileStatus {
    ACTIVE,
    DISABLE,
}
