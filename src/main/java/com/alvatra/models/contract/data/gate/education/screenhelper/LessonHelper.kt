/*
 * Holds a module or a lesson together with its uuid and moduleUuid.
 */
package com.alvatra.models.contract.data.gate.education.screenhelper

import com.alvatra.models.contract.data.gate.education.Lesson
import com.alvatra.models.contract.data.gate.education.Module
import java.io.Serializable

data class LessonHelper(
    val uuid: String,
    val moduleUuid: String,
    val module: Module? = null,
    val lesson: Lesson? = null,
) : Serializable {
    val isLesson = lesson != null
    /**
     * Declared in the body, so equals, hashCode and copy() ignore it, and every copy starts as
     * false.
     */
    var isCurrent = false
}
