// Stand-in for the Reword library (dev.b3nedikt.reword), which no registry serves: holds the
// manager of view transformers, built on first use.
package dev.b3nedikt.reword

import unnamed.LazyProvider

object Reword {
    /** The ViewTransformerManager, built by the app's registration of the transformers. */
    @JvmField
    val a: Lazy<Any?> = lazy(LazyProvider(28))
}
