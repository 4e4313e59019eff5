// Stand-in for RuStore SDK's RuStoreReviewManager (no registry serves the RuStore SDK): holds the
// review client for the given context.
package ru.rustore.sdk.review

import android.content.Context

class RuStoreReviewManager(context: Context) {
    @JvmField
    val a_4 = x(context)
}
