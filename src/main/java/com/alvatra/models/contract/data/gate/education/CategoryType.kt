/*
 * Names three education content kinds, both as enum values and as plain string constants.
 */
package com.alvatra.models.contract.data.gate.education

enum class CategoryType(val value: String) {
    COURSE("course"),
    GUIDE("guide"),
    WEBINAR("webinar")
}

const val WEBINAR_TYPE = "webinar"

const val COURSE_TYPE = "course"

const val GUIDE_TYPE = "guide"
