// Stand-in for RuStore SDK's launch-review step (no registry serves the RuStore SDK): launches the
// review flow for the permit.
package ru.rustore.sdk.review

import ru.rustore.sdk.review.model.ReviewInfo

class p(private val client: x, private val info: ReviewInfo) : () -> Boolean {
    override fun invoke(): Boolean = client.b(info)
}
