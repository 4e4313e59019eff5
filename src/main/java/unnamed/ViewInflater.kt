/*
 * Inflates a layout into an optional root using the parent's context. The ViewGroup extension and
 * the alias both reach the same call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewInflater {
    @JvmStatic
    fun inflate(parent: ViewGroup, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)
}

typealias QuizOptionStringBuilder = ViewInflater

fun ViewGroup.inflate(layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    ViewInflater.inflate(this, layout, root, attachToRoot)
