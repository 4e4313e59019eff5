package com.alvatra.models.contract.data.gate.education

/**
 * Plain string constants naming the education category types, all lowercase.
 */
const val WEBINAR_TYPE = "webinar"

const val COURSE_TYPE = "course"

const val GUIDE_TYPE = "guide"
