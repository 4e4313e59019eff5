// Stand-in for the Restring library (dev.b3nedikt.restring), which no registry serves: a store of
// strings per locale, keyed by string resource name.
package dev.b3nedikt.restring

import java.util.Locale

interface StringRepository {
    /** The strings of each locale; reading a locale that has none gives its (empty) map. */
    val strings: MutableMap<Locale, MutableMap<String, CharSequence>>
}
