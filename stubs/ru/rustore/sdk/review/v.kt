// Stand-in for RuStore SDK's review-result step (no registry serves the RuStore SDK): turns the
// launch answer into the end of the flow, or into an error when RuStore refused the permit.
package ru.rustore.sdk.review

import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.SingleCreate
import ru.rustore.sdk.review.model.ReviewInfo

class v(private val client: x, private val info: ReviewInfo) : (Boolean) -> Single<Unit> {
    override fun invoke(accepted: Boolean): Single<Unit> = SingleCreate {
        check(accepted) { "The review flow was refused for $info by $client" }
    }
}
