// Stand-in for the Restring library (dev.b3nedikt.restring), which no registry serves: holds the
// string repository and the locale whose strings RestringResources serves.
package dev.b3nedikt.restring

import java.util.Locale

object Restring {
    /** Set once at start; reading it before then throws UninitializedPropertyAccessException. */
    lateinit var stringRepository: StringRepository

    /** The locale whose strings are served; the device locale until the app sets one. */
    var locale: Locale = Locale.getDefault()
}
