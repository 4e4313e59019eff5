// Stand-in for the Restring library (dev.b3nedikt.restring), which no registry serves: a context
// whose resources serve the repository's strings (see RestringResources).
package dev.b3nedikt.restring.internal

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import dev.b3nedikt.restring.StringRepository
import unnamed.MultiActionFunction2

class RestringContextWrapper(base: Context, stringRepository: StringRepository) : ContextWrapper(base) {

    private val restringResources by lazy(MultiActionFunction2(this, stringRepository, 23))

    override fun getResources(): Resources = restringResources as Resources

    companion object {
        /** Builds the wrapper's resources over those of the context it wraps. */
        @JvmStatic
        fun a(wrapper: RestringContextWrapper, stringRepository: StringRepository): RestringResources =
            RestringResources(wrapper, wrapper.baseContext.resources, stringRepository)
    }
}
