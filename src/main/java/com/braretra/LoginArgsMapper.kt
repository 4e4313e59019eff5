/*
 * Ignores its argument array and always returns the UserResponse given at construction.
 */
package com.braretra

import com.braretra.models.contract.data.gate.UserResponse

class LoginArgsMapper(private val response: UserResponse) : (Array<Any>) -> UserResponse {
    override fun invoke(it: Array<Any>) = response
}
