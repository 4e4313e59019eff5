// Stand-in for the Reword library (dev.b3nedikt.reword), which no registry serves: on each view
// inflation, remembers the string resources that the layout gave the view's texts (in the view's
// R.id.view_tag tag) and sets them, so that they can be set again after a language change.
package dev.b3nedikt.reword

import com.zaldelin.R
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object RewordInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view ?: return result
        val attrs = result.attrs ?: return result
        val transformer = (Reword.a.value as ViewTransformerManager).a(view) ?: return result
        val ids = HashMap<String, Any?>()
        for (i in 0 until attrs.attributeCount) {
            val name = attrs.getAttributeName(i)
            if (name in transformer.attributes) {
                val id = attrs.getAttributeResourceValue(i, 0)
                if (id != 0) ids[name] = id
            }
        }
        if (ids.isNotEmpty()) {
            view.setTag(R.id.view_tag, ids)
            transformer.b(view, ids)
        }
        return result
    }
}
