// Stand-in for RuStore SDK's request-review step (no registry serves the RuStore SDK): asks the
// client for a review permit.
package ru.rustore.sdk.review

import ru.rustore.sdk.review.model.ReviewInfo

class t(private val client: x) : () -> ReviewInfo {
    override fun invoke(): ReviewInfo = client.a()
}
