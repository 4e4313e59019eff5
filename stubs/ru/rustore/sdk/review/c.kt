// Stand-in for RuStore SDK's Single-to-Task bridge (no registry serves the RuStore SDK): subscribes
// to the Single and returns the Task that receives its outcome.
package ru.rustore.sdk.review

import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.reactive.single.Single

object c {
    @JvmStatic
    fun <T> a(single: Single<T>): Task<T> {
        val task = Task<T>()
        single.subscribe({ task.complete(it, null) }, { task.complete(null, it) })
        return task
    }
}
