/*
 * Zip combiner that drops every zipped result and emits the held token, as
 * RegisterUserPushTokenMapper uses it.
 */
package com.braretra

internal class TokenPassthroughMapper(private val token: String) : (Array<Any>) -> String {
    override operator fun invoke(array: Array<Any>): String = token
}
