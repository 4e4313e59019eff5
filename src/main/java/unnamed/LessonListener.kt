package unnamed

import com.alvatra.models.contract.data.gate.education.screenhelper.LessonHelper

// What a tapped row of the course's lesson list hands on.
fun interface LessonListener {
    fun onLessonClicked(item: LessonHelper)
}
