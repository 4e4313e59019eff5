// Stand-in for the Reword library (dev.b3nedikt.reword), which no registry serves: sets the texts
// of one kind of view again from the string resources that its layout named.
package dev.b3nedikt.reword

import android.view.View

interface ViewTransformer {
    /** The layout attributes whose string resources this transformer sets. */
    val attributes: Set<String>

    /** Sets the texts of [view] from [attrs], attribute name to string resource id. */
    fun b(view: View, attrs: Map<String, *>)
}

/** A transformer that sets each attribute through a setter of the view's type. */
abstract class AttributeViewTransformer<V : View>(
    private val viewType: Class<V>,
    private val setters: Map<String, (V, CharSequence) -> Unit>,
) : ViewTransformer {
    override val attributes: Set<String> get() = setters.keys

    override fun b(view: View, attrs: Map<String, *>) {
        val typed = viewType.cast(view) ?: return
        for ((name, id) in attrs) {
            val setter = setters[name] ?: continue
            if (id is Int && id != 0) setter(typed, view.resources.getText(id))
        }
    }
}
