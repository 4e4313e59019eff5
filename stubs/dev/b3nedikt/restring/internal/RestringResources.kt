// Stand-in for the Restring library (dev.b3nedikt.restring), which no registry serves: resources
// that give the repository's string for the current Restring locale, and the app's own string where
// the repository has none.
package dev.b3nedikt.restring.internal

import android.content.Context
import android.content.res.Resources
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.restring.StringRepository

@Suppress("DEPRECATION")
class RestringResources(
    val context: Context?,
    private val baseResources: Resources,
    private val stringRepository: StringRepository,
) : Resources(baseResources.assets, baseResources.displayMetrics, baseResources.configuration) {

    private fun repositoryText(id: Int): CharSequence? = try {
        stringRepository.strings[Restring.locale]?.get(baseResources.getResourceEntryName(id))
    } catch (e: NotFoundException) {
        null
    }

    override fun getText(id: Int): CharSequence = repositoryText(id) ?: baseResources.getText(id)

    override fun getText(id: Int, def: CharSequence?): CharSequence? = repositoryText(id) ?: baseResources.getText(id, def)

    override fun getString(id: Int): String = repositoryText(id)?.toString() ?: baseResources.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any?): String =
        repositoryText(id)?.toString()?.format(*formatArgs) ?: baseResources.getString(id, *formatArgs)
}
