package com.alvatra.models.contract.data.gate.education

/**
 * value holds the lowercase string form, unlike the uppercase constant names.
 */
enum class CategoryType(val value: String) {
    COURSE("course"),
    GUIDE("guide"),
    WEBINAR("webinar")
}
