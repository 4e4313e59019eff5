/*
 * Discards the incoming value and emits the UserResponse captured at construction through
 * Single.just, so it can be used as a flatMap step.
 */
package com.braretra

import com.braretra.models.contract.data.gate.UserResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.Serializable

class LoginResponseMapper(private val response: UserResponse) : (Serializable) -> SingleSource<UserResponse> {
    override fun invoke(it: Serializable) = Single.just(response)
}
