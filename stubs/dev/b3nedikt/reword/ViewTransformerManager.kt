// Stand-in for the Reword library (dev.b3nedikt.reword), which no registry serves: the registry of
// view transformers by view class, and of view creators.
package dev.b3nedikt.reword

import android.view.View

class ViewTransformerManager {
    /** Transformers by the view class they handle. */
    @JvmField
    val a: MutableMap<Class<*>, ViewTransformer> = LinkedHashMap()

    /** Registered view creators. */
    @JvmField
    val b: MutableList<Any> = ArrayList()

    /** The transformer of the view's class or of its nearest superclass that has one. */
    fun a(view: View): ViewTransformer? {
        var type: Class<*>? = view.javaClass
        while (type != null) {
            a[type]?.let { return it }
            type = type.superclass
        }
        return null
    }
}
