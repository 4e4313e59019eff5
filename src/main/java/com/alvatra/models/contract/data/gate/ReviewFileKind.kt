/*
 * These constant names are compared, ignoring case, with ReviewFile.kind strings.
 */
package com.alvatra.models.contract.data.gate

public enum class ReviewFileKind {
    IMG,
    VIDEO,
}
