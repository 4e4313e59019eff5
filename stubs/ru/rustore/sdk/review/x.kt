// Stand-in for RuStore SDK's review client (no registry serves the RuStore SDK). Reviews go through
// the RuStore app, which this stand-in has no channel to, so it answers as a device without RuStore
// does: every request fails.
package ru.rustore.sdk.review

import android.content.Context
import ru.rustore.sdk.review.model.ReviewInfo

class x(private val context: Context) {
    /** Requests the permit for a review flow. */
    fun a(): ReviewInfo = throw notInstalled()

    /** Launches the review flow for the permit; true when RuStore accepted it. */
    fun b(info: ReviewInfo): Boolean = throw notInstalled()

    private fun notInstalled() = IllegalStateException("RuStore is not installed on ${context.packageName}'s device")
}
